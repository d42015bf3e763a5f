/*
 * Shows one of two weekly-income lists in a ListView, switched by a TabLayout. initView finds both
 * views and maps tab 0 to type 1 and tab 1 to type 2. setViewInfo picks the JSON for the type,
 * parses it into ZhouBean and installs a fresh ZHouMoneyListAdapter over its obj list. initData
 * loads type 1 once so the list is filled before any tab event.
 */
package com.jalrenix.bao.zhuan001.fragment;

import android.support.design.widget.TabLayout;
import android.widget.ListView;

import com.jalrenix.bao.zhuan001.R;
import com.jalrenix.bao.zhuan001.adapter.ZHouMoneyListAdapter;
import com.jalrenix.bao.zhuan001.base.BaseFragment;
import com.jalrenix.bao.zhuan001.bean.ZhouBean;
import com.jalrenix.bao.zhuan001.utils.LocalFastJsonUtils;
import com.jalrenix.bao.zhuan001.utils.LocalJsonUtils;

import java.util.List;

/**
 *  周收入
 */
public class ZhouFragment extends BaseFragment {

    private TabLayout mTab;
    private ListView mListView;

    private List<ZhouBean.ObjBean>  mItems;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_zhou;
    }

    @Override
    protected void initView() {
        mListView = (ListView) findView(R.id.list_view);
        mTab = (TabLayout) findView(R.id.tab);
        // Only a change of selection reloads; onTabReselected does nothing, so tapping the current
        // tab leaves the list as it is.
        mTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                switch (tab.getPosition()){
                    case 0:
                        setViewInfo(1);
                        break;
                    case 1:
                        setViewInfo(2);
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Only types 1 and 2 name a file, and the tab listener passes nothing else. Each call replaces
     * mItems and the adapter rather than updating the old ones.
     */
    private void setViewInfo(int type){
        String jsonName = "";
        switch (type){
            case 1:
                jsonName = "MT周收入.json";
                break;
            case 2:
                jsonName = "MT周收入2.json";
                break;
        }

        String json = LocalJsonUtils.getJson(mActivity, jsonName);
        ZhouBean bean = LocalFastJsonUtils.JsonToObject(json, ZhouBean.class);
        mItems = bean.obj;
        ZHouMoneyListAdapter adapter = new ZHouMoneyListAdapter(mActivity, mItems);
        mListView.setAdapter(adapter);
    }

    @Override
    protected void initData() {
       setViewInfo(1);
    }

    @Override
    protected void setViewData() {

    }

}
