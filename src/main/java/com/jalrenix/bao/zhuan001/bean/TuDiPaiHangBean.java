/*
 * Plain holder for the apprentice ranking, whose rows sit one level down in attributes.rangeList.
 */
package com.jalrenix.bao.zhuan001.bean;

import java.util.List;

/**
 * 收徒排行
 */

public class TuDiPaiHangBean {

    public AttributesBean attributes;

    public static class AttributesBean {

        public List<RangeListBean> rangeList;

        public static class RangeListBean {

            public String imagepath;
            public int ranges;
            public String nickname;
            /**
             * Head count, shown with a 人 suffix by TuDiPaiHangListAdapter.
             */
            public int count;
        }
    }
}
