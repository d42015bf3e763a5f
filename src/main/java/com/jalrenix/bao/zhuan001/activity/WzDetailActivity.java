/*
 * Shows a high-price task read from bundled JSON rather than from extras. onCreate keeps the "ID"
 * extra, and initData builds a file name from it and parses the file into WzDetailBean. The header
 * views are filled from EarnDeatile, and the steps go into a plain list.
 */
package com.jalrenix.bao.zhuan001.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.jalrenix.bao.zhuan001.R;
import com.jalrenix.bao.zhuan001.base.BaseActivity;
import com.jalrenix.bao.zhuan001.bean.WzDetailBean;
import com.jalrenix.bao.zhuan001.utils.LocalJsonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * A high-price task: its detail and steps, read from "WZ详情" + the "ID" extra (an earnid) + ".json".
 */
public class WzDetailActivity extends BaseActivity implements View.OnClickListener {

    private TextView mTvTitleLeft;
    private TextView mTvTitleDesc;
    private ImageView mIvLogo;
    private TextView mTvName;
    private TextView mTvMoney;
    private TextView mTvTime;
    private TextView mTvDesc;
    private ListView mListView;
    private String mID;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wz_detail);
        // Must be set before initData, which uses it to build the JSON file name.
        mID = getIntent().getStringExtra("ID");
        initView();
        initData();
        setViewData();
    }

    @Override
    protected void initView() {
        mTvTitleLeft = findViewById(R.id.tv_title_left);
        mTvTitleDesc = findViewById(R.id.tv_title_desc);
        mIvLogo = findViewById(R.id.iv_logo);
        mTvName = findViewById(R.id.tv_name);
        mTvMoney = findViewById(R.id.tv_money);
        mTvTime = findViewById(R.id.tv_time);
        mTvDesc = findViewById(R.id.tv_desc);
        mListView = findViewById(R.id.list_view);
        mTvTitleLeft.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // With ID "12" the name is "WZ详情12.json". A missing extra gives "WZ详情null.json".
        String json = LocalJsonUtils.getJson(this, "WZ详情" + mID + ".json");
        // Both EarnDeatile and WjMissionDeatile are read below without checks, so the JSON must
        // contain both.
        WzDetailBean bean = LocalJsonUtils.JsonToObject(json, WzDetailBean.class);
        WzDetailBean.EarnDeatileBean earn = bean.EarnDeatile;
        Glide.with(this).load(earn.userpic).into(mIvLogo);
        mTvName.setText(earn.name);
        mTvMoney.setText("￥" + earn.money);
        // Group, copies left and time are joined with two spaces, e.g. group "游戏", 5 copies and
        // time "3天" read "游戏  剩余5份  3天".
        mTvTime.setText(earn.groupname + "  剩余" + earn.remaincount + "份  " + earn.remaintime);
        mTvDesc.setText(earn.detail);
        List<String> steps = new ArrayList<>();
        for (WzDetailBean.WjMissionDeatileBean step : bean.WjMissionDeatile) {
            // Each step becomes "sque. detail", e.g. sque 1 and detail "下载" give "1. 下载". Rows
            // keep the order of the JSON array.
            steps.add(step.sque + ". " + step.detail);
        }
        // The platform's one-line row layout shows each step string as plain text.
        mListView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, steps));
    }

    @Override
    protected void setViewData() {
        mTvTitleDesc.setText("任务详情");
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_title_left) {
            finish();
        }
    }
}
