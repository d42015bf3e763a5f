/*
 * Fills item_list rows for apprentice tasks with the title, detail and reward.
 */
package com.jalrenix.bao.zhuan001.adapter;

import android.content.Context;
import android.view.View;

import com.jalrenix.bao.zhuan001.R;
import com.jalrenix.bao.zhuan001.bean.TuDiTaskBean;

import java.util.List;

/**
 * 收徒任务 rows.
 */
public class TuDiTaskAdapter extends BaseListAdapter<TuDiTaskBean.ConfiglistBean> {

    public TuDiTaskAdapter(Context context, List<TuDiTaskBean.ConfiglistBean> list) {
        super(context, list, R.layout.item_list);
    }

    @Override
    protected void bindView(View view, TuDiTaskBean.ConfiglistBean item, int position) {
        setText(view, R.id.tv_name, item.title);
        setText(view, R.id.tv_desc, item.detail);
        // money is a string shown as given between "+" and "元", e.g. "2" becomes "+2元".
        setText(view, R.id.tv_money, "+" + item.money + "元");
    }
}
