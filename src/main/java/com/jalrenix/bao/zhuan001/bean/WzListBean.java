/*
 * Data holder for a task list, filled from a bundled JSON file by GaoJiaFragment.
 */
package com.jalrenix.bao.zhuan001.bean;

import java.util.List;

public class WzListBean {

    public List<ItemsBean> items;

    public static class ItemsBean {
        public int id;
        public int egid;
        public String title;
        public String name;
        public String groupname;
        public String detail;
        public int days;
        public double lng;
        public int smtcount;
        public double lat;
        public int shenhe;
        public int count;
        public String money;
        /**
         * Passed on as the ID extra when a row is tapped in GaoJiaFragment.
         */
        public int earnid;
        public int uid;
        public int viplv;
    }
}
