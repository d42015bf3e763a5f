/*
 * Shows a list of entries read from a bundled JSON file; tapping one opens the same detail screen
 * the home tiles use, passing a one-based position as the ID and the entry's url as the download
 * address.
 */
package com.jalrenix.bao.zhuan001.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.jalrenix.bao.zhuan001.R;
import com.jalrenix.bao.zhuan001.activity.JueDetailActivity;
import com.jalrenix.bao.zhuan001.adapter.JuEListAdapter;
import com.jalrenix.bao.zhuan001.base.BaseFragment;
import com.jalrenix.bao.zhuan001.bean.JuEListBean;
import com.jalrenix.bao.zhuan001.utils.LocalFastJsonUtils;
import com.jalrenix.bao.zhuan001.utils.LocalJsonUtils;

import java.util.List;

public class JuEFragment extends BaseFragment {

    private ListView mListView;
    private List<JuEListBean.ObjBean> mItems;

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
                JuEListBean.ObjBean objBean = mItems.get(position);
                Intent intent = new Intent(mActivity, JueDetailActivity.class);
                // The ID is the row position plus one as text, e.g. the first row sends 1 and the
                // third sends 3, so it depends on the file's order rather than on any field of the
                // entry; reordering the file changes which ID each entry sends.
                intent.putExtra("ID", "" + (position + 1));
                intent.putExtra("url", objBean.url);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void initData() {
        String fileName = "MT巨额.json";
        String json = LocalJsonUtils.getJson(mActivity, fileName);
        JuEListBean bean = LocalFastJsonUtils.JsonToObject(json, JuEListBean.class);
        mItems = bean.obj;
        JuEListAdapter adapter = new JuEListAdapter(mActivity, mItems);
        mListView.setAdapter(adapter);
    }

    @Override
    protected void setViewData() {

    }
}
