/*
 * Shows the total-income list parsed from "MT总收入.json" in a ListView, reusing the fragment_total
 * layout that KuaiSuFragment also inflates. initView only finds the ListView, and initData, which
 * needs it, parses the JSON into TotalMoneyBean and binds its obj list to TotalMoneyListAdapter.
 * No click handling is attached.
 */
package com.jalrenix.bao.zhuan001.fragment;

import android.widget.ListView;

import com.jalrenix.bao.zhuan001.R;
import com.jalrenix.bao.zhuan001.adapter.TotalMoneyListAdapter;
import com.jalrenix.bao.zhuan001.base.BaseFragment;
import com.jalrenix.bao.zhuan001.bean.TotalMoneyBean;
import com.jalrenix.bao.zhuan001.utils.LocalFastJsonUtils;
import com.jalrenix.bao.zhuan001.utils.LocalJsonUtils;

import java.util.List;

/**
 *  总收入
 */
public class ZongFragment extends BaseFragment {

    private ListView mListView;

    /**
     * The adapter holds this list as well; nothing else in this class reads it after initData.
     */
    private List<TotalMoneyBean.ObjBean>  mItems;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_total;
    }

    @Override
    protected void initView() {
        mListView = (ListView) findView(R.id.list_view);
    }

    @Override
    protected void initData() {
        String jsonName = "MT总收入.json";
        String json = LocalJsonUtils.getJson(mActivity, jsonName);
        TotalMoneyBean bean = LocalFastJsonUtils.JsonToObject(json, TotalMoneyBean.class);
        mItems = bean.obj;
        TotalMoneyListAdapter adapter = new TotalMoneyListAdapter(mActivity, mItems);
        mListView.setAdapter(adapter);
    }

    @Override
    protected void setViewData() {

    }

}
