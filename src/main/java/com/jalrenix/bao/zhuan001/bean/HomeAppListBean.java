/*
 * Plain holder for the home app list. Its fields are public and it has no logic.
 */
package com.jalrenix.bao.zhuan001.bean;

import java.util.List;

/**
 * 首页应用列表
 */

public class HomeAppListBean {

    public List<AppListBean> appList;

    public static class AppListBean {

        public String appName;
        /**
         * A path, not a full address: AppListAdapter2 and HomeAppListAdapter join it to
         * ConfigUrl.IMAGE_HOST.
         */
        public String appIcon;
        public String appSize;
        public String appTag;
        public String siginPoint;
        public String installPoint;
        public String taskTip;
        public String advDes;
        public String appDownUrl;
        public List<AppImgListBean> appImgList;

        public static class AppImgListBean {

            public String imageUrl;
        }
    }
}
