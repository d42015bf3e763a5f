package com.jalrenix.bao.zhuan001.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.jalrenix.bao.zhuan001.R;
import com.jalrenix.bao.zhuan001.base.BaseActivity;
import com.jalrenix.bao.zhuan001.config.ConfigUrl;
import com.jalrenix.bao.zhuan001.utils.XPermission;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import java.io.File;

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
        Glide.with(this).load(ConfigUrl.IMAGE_HOST + intent.getStringExtra("logo")).into(mIvLogo);
        Glide.with(this).load(intent.getStringExtra("left_image")).into(mIvLeft);
        Glide.with(this).load(intent.getStringExtra("right_image")).into(mIvRight);
        mTvName.setText(intent.getStringExtra("name"));
        // TaskActivity sends no reward points, so the line is left out for its apps.
        String install = intent.getStringExtra("install");
        mTvMoney.setVisibility(install == null ? View.GONE : View.VISIBLE);
        mTvMoney.setText("安装 +" + install + "元  签到 +" + intent.getStringExtra("part") + "元");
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
                doWrite(mAppUrl);
                break;
            default:
                break;
        }
    }

    private void doWrite(final String app_path) {
        XPermission.requestPermissions(this, 100, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new XPermission.OnPermissionListener() {
            @Override
            public void onPermissionGranted() {
                downLoad(app_path);
            }

            @Override
            public void onPermissionDenied() {
                XPermission.showTipsDialog(AppDetailActivity.this, "读写存储", "无法下载更新APP及保存头像照片等功能");
            }
        });
    }

    private void downLoad(String app_path) {
        OkGo.<File>get(app_path).tag(this).execute(new FileCallback() {
            @Override
            public void onStart(Request<File, ? extends Request> request) {
                mBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onSuccess(Response<File> response) {
                installApk(response.body());
                mBar.setVisibility(View.INVISIBLE);
            }

            @Override
            public void downloadProgress(Progress progress) {
                mBar.setProgress((int) (progress.currentSize * 100 / progress.totalSize));
            }
        });
    }

    private void installApk(File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Uri contentUri = FileProvider.getUriForFile(this, "com.jalrenix.bao.zhuan001.installapk", file);
            intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
        } else {
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        startActivity(intent);
    }
}
