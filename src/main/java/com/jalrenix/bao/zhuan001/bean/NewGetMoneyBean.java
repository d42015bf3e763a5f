/*
 * Plain holder for reward records, used both for the latest rewards and for the red-packet
 * records.
 */
package com.jalrenix.bao.zhuan001.bean;

import java.util.List;

/**
 * 最新奖励 / 红包记录
 */

public class NewGetMoneyBean {

    public List<ItemsBean> items;

    public static class ItemsBean {

        public String nickname;
        public String title;
        public String money;
        public String time;
    }
}
