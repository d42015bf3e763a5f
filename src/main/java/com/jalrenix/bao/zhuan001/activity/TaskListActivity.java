/*
 * Reuses the two-tab ranking screen by overriding its three hooks, giving a new title and four
 * task tabs.
 */
package com.jalrenix.bao.zhuan001.activity;

import android.support.v4.app.Fragment;

import com.jalrenix.bao.zhuan001.fragment.GaoJiaFragment;
import com.jalrenix.bao.zhuan001.fragment.HaoYouFragment;
import com.jalrenix.bao.zhuan001.fragment.JuEFragment;
import com.jalrenix.bao.zhuan001.fragment.KuaiSuFragment;

/**
 * The task lists under four tabs, laid out like the weekly ranking.
 */
public class TaskListActivity extends ZhouMoneyActivity {

    @Override
    protected String getTitleText() {
        return "任务大厅";
    }

    @Override
    protected String[] getTabTitles() {
        return new String[]{"快速任务", "巨额任务", "高价任务", "好友"};
    }

    @Override
    protected Fragment[] getFragments() {
        // The order must match getTabTitles, because tab i is labelled with title i. For example,
        // index 3 pairs 好友 with HaoYouFragment.
        return new Fragment[]{new KuaiSuFragment(), new JuEFragment(), new GaoJiaFragment(), new HaoYouFragment()};
    }
}
