/*
 * Fills item_list rows of the weekly ranking through setRankRow, binding the same way as the total
 * ranking adapter.
 */
package com.jalrenix.bao.zhuan001.adapter;

import android.content.Context;
import android.view.View;

import com.jalrenix.bao.zhuan001.R;
import com.jalrenix.bao.zhuan001.bean.ZhouBean;

import java.util.List;

/**
 * Weekly ranking rows.
 */
public class ZHouMoneyListAdapter extends BaseListAdapter<ZhouBean.ObjBean> {

    public ZHouMoneyListAdapter(Context context, List<ZhouBean.ObjBean> list) {
        super(context, list, R.layout.item_list);
    }

    @Override
    protected void bindView(View view, ZhouBean.ObjBean item, int position) {
        // Passes place, avatar, nickname and money with a 元 suffix.
        setRankRow(view, item.ranges, item.imagepath, item.nickname, item.money + "元");
    }
}
