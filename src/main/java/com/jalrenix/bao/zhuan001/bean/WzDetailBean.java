/*
 * Plain data holder for one task's detail view: a single EarnDeatile record describing the task
 * and a list of WjMissionDeatile steps, all as public mutable fields with no logic. Unset numeric
 * fields read as 0, booleans as false, and object and list fields as null, so readers must check
 * those before use.
 */
package com.jalrenix.bao.zhuan001.bean;

import java.util.List;

public class WzDetailBean {

    public EarnDeatileBean EarnDeatile;
    public List<WjMissionDeatileBean> WjMissionDeatile;

    public static class EarnDeatileBean {

        public int id;
        public String name;
        public String nickname;
        public String detail;
        public String condition;
        public double require;
        public String money;
        public String review;
        public int uid;
        public int remaincount;
        public int egid;
        public String groupname;
        public int stop;
        public String msg;
        public int creditLv;
        public String remaintime;
        public int clicktimes;
        public int status;
        public boolean wenjuan;
        public int cpltCount;
        public String mutiOnOff;
        public String userpic;
        public int ispartner;
        public int type;
    }

    public static class WjMissionDeatileBean {

        /**
         * Kept as a raw string; nothing here parses it.
         */
        public String jsonstr;
        public int steptype;
        public String detail;
        public String detailImg;
        public int sque;
        public int id;
        public int subtype;
        public boolean Required;
        public String imgurl;
        public String btnname;
    }
}
