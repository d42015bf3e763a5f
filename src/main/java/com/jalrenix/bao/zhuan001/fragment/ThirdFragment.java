/*
 * Shows a grid of entries parsed from "MT巨额.json" and opens JueDetailActivity for the tapped one.
 * initView finds the title views and the GridView and installs the item listener. initData parses
 * the JSON into JuEListBean and binds its obj list to JuEListAdapter. setViewData hides the left
 * title view and sets the title text.
 */
package com.jalrenix.bao.zhuan001.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import com.jalrenix.bao.zhuan001.R;
import com.jalrenix.bao.zhuan001.activity.JueDetailActivity;
import com.jalrenix.bao.zhuan001.adapter.JuEListAdapter;
import com.jalrenix.bao.zhuan001.base.BaseFragment;
import com.jalrenix.bao.zhuan001.bean.JuEListBean;
import com.jalrenix.bao.zhuan001.utils.LocalFastJsonUtils;
import com.jalrenix.bao.zhuan001.utils.LocalJsonUtils;

import java.util.List;

public class ThirdFragment extends BaseFragment {
    private TextView mTvTitleLeft;
    private TextView mTvTitleDesc;

    private GridView mListView;

    /**
     * This is the same list the adapter shows, so a grid position indexes it directly; it is null
     * until initData assigns it.
     */
    private List<JuEListBean.ObjBean>  mItems;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_third;
    }

    @Override
    protected void initView() {
        mTvTitleLeft = (TextView) findView(R.id.tv_title_left);
        mTvTitleDesc = (TextView) findView(R.id.tv_title_desc);

        mListView = (GridView) findView(R.id.list_view);

        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                JuEListBean.ObjBean bean = mItems.get(position);

                Intent intent = new Intent(mActivity, JueDetailActivity.class);
                // The ID is the 1-based position as a string: Java adds position + 1 first and
                // then concatenates, so position 2 gives "3", not "21". Only url is taken from the
                // bean.
                intent.putExtra("ID", position + 1 + "");
                intent.putExtra("url", bean.url);
                startActivity(intent);
            }
        });

    }

    @Override
    protected void initData() {
        String jsonName = "MT巨额.json";
        String json = LocalJsonUtils.getJson(mActivity, jsonName);
        JuEListBean bean = LocalFastJsonUtils.JsonToObject(json, JuEListBean.class);
        mItems = bean.obj;
        JuEListAdapter adapter = new JuEListAdapter(mActivity, mItems);
        mListView.setAdapter(adapter);
    }

    @Override
    protected void setViewData() {
        mTvTitleLeft.setVisibility(View.INVISIBLE);
        mTvTitleDesc.setText("时游戏");
    }

}
