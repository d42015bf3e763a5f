/*
 * Shows a list of tasks read from the JSON named "MT应用.json" and opens a detail screen for the
 * tapped one. initView finds the ListView and installs the click handler. initData fetches the
 * text through LocalJsonUtils, parses it into KuaiSuTaskBean and hands its frontTaskList to
 * KuaiSuListAdapter. The handler reads the row back from that same list by position.
 */
package com.jalrenix.bao.zhuan001.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.jalrenix.bao.zhuan001.R;
import com.jalrenix.bao.zhuan001.activity.MTAppDetailActivity;
import com.jalrenix.bao.zhuan001.adapter.KuaiSuListAdapter;
import com.jalrenix.bao.zhuan001.base.BaseFragment;
import com.jalrenix.bao.zhuan001.bean.KuaiSuTaskBean;
import com.jalrenix.bao.zhuan001.utils.LocalFastJsonUtils;
import com.jalrenix.bao.zhuan001.utils.LocalJsonUtils;

import java.util.List;

public class KuaiSuFragment extends BaseFragment {

    private ListView mListView;


    /**
     * This is the same list object given to the adapter, so a row's position indexes it directly;
     * it stays null until initData runs.
     */
    private List<KuaiSuTaskBean.FrontTaskListBean>  mItems;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_total;
    }

    @Override
    protected void initView() {
        mListView = (ListView) findView(R.id.list_view);

        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Clicks can only come from rows the adapter created, and the adapter exists only
                // after initData has filled mItems.
                KuaiSuTaskBean.FrontTaskListBean bean = mItems.get(position);
                Intent intent = new Intent(mActivity, MTAppDetailActivity.class);
                intent.putExtra("html", bean.pageurl);
                intent.putExtra("logo", bean.logoName);
                intent.putExtra("name", bean.taskname);
                intent.putExtra("money", bean.showMoney);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void initData() {
        String jsonName = "MT应用.json";
        String json = LocalJsonUtils.getJson(mActivity, jsonName);
        KuaiSuTaskBean bean = LocalFastJsonUtils.JsonToObject(json, KuaiSuTaskBean.class);
        mItems = bean.frontTaskList;
        KuaiSuListAdapter adapter = new KuaiSuListAdapter(mActivity, mItems);
        mListView.setAdapter(adapter);
    }

    @Override
    protected void setViewData() {

    }

}
