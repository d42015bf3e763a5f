/*
 * Builds a title bar and four tappable text entries that each open ImageActivity. initView finds
 * the views and registers the fragment itself as their click listener. setViewData hides the left
 * title view and sets the title text. onClick tells the four entries apart only by the "ID" string
 * extra it attaches.
 */
package com.jalrenix.bao.zhuan001.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.jalrenix.bao.zhuan001.R;
import com.jalrenix.bao.zhuan001.activity.ImageActivity;
import com.jalrenix.bao.zhuan001.base.BaseFragment;

public class PersonalFragment extends BaseFragment {

    private TextView mTvTitleLeft;
    private TextView mTvTitleDesc;
    private TextView mTv1;
    private TextView mTv2;
    private TextView mTv3;
    private TextView mTv4;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_personal;
    }

    @Override
    protected void initView() {
        mTvTitleLeft = (TextView) findView(R.id.tv_title_left);
        mTvTitleDesc = (TextView) findView(R.id.tv_title_desc);

        mTv1 = (TextView) findView(R.id.tv_1);
        mTv2 = (TextView) findView(R.id.tv_2);
        mTv3 = (TextView) findView(R.id.tv_3);
        mTv4 = (TextView) findView(R.id.tv_4);

        // The fragment is the listener for all four, so every tap lands in onClick below.
        mTv1.setOnClickListener(this);
        mTv2.setOnClickListener(this);
        mTv3.setOnClickListener(this);
        mTv4.setOnClickListener(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setViewData() {
        mTvTitleLeft.setVisibility(View.INVISIBLE);
        mTvTitleDesc.setText("合伙人");
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(mActivity, ImageActivity.class);
        // Only these four views are registered, so each tap maps to an ID of "1" through "4". A
        // view id matched by no case would still start ImageActivity, just without the extra.
        switch (v.getId()){
            case R.id.tv_1:
                intent.putExtra("ID", "1");
                break;
            case R.id.tv_2:
                intent.putExtra("ID", "2");
                break;
            case R.id.tv_3:
                intent.putExtra("ID", "3");
                break;
            case R.id.tv_4:
                intent.putExtra("ID", "4");
                break;
        }
        startActivity(intent);
    }
}
