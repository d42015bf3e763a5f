/*
 * Holds a list of task rows, each giving a title, a detail and a money amount as text.
 */
package com.jalrenix.bao.zhuan001.bean;

import java.util.List;

/**
 * 收徒任务
 */

public class TuDiTaskBean {

    public List<ConfiglistBean> configlist;

    public static class ConfiglistBean {

        public String title;
        public String detail;
        public String money;
    }
}
