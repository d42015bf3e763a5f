/*
 * Fills item_list rows of the apprentice ranking through setRankRow, with a head count where other
 * rankings show money.
 */
package com.jalrenix.bao.zhuan001.adapter;

import android.content.Context;
import android.view.View;

import com.jalrenix.bao.zhuan001.R;
import com.jalrenix.bao.zhuan001.bean.TuDiPaiHangBean;

import java.util.List;

/**
 * Apprentice ranking rows.
 */
public class TuDiPaiHangListAdapter extends BaseListAdapter<TuDiPaiHangBean.AttributesBean.RangeListBean> {

    public TuDiPaiHangListAdapter(Context context, List<TuDiPaiHangBean.AttributesBean.RangeListBean> list) {
        super(context, list, R.layout.item_list);
    }

    @Override
    protected void bindView(View view, TuDiPaiHangBean.AttributesBean.RangeListBean item, int position) {
        // count 15 shows as "15人". The rows come from the bean's attributes.rangeList.
        setRankRow(view, item.ranges, item.imagepath, item.nickname, item.count + "人");
    }
}
