/*
 * Shows a ranked list parsed from a local JSON file under a fixed title. onCreate calls initView,
 * initData and setViewData in order. initView binds the title views and the ListView, initData
 * parses the file into TuDiPaiHangBean and shows attributes.rangeList through
 * TuDiPaiHangListAdapter, and setViewData writes the title. Tapping the left title view closes the
 * screen.
 */
package com.jalrenix.bao.zhuan001.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.jalrenix.bao.zhuan001.R;
import com.jalrenix.bao.zhuan001.adapter.TuDiPaiHangListAdapter;
import com.jalrenix.bao.zhuan001.base.BaseActivity;
import com.jalrenix.bao.zhuan001.bean.TuDiPaiHangBean;
import com.jalrenix.bao.zhuan001.utils.LocalFastJsonUtils;
import com.jalrenix.bao.zhuan001.utils.LocalJsonUtils;

import java.util.List;

public class TuDiPaiHangActivity extends BaseActivity implements View.OnClickListener {

    private TextView mTvTitleLeft;
    private TextView mTvTitleDesc;
    private ListView mListView;
    /**
     * Rows come from attributes.rangeList, two levels down in the parsed bean.
     */
    private List<TuDiPaiHangBean.AttributesBean.RangeListBean> mItems;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tudi_paihang);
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
        String jsonName = "MT收徒.json";
        String json = LocalJsonUtils.getJson(this, jsonName);
        // LocalFastJsonUtils maps the raw text from LocalJsonUtils.getJson onto TuDiPaiHangBean.
        TuDiPaiHangBean bean = LocalFastJsonUtils.JsonToObject(json, TuDiPaiHangBean.class);
        // Both bean and bean.attributes must be non-null here, or this field read throws
        // NullPointerException.
        mItems = bean.attributes.rangeList;
        TuDiPaiHangListAdapter adapter = new TuDiPaiHangListAdapter(this, mItems);
        // mListView is bound in initView, which runs before initData, so setting the adapter here
        // finds the view.
        mListView.setAdapter(adapter);

    }

    @Override
    protected void setViewData() {
        mTvTitleDesc.setText("收徒榜");
    }

    @Override
    public void onClick(View view) {
        // Only tv_title_left has this listener, so it is the only case.
        switch (view.getId()) {
            case R.id.tv_title_left:
                finish();
                break;
        }
    }
}
