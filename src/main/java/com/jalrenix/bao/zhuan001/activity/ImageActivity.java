/*
 * Shows one of four invitation images with a matching title, chosen by the string extra "ID" that
 * the caller passes; tapping the left title text closes the screen.
 */
package com.jalrenix.bao.zhuan001.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalrenix.bao.zhuan001.R;
import com.jalrenix.bao.zhuan001.base.BaseActivity;

public class ImageActivity extends BaseActivity implements View.OnClickListener{

    private TextView mTvTitleLeft;
    private TextView mTvTitleDesc;
    private ImageView mImage;
    /**
     * Expected to be "1" to "4". It drives both initData and setViewData, so onCreate reads it
     * before either runs.
     */
    private String mId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image);
        mId = getIntent().getStringExtra("ID");
        initView();
        initData();
        setViewData();
    }

    @Override
    protected void initView() {
        mTvTitleLeft = findViewById(R.id.tv_title_left);
        mTvTitleDesc = findViewById(R.id.tv_title_desc);
        mTvTitleLeft.setOnClickListener(this);
        mImage = findViewById(R.id.image);
    }

    @Override
    protected void initData() {
        // Each ID selects one image, and setViewData picks the title under the same key: "2", for
        // example, gives the second invitation image and the second title string. Any other value
        // leaves the image and title as the layout defines them.
        switch (mId) {
            case "1":
                mImage.setImageResource(R.mipmap.yaoqing1);
                break;
            case "2":
                mImage.setImageResource(R.mipmap.yaoqing2);
                break;
            case "3":
                mImage.setImageResource(R.mipmap.yaoqing3);
                break;
            case "4":
                mImage.setImageResource(R.mipmap.yaoqing4);
                break;
        }
    }

    @Override
    protected void setViewData() {
        switch (mId) {
            case "1":
                mTvTitleDesc.setText("邀请亲朋好友");
                break;
            case "2":
                mTvTitleDesc.setText("微信群QQ群收徒");
                break;
            case "3":
                mTvTitleDesc.setText("贴吧论坛回帖收徒");
                break;
            case "4":
                mTvTitleDesc.setText("合伙人计划");
                break;
        }
    }

    @Override
    public void onClick(View view) {
        // Only tv_title_left has this listener, so the default branch is not reached from this
        // screen's own views.
        switch (view.getId()) {
            case R.id.tv_title_left:
                finish();
                break;
            default:
                break;
        }
    }
}
