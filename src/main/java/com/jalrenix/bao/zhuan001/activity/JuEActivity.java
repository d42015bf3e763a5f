/*
 * Lists large-reward tasks read from the local JSON file "MT巨额.json" and opens JueDetailActivity
 * for a tapped row. initData parses the file into JuEListBean, keeps its obj list in mItems and
 * binds it with JuEListAdapter. The item click listener registered in initView reads mItems, which
 * is already filled by the time there are rows to tap.
 */
package com.jalrenix.bao.zhuan001.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.jalrenix.bao.zhuan001.R;
import com.jalrenix.bao.zhuan001.adapter.JuEListAdapter;
import com.jalrenix.bao.zhuan001.base.BaseActivity;
import com.jalrenix.bao.zhuan001.bean.JuEListBean;
import com.jalrenix.bao.zhuan001.utils.LocalFastJsonUtils;
import com.jalrenix.bao.zhuan001.utils.LocalJsonUtils;

import java.util.List;

public class JuEActivity extends BaseActivity implements View.OnClickListener{

    private TextView mTvTitleLeft;
    private TextView mTvTitleDesc;
    private ListView mListView;
    private List<JuEListBean.ObjBean> mItems;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reuses the activity_tudi_task layout, which supplies the title bar and list_view ids
        // used here.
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

        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                JuEListBean.ObjBean bean = mItems.get(position);
                Intent intent = new Intent(JuEActivity.this, JueDetailActivity.class);
                // The detail screen keys its data files on this 1-based string, so row 0 sends "1"
                // and opens the A files. It only maps "1" to "8", so the list order must match
                // that file lettering.
                intent.putExtra("ID",""+(position + 1));
                intent.putExtra("url",bean.url);
                startActivity(intent);
            }
        });
    }


    @Override
    protected void initData() {
        String jsonName = "MT巨额.json";
        String json = LocalJsonUtils.getJson(this, jsonName);
        JuEListBean bean = LocalFastJsonUtils.JsonToObject(json, JuEListBean.class);
        mItems = bean.obj;
        JuEListAdapter adapter = new JuEListAdapter(this,mItems);
        mListView.setAdapter(adapter);
    }

    @Override
    protected void setViewData() {
        mTvTitleDesc.setText("巨额任务");
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_title_left:
                finish();
                break;
            default:
                break;
        }
    }
}
