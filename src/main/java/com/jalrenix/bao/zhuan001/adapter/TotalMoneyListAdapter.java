/*
 * Fills item_list rows of the total ranking through the base setRankRow.
 */
package com.jalrenix.bao.zhuan001.adapter;

import android.content.Context;
import android.view.View;

import com.jalrenix.bao.zhuan001.R;
import com.jalrenix.bao.zhuan001.bean.TotalMoneyBean;

import java.util.List;

/**
 * Total ranking rows.
 */
public class TotalMoneyListAdapter extends BaseListAdapter<TotalMoneyBean.ObjBean> {

    public TotalMoneyListAdapter(Context context, List<TotalMoneyBean.ObjBean> list) {
        super(context, list, R.layout.item_list);
    }

    @Override
    protected void bindView(View view, TotalMoneyBean.ObjBean item, int position) {
        // money is an int, so 120 shows as "120元". ranges fills the place number.
        setRankRow(view, item.ranges, item.imagepath, item.nickname, item.money + "元");
    }
}
