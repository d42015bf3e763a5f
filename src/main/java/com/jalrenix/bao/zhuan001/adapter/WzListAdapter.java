/*
 * Fills item_list rows for high-price tasks with the title, the group with copies left, and the
 * money.
 */
package com.jalrenix.bao.zhuan001.adapter;

import android.content.Context;
import android.view.View;

import com.jalrenix.bao.zhuan001.R;
import com.jalrenix.bao.zhuan001.bean.WzListBean;

import java.util.List;

/**
 * 高价任务 rows.
 */
public class WzListAdapter extends BaseListAdapter<WzListBean.ItemsBean> {

    public WzListAdapter(Context context, List<WzListBean.ItemsBean> list) {
        super(context, list, R.layout.item_list);
    }

    @Override
    protected void bindView(View view, WzListBean.ItemsBean item, int position) {
        setText(view, R.id.tv_name, item.title);
        // With group "游戏" and count 5 the line reads "游戏 剩5份".
        setText(view, R.id.tv_desc, item.groupname + " 剩" + item.count + "份");
        setText(view, R.id.tv_money, "￥" + item.money);
    }
}
