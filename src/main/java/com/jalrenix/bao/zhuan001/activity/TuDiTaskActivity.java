/*
 * Shows a task list parsed from a local JSON file under a fixed title. onCreate runs initView,
 * initData and setViewData in order. initView binds the title views and the ListView, initData
 * parses the file into TuDiTaskBean and shows its configlist through TuDiTaskAdapter, and
 * setViewData writes the title. Tapping the left title view closes the screen.
 */
package com.jalrenix.bao.zhuan001.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.jalrenix.bao.zhuan001.R;
import com.jalrenix.bao.zhuan001.adapter.TuDiTaskAdapter;
import com.jalrenix.bao.zhuan001.base.BaseActivity;
import com.jalrenix.bao.zhuan001.bean.TuDiTaskBean;
import com.jalrenix.bao.zhuan001.utils.LocalFastJsonUtils;
import com.jalrenix.bao.zhuan001.utils.LocalJsonUtils;

import java.util.List;

public class TuDiTaskActivity extends BaseActivity implements View.OnClickListener {

    private TextView mTvTitleLeft;
    private TextView mTvTitleDesc;
    private ListView mListView;
    /**
     * The list taken from the parsed bean's configlist and handed to the adapter.
     */
    private List<TuDiTaskBean.ConfiglistBean> mItems;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tudi_task);
        initView();
        initData();
        setViewData();
    }

    @Override
    protected void initView() {
        mTvTitleLeft = findViewById(R.id.tv_title_left);
        mTvTitleDesc = findViewById(R.id.tv_title_desc);
        mListView = findViewById(R.id.list_view);
        mTvTitleLeft.setOnClickListener(this);
    }

    @Override
    protected void initData() {

        String jsonName = "MT徒弟任务.json";
        String json = LocalJsonUtils.getJson(this, jsonName);
        // LocalFastJsonUtils maps the raw text from LocalJsonUtils.getJson onto TuDiTaskBean.
        TuDiTaskBean bean = LocalFastJsonUtils.JsonToObject(json, TuDiTaskBean.class);
        // bean must be non-null here, or this field read throws NullPointerException.
        mItems = bean.configlist;
        TuDiTaskAdapter adapter = new TuDiTaskAdapter(this, mItems);
        // The ListView was bound in initView, which onCreate runs before this.
        mListView.setAdapter(adapter);

    }

    @Override
    protected void setViewData() {
        mTvTitleDesc.setText("收徒任务");
    }

    @Override
    public void onClick(View view) {
        // Only tv_title_left is registered, so it is the only case handled.
        switch (view.getId()) {
            case R.id.tv_title_left:
                finish();
                break;
        }
    }
}
