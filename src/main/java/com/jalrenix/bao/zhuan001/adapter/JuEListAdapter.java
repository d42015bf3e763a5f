/*
 * Fills item_grid cells for big tasks with the logo, app name and money.
 */
package com.jalrenix.bao.zhuan001.adapter;

import android.content.Context;
import android.view.View;

import com.jalrenix.bao.zhuan001.R;
import com.jalrenix.bao.zhuan001.bean.JuEListBean;

import java.util.List;

/**
 * Big tasks, as grid cells or list rows.
 */
public class JuEListAdapter extends BaseListAdapter<JuEListBean.ObjBean> {

    public JuEListAdapter(Context context, List<JuEListBean.ObjBean> list) {
        super(context, list, R.layout.item_grid);
    }

    @Override
    protected void bindView(View view, JuEListBean.ObjBean item, int position) {
        // logoName is loaded as a full address, with no host prefix.
        setImage(view, R.id.iv_logo, item.logoName);
        setText(view, R.id.tv_name, item.appname);
        // showMoney is shown after ￥ without formatting, e.g. "50" becomes "￥50".
        setText(view, R.id.tv_money, "￥" + item.showMoney);
    }
}
