/*
 * Shows one app from the values its caller puts in the Intent extras, and starts the download when
 * the button is tapped by handing the "url" extra and the progress bar to BaseActivity.doWrite.
 * onCreate reads the url first. initView then binds the views and listeners, initData fills them
 * from the extras, and setViewData sets the title.
 */
package com.jalrenix.bao.zhuan001.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.jalrenix.bao.zhuan001.R;
import com.jalrenix.bao.zhuan001.base.BaseActivity;
import com.jalrenix.bao.zhuan001.config.ConfigUrl;

/**
 * Detail of one app to try, from the extras its callers send; the button downloads and installs it.
 */
public class AppDetailActivity extends BaseActivity implements View.OnClickListener {

    private TextView mTvTitleLeft;
    private TextView mTvTitleDesc;
    private TextView mTvDown;
    private ProgressBar mBar;
    private ImageView mIvLogo;
    private ImageView mIvLeft;
    private ImageView mIvRight;
    private TextView mTvName;
    private TextView mTvMoney;
    private TextView mTvSize;
    private TextView mTvDesc;
    private TextView mTvTips;
    private TextView mTvContent;
    private String mAppUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_detail);
        // Read before the views are built; only onClick uses it, when the download button is
        // tapped.
        mAppUrl = getIntent().getStringExtra("url");
        initView();
        initData();
        setViewData();
    }

    @Override
    protected void initView() {
        mTvTitleLeft = findViewById(R.id.tv_title_left);
        mTvTitleDesc = findViewById(R.id.tv_title_desc);
        mTvDown = findViewById(R.id.tv_down);
        mBar = findViewById(R.id.progressbar);
        mIvLogo = findViewById(R.id.iv_logo);
        mIvLeft = findViewById(R.id.iv_left);
        mIvRight = findViewById(R.id.iv_right);
        mTvName = findViewById(R.id.tv_name);
        mTvMoney = findViewById(R.id.tv_money);
        mTvSize = findViewById(R.id.tv_size);
        mTvDesc = findViewById(R.id.tv_desc);
        mTvTips = findViewById(R.id.tv_tips);
        mTvContent = findViewById(R.id.tv_content);

        mTvTitleLeft.setOnClickListener(this);
        mTvDown.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        // Only the logo is joined to ConfigUrl.IMAGE_HOST. The two screenshot extras are loaded as
        // full addresses.
        Glide.with(this).load(ConfigUrl.IMAGE_HOST + intent.getStringExtra("logo")).into(mIvLogo);
        Glide.with(this).load(intent.getStringExtra("left_image")).into(mIvLeft);
        Glide.with(this).load(intent.getStringExtra("right_image")).into(mIvRight);
        mTvName.setText(intent.getStringExtra("name"));
        // TaskActivity sends no reward points, so the line is left out for its apps.
        String install = intent.getStringExtra("install");
        mTvMoney.setVisibility(install == null ? View.GONE : View.VISIBLE);
        // The text is built even when the line is hidden. With install "2" and part "0.5" it reads
        // 安装 +2元  签到 +0.5元.
        mTvMoney.setText("安装 +" + install + "元  签到 +" + intent.getStringExtra("part") + "元");
        // The size extra is shown as given with a KB suffix, with no unit conversion.
        mTvSize.setText("大小：" + intent.getStringExtra("size") + "KB");
        mTvDesc.setText(intent.getStringExtra("desc"));
        mTvTips.setText("任务提示：" + intent.getStringExtra("tips"));
        mTvContent.setText(intent.getStringExtra("content"));
    }

    @Override
    protected void setViewData() {
        mTvTitleDesc.setText("应用详情");
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_title_left:
                finish();
                break;
            case R.id.tv_down:
                // The storage permission, the progress shown in mBar and the installer launch all
                // happen in BaseActivity.doWrite.
                doWrite(mAppUrl, mBar);
                break;
            default:
                break;
        }
    }
}
