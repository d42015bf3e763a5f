/*
 * Hosts a ViewPager of fragments under a TabLayout, below a title bar. Subclasses such as
 * TaskListActivity change the screen by overriding getTitleText, getTabTitles and getFragments.
 * initData asks for the fragments and titles once and keeps them in the adapter. setViewData puts
 * the title in the bar, and the back text finishes the activity.
 */
package com.jalrenix.bao.zhuan001.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.jalrenix.bao.zhuan001.R;
import com.jalrenix.bao.zhuan001.base.BaseActivity;
import com.jalrenix.bao.zhuan001.fragment.ZhouFragment;
import com.jalrenix.bao.zhuan001.fragment.ZongFragment;

/**
 * Weekly ranking: the 周收入 and 总收入 pages under two tabs.
 */
public class ZhouMoneyActivity extends BaseActivity implements View.OnClickListener {

    private TextView mTvTitleLeft;
    private TextView mTvTitleDesc;
    private TabLayout mTab;
    private ViewPager mVp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zhou_money);
        initView();
        initData();
        setViewData();
    }

    /**
     * Hook read in setViewData, which runs after initData has built the pages.
     */
    protected String getTitleText() {
        return "赏金周榜";
    }

    protected String[] getTabTitles() {
        return new String[]{"周收入", "总收入"};
    }

    /**
     * Called once in initData. The adapter keeps returning these same instances rather than
     * creating new ones per page.
     */
    protected Fragment[] getFragments() {
        return new Fragment[]{new ZhouFragment(), new ZongFragment()};
    }

    @Override
    protected void initView() {
        mTvTitleLeft = findViewById(R.id.tv_title_left);
        mTvTitleDesc = findViewById(R.id.tv_title_desc);
        mTab = findViewById(R.id.tab);
        mVp = findViewById(R.id.vp);
        mTvTitleLeft.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        final Fragment[] fragments = getFragments();
        final String[] titles = getTabTitles();
        // With the limit set to the page count, every page stays within reach of the current one,
        // so all pages are created up front and kept. With four tabs the limit is 4.
        mVp.setOffscreenPageLimit(fragments.length);
        mVp.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments[position];
            }

            @Override
            public int getCount() {
                return fragments.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                // The titles array must be at least as long as the fragments array, since
                // positions run up to getCount() - 1.
                return titles[position];
            }
        });
        // Run after setAdapter so the TabLayout builds one tab per page, labelled with
        // getPageTitle.
        mTab.setupWithViewPager(mVp);
    }

    @Override
    protected void setViewData() {
        mTvTitleDesc.setText(getTitleText());
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_title_left) {
            finish();
        }
    }
}
