/*
 * Fills item_list rows with each app's icon, name with size, and install reward. Each row also
 * shows one tip, taken in turn from a list handed in by the caller.
 */
package com.jalrenix.bao.zhuan001.adapter;

import android.content.Context;
import android.view.View;

import com.jalrenix.bao.zhuan001.R;
import com.jalrenix.bao.zhuan001.bean.HomeAppListBean;
import com.jalrenix.bao.zhuan001.config.ConfigUrl;

import java.util.List;

/**
 * Home tab apps: each row shows the app and one of the tips that the home tab hands in.
 */
public class HomeAppListAdapter extends BaseListAdapter<HomeAppListBean.AppListBean> {

    /**
     * Shared by all rows and cycled by position. It must hold at least one tip.
     */
    private final List<String> mTips;

    public HomeAppListAdapter(Context context, List<HomeAppListBean.AppListBean> list, List<String> tips) {
        super(context, list, R.layout.item_list);
        mTips = tips;
    }

    @Override
    protected void bindView(View view, HomeAppListBean.AppListBean item, int position) {
        setImage(view, R.id.iv_logo, ConfigUrl.IMAGE_HOST + item.appIcon);
        setText(view, R.id.tv_name, item.appName + "  " + item.appSize + "KB");
        // Tips repeat by position: with three tips, position 5 shows tip 2 (5 % 3). An empty list
        // makes the modulo divide by zero.
        setText(view, R.id.tv_desc, mTips.get(position % mTips.size()));
        setText(view, R.id.tv_money, "+" + item.installPoint + "元");
    }
}
