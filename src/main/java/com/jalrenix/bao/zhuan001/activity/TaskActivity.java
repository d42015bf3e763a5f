/*
 * Shows a task screen with three fixed buttons, each with a remote icon, and turns a tap on one of
 * them into a launch of AppDetailActivity. onCreate runs initView, initData and setViewData in
 * that order. initView binds the views and listeners, initData parses a local JSON file into
 * mAppList, and setViewData sets the title text. onClick reads mAppList, so a tap works only after
 * initData has filled it. Each button maps to one fixed list index, and that entry's fields are
 * copied into Intent extras under fixed string keys.
 */
package com.jalrenix.bao.zhuan001.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.jalrenix.bao.zhuan001.R;
import com.jalrenix.bao.zhuan001.base.BaseActivity;
import com.jalrenix.bao.zhuan001.bean.HomeAppListBean;
import com.jalrenix.bao.zhuan001.utils.LocalJsonUtils;

import java.util.List;

public class TaskActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Assigned only in initData and read by fixed index in onClick (0, 1 and 5), so the three
     * buttons always open the same entries.
     */
    private List<HomeAppListBean.AppListBean> mAppList;
    private TextView mTvTitleLeft;
    private TextView mTvTitleDesc;
    /**
     * Icons inside the three buttons, filled in initView from fixed remote images.
     */
    private ImageView mImageView;
    private ImageView mImageView2;
    private ImageView mImageView3;
    /**
     * Tappable containers of the three buttons; their view ids pick the branch in onClick.
     */
    private LinearLayout mLl_home_3;
    private LinearLayout mLl_home_2;
    private LinearLayout mLl_home_1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task);
        // Order matters: setViewData writes to mTvTitleDesc and onClick needs mAppList, so
        // initView and initData must both run first.
        initView();
        initData();
        setViewData();
    }

    @Override
    protected void initView() {
        mTvTitleLeft = findViewById(R.id.tv_title_left);
        mTvTitleDesc = findViewById(R.id.tv_title_desc);
        // The left title view closes the screen through the tv_title_left case in onClick.
        mTvTitleLeft.setOnClickListener(this);

        //3个按钮的布局
        mLl_home_1 = findViewById(R.id.ll_home_1);
        mLl_home_2 = findViewById(R.id.ll_home_2);
        mLl_home_3 = findViewById(R.id.ll_home_3);

        //3个图标
        mImageView = findViewById(R.id.image1);
        mImageView2 = findViewById(R.id.image2);
        mImageView3 = findViewById(R.id.image3);

        //点击事件
        mLl_home_1.setOnClickListener(this);
        // All three containers share this activity as their listener, and onClick tells them apart
        // by view id.
        mLl_home_2.setOnClickListener(this);
        mLl_home_3.setOnClickListener(this);

        //加载图片
        Glide.with(this).load("http://img.example/appsdk/file/img/201706/20170621144309.png").into(mImageView);
        // Glide loads each image asynchronously and ties the request to this activity's lifecycle,
        // so an icon stays empty until its download completes and also if it fails.
        Glide.with(this).load("http://img.example/appsdk/file/img/201808/20180821162500.png").into(mImageView2);
        Glide.with(this).load("http://img.example/appsdk/file/img/201808/20180829154004.png").into(mImageView3);


    }

    @Override
    protected void initData() {
        String jsonName = "首页列表.json";
        // getJson supplies the raw text, and JsonToObject maps it onto HomeAppListBean.
        String json = LocalJsonUtils.getJson(this, jsonName);
        //json转javabean
        HomeAppListBean bean = LocalJsonUtils.JsonToObject(json, HomeAppListBean.class);
        // The bean is used right away, so a parse that yields null would throw
        // NullPointerException on this field read.
        mAppList = bean.appList;
    }

    @Override
    protected void setViewData() {
        mTvTitleDesc.setText("做任务领红包");
    }

    @Override
    public void onClick(View view) {
        // Branches by view id; an id with no case here does nothing.
        switch (view.getId()) {
            case R.id.tv_title_left:
                finish();
                break;
            case R.id.ll_home_1:
                //点击第一个按钮,跳转相应的页面
                HomeAppListBean.AppListBean bean1 = mAppList.get(0);
                Intent intent1 = new Intent(this, AppDetailActivity.class);
                //把单个数据放入Extra
                intent1.putExtra("name", bean1.appName);
                intent1.putExtra("logo", bean1.appIcon);
                intent1.putExtra("size", bean1.appSize);
                intent1.putExtra("tips", bean1.taskTip);
                //取出详情页的图片
                intent1.putExtra("left_image", bean1.appImgList.get(0).imageUrl);
                intent1.putExtra("right_image", bean1.appImgList.get(1).imageUrl);
                intent1.putExtra("content", bean1.advDes);
                //取出url
                intent1.putExtra("url", bean1.appDownUrl);
                startActivity(intent1);

                break;
            case R.id.ll_home_2:
                //点击第2个按钮,跳转相应的页面
                HomeAppListBean.AppListBean bean2 = mAppList.get(1);
                Intent intent2 = new Intent(this, AppDetailActivity.class);
                //把单个数据放入Extra
                intent2.putExtra("name", bean2.appName);
                intent2.putExtra("logo", bean2.appIcon);
                intent2.putExtra("size", bean2.appSize);
                intent2.putExtra("tips", bean2.taskTip);
                //取出详情页的图片
                intent2.putExtra("left_image", bean2.appImgList.get(0).imageUrl);
                intent2.putExtra("right_image", bean2.appImgList.get(1).imageUrl);
                intent2.putExtra("content", bean2.advDes);
                //取出url
                intent2.putExtra("url", bean2.appDownUrl);
                startActivity(intent2);

                break;
            case R.id.ll_home_3:
                //点击第3个按钮,跳转相应的页面
                HomeAppListBean.AppListBean bean3 = mAppList.get(5);
                Intent intent3 = new Intent(this, AppDetailActivity.class);
                //把单个数据放入Extra
                intent3.putExtra("name", bean3.appName);
                intent3.putExtra("logo", bean3.appIcon);
                intent3.putExtra("size", bean3.appSize);
                intent3.putExtra("tips", bean3.taskTip);
                //取出详情页的图片
                intent3.putExtra("left_image", bean3.appImgList.get(0).imageUrl);
                intent3.putExtra("right_image", bean3.appImgList.get(1).imageUrl);
                intent3.putExtra("content", bean3.advDes);
                //取出url
                intent3.putExtra("url", bean3.appDownUrl);
                startActivity(intent3);

                break;
        }
    }
}
