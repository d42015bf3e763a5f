/*
 * Plain holder for the big-task list held in obj.
 */
package com.jalrenix.bao.zhuan001.bean;

import java.util.List;

/**
 * 巨额任务列表
 */

public class JuEListBean {

    public List<ObjBean> obj;

    public static class ObjBean {

        /**
         * Loaded by JuEListAdapter as a full image address.
         */
        public String logoName;
        public String appname;
        public String showMoney;
        public int total;
        public String url;
    }
}
