/*
 * Plain holder for a big task's steps, each a title and its pay.
 */
package com.jalrenix.bao.zhuan001.bean;

import java.util.List;

/**
 * 巨额任务步骤
 */

public class JuETaskBean {

    public List<TaskBean> task;

    public static class TaskBean {

        public String title;
        public String money;
    }
}
