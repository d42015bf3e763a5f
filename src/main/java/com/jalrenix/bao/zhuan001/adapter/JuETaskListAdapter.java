/*
 * Fills item_list rows with a big task's steps: a number, the step title and what it pays.
 */
package com.jalrenix.bao.zhuan001.adapter;

import android.content.Context;
import android.view.View;

import com.jalrenix.bao.zhuan001.R;
import com.jalrenix.bao.zhuan001.bean.JuETaskBean;

import java.util.List;

/**
 * The numbered steps of a big task and what each pays.
 */
public class JuETaskListAdapter extends BaseListAdapter<JuETaskBean.TaskBean> {

    public JuETaskListAdapter(Context context, List<JuETaskBean.TaskBean> list) {
        super(context, list, R.layout.item_list);
    }

    @Override
    protected void bindView(View view, JuETaskBean.TaskBean item, int position) {
        // The number comes from the row position, not from the data. Position 0 shows "1", so
        // numbering follows list order.
        setText(view, R.id.tv_num, String.valueOf(position + 1));
        setText(view, R.id.tv_name, item.title);
        setText(view, R.id.tv_money, "￥" + item.money);
    }
}
