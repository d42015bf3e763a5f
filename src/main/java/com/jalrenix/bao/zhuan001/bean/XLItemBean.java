/*
 * Data holder for a response envelope: a success flag and message around one series object, which
 * carries a name, logo, description and a list of tasks, each task described entirely by public
 * fields. Nothing validates or converts values; numbers stay as parsed and strings stay raw.
 */
package com.jalrenix.bao.zhuan001.bean;

import java.util.List;

/**
 * XL条目
 */

public class XLItemBean {

    public ObjBean obj;
    public String msg;
    /**
     * Declared as Object, so its shape is whatever the parser produced.
     */
    public Object attributes;
    public boolean success;

    public static class ObjBean {

        public String seriesName;
        public String seriesLogo;
        public String seriesDesc;


        public List<TasklistBean> tasklist;

        public static class TasklistBean {

            public String id;
            public String taskName;
            public String taskDesc;
            public String actionflag;
            public String imagePath;
            public String taskStatus;
            public String appname;
            public String actiontype;
            public String appcheckflag;
            public String packagename;
            public String openDesc;
            public String searchword;
            public int redPackage;
            public double money;
            public int longTime;
            public String actionurl;
            public String actionmarketpath;
            public String actionpackagename;
            public int monitortime;
            public String submitcheckflag;
            public int num;
            public String taskimage;
        }
    }
}
