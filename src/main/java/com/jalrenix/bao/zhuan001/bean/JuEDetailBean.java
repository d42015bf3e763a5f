/*
 * Plain holder for one big task's detail, with public fields and no logic.
 */
package com.jalrenix.bao.zhuan001.bean;

/**
 * 巨额任务详情
 */

public class JuEDetailBean {

    public ObjBean obj;

    public static class ObjBean {

        public String logoName;
        public String appname;
        public String showMoney;
        /**
         * Declared as Long rather than long, so it can be null.
         */
        public Long resttime;
        public int total;
        public String content;
        public String description;
        public int tasktotal;
    }
}
