/*
 * Data holder for a weekly ranking: a list of entries, each with a rank value, user id, nickname
 * and totals.
 */
package com.jalrenix.bao.zhuan001.bean;

import java.util.List;

/**
 * 周排行
 */

public class ZhouBean {


    public List<ObjBean> obj;

    public static class ObjBean {

        public String flag;
        public String periods;
        public String imagepath;
        public int ranges;
        public String userid;
        public String nickname;
        public int total;
        public int money;
    }
}
