/*
 * Plain holder for red-packet tasks.
 */
package com.jalrenix.bao.zhuan001.bean;

import java.util.List;

/**
 * 红包任务
 */

public class RedBagTaskBean {

    public List<ItemsBean> items;

    public static class ItemsBean {

        public String title;
        public String detail;
        public String money;
        /**
         * Copies left, shown by RedBagTaskAdapter as 剩N份.
         */
        public int count;
    }
}
