package com.jalrenix.bao.zhuan001.utils;

import com.alibaba.fastjson.JSON;

/**
 * Turns the JSON read by LocalJsonUtils.getJson into beans with fastjson.
 */
public class LocalFastJsonUtils {

    public static <T> T JsonToObject(String json, Class<T> type) {
        return JSON.parseObject(json, type);
    }
}
