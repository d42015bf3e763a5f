/*
 * Plain holder for quick tasks in frontTaskList. KuaiSuListAdapter shows every field except
 * pageurl.
 */
package com.jalrenix.bao.zhuan001.bean;

import java.util.List;

/**
 * 快速任务
 */

public class KuaiSuTaskBean {

    public List<FrontTaskListBean> frontTaskList;

    public static class FrontTaskListBean {

        public String pageurl;
        public String logoName;
        public String taskname;
        public String showMoney;
        public String remark;
    }
}
