/*
 * Shows a quick task's logo, name and money from Intent extras, and loads the "html" extra as a
 * URL into a WebView below them. The back text only finishes the screen.
 */
package com.jalrenix.bao.zhuan001.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.jalrenix.bao.zhuan001.R;
import com.jalrenix.bao.zhuan001.base.BaseActivity;

/**
 * A quick task: its logo, name and money above the task's page from the "html" extra.
 */
public class MTAppDetailActivity extends BaseActivity implements View.OnClickListener {

    private TextView mTvTitleLeft;
    private TextView mTvTitleDesc;
    private ImageView mIvLogo;
    private TextView mTvName;
    private TextView mTvMoney;
    private WebView mWebView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mt_app_detail);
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
        mWebView = findViewById(R.id.web);
        mTvTitleLeft.setOnClickListener(this);
        // JavaScript is off by default in a WebView, so task pages that depend on scripts need
        // this.
        mWebView.getSettings().setJavaScriptEnabled(true);
        // With a WebViewClient set, links the page follows load inside this WebView instead of
        // being handed to a browser app.
        mWebView.setWebViewClient(new WebViewClient());
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        // Unlike AppDetailActivity, the logo extra is taken as a full address with no host prefix.
        Glide.with(this).load(intent.getStringExtra("logo")).into(mIvLogo);
        mTvName.setText(intent.getStringExtra("name"));
        mTvMoney.setText("￥" + intent.getStringExtra("money"));
        // The extra goes straight to loadUrl, so it must be a complete URL.
        mWebView.loadUrl(intent.getStringExtra("html"));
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
