/*
 * Fills item_list rows for quick tasks with the logo, task name, remark and money.
 */
package com.jalrenix.bao.zhuan001.adapter;

import android.content.Context;
import android.view.View;

import com.jalrenix.bao.zhuan001.R;
import com.jalrenix.bao.zhuan001.bean.KuaiSuTaskBean;

import java.util.List;

/**
 * 快速任务 rows.
 */
public class KuaiSuListAdapter extends BaseListAdapter<KuaiSuTaskBean.FrontTaskListBean> {

    public KuaiSuListAdapter(Context context, List<KuaiSuTaskBean.FrontTaskListBean> list) {
        super(context, list, R.layout.item_list);
    }

    @Override
    protected void bindView(View view, KuaiSuTaskBean.FrontTaskListBean item, int position) {
        // logoName is loaded as a full address. The base setImage also makes the image view
        // visible, since the row layout may hide it.
        setImage(view, R.id.iv_logo, item.logoName);
        setText(view, R.id.tv_name, item.taskname);
        setText(view, R.id.tv_desc, item.remark);
        setText(view, R.id.tv_money, "￥" + item.showMoney);
    }
}
