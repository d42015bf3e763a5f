/*
 * Inflates the shared list layout and leaves every setup step empty, so the screen shows no data
 * and handles no clicks.
 */
package com.jalrenix.bao.zhuan001.fragment;

import com.jalrenix.bao.zhuan001.R;
import com.jalrenix.bao.zhuan001.base.BaseFragment;

public class HaoYouFragment extends BaseFragment {
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_total;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setViewData() {

    }
}
