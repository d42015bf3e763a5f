/*
 * Fills item_list rows with who earned a reward, when, and how much. RedBagGetMoneyAdapter reuses
 * this binding unchanged for red-packet records.
 */
package com.jalrenix.bao.zhuan001.adapter;

import android.content.Context;
import android.view.View;

import com.jalrenix.bao.zhuan001.R;
import com.jalrenix.bao.zhuan001.bean.NewGetMoneyBean;

import java.util.List;

/**
 * Who got how much: the home tab's latest rewards.
 */
public class NewGetMoneyAdapter extends BaseListAdapter<NewGetMoneyBean.ItemsBean> {

    public NewGetMoneyAdapter(Context context, List<NewGetMoneyBean.ItemsBean> list) {
        super(context, list, R.layout.item_list);
    }

    @Override
    protected void bindView(View view, NewGetMoneyBean.ItemsBean item, int position) {
        // The nickname and the title share the name view, separated by one space.
        setText(view, R.id.tv_name, item.nickname + " " + item.title);
        setText(view, R.id.tv_desc, item.time);
        // money is shown as given, e.g. "0.5" becomes "+0.5元".
        setText(view, R.id.tv_money, "+" + item.money + "元");
    }
}
