/*
 * Shows a list of task entries read from a bundled JSON file; tapping a row opens the detail
 * screen with that row's earnid passed as a string extra named ID.
 */
package com.jalrenix.bao.zhuan001.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.jalrenix.bao.zhuan001.R;
import com.jalrenix.bao.zhuan001.activity.WzDetailActivity;
import com.jalrenix.bao.zhuan001.adapter.WzListAdapter;
import com.jalrenix.bao.zhuan001.base.BaseFragment;
import com.jalrenix.bao.zhuan001.bean.WzListBean;
import com.jalrenix.bao.zhuan001.utils.LocalJsonUtils;

import java.util.List;

public class GaoJiaFragment extends BaseFragment {

    private ListView mListView;
    private List<WzListBean.ItemsBean> mItems;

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
                // mItems is set in initData, so the listener relies on the list being filled
                // before any tap; position indexes mItems directly because the adapter is built
                // from the same list.
                WzListBean.ItemsBean itemsBean = mItems.get(position);
                Intent intent = new Intent(mActivity, WzDetailActivity.class);
                // Concatenating with an empty string turns the int into text, e.g. earnid 42
                // becomes the text 42, so the receiver must read it as a string.
                intent.putExtra("ID", "" + itemsBean.earnid);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void initData() {
        String fileName = "WZ高价.json";
        String json = LocalJsonUtils.getJson(mActivity, fileName);
        WzListBean bean = LocalJsonUtils.JsonToObject(json, WzListBean.class);
        mItems = bean.items;
        WzListAdapter adapter = new WzListAdapter(mActivity, mItems);
        mListView.setAdapter(adapter);
    }

    @Override
    protected void setViewData() {

    }
}
