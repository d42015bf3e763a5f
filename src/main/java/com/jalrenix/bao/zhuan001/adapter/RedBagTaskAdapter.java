/*
 * Fills item_list rows for red-packet tasks with the title, the detail plus copies left, and the
 * reward.
 */
package com.jalrenix.bao.zhuan001.adapter;

import android.content.Context;
import android.view.View;

import com.jalrenix.bao.zhuan001.R;
import com.jalrenix.bao.zhuan001.bean.RedBagTaskBean;

import java.util.List;

/**
 * 拾红包 tasks with their reward and the copies left.
 */
public class RedBagTaskAdapter extends BaseListAdapter<RedBagTaskBean.ItemsBean> {

    public RedBagTaskAdapter(Context context, List<RedBagTaskBean.ItemsBean> list) {
        super(context, list, R.layout.item_list);
    }

    @Override
    protected void bindView(View view, RedBagTaskBean.ItemsBean item, int position) {
        setText(view, R.id.tv_name, item.title);
        // count is an int appended as text, so detail "分享" with count 8 reads "分享 剩8份".
        setText(view, R.id.tv_desc, item.detail + " 剩" + item.count + "份");
        setText(view, R.id.tv_money, "+" + item.money + "元");
    }
}
