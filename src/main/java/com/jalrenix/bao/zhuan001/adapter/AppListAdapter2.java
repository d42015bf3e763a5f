/*
 * Fills item_grid cells with each app's icon, name and install reward, one cell per
 * HomeAppListBean.AppListBean.
 */
package com.jalrenix.bao.zhuan001.adapter;

import android.content.Context;
import android.view.View;

import com.jalrenix.bao.zhuan001.R;
import com.jalrenix.bao.zhuan001.bean.HomeAppListBean;
import com.jalrenix.bao.zhuan001.config.ConfigUrl;

import java.util.List;

/**
 * 试应用 grid: one cell an app.
 */
public class AppListAdapter2 extends BaseListAdapter<HomeAppListBean.AppListBean> {

    public AppListAdapter2(Context context, List<HomeAppListBean.AppListBean> list) {
        super(context, list, R.layout.item_grid);
    }

    @Override
    protected void bindView(View view, HomeAppListBean.AppListBean item, int position) {
        // appIcon is a path joined to ConfigUrl.IMAGE_HOST, the same way the home list adapter
        // does it.
        setImage(view, R.id.iv_logo, ConfigUrl.IMAGE_HOST + item.appIcon);
        setText(view, R.id.tv_name, item.appName);
        // installPoint is shown as given, e.g. "3" becomes "+3元".
        setText(view, R.id.tv_money, "+" + item.installPoint + "元");
    }
}
