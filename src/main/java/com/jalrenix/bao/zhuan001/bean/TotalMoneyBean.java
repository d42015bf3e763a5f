/*
 * Plain holder for the total ranking.
 */
package com.jalrenix.bao.zhuan001.bean;

import java.util.List;

/**
 * 总排行
 */

public class TotalMoneyBean {

    public List<ObjBean> obj;

    public static class ObjBean {

        public String imagepath;
        /**
         * Place in the ranking, shown as the row number by setRankRow.
         */
        public int ranges;
        public String nickname;
        public int money;
    }
}
