/*
 * Shows a ranking list under a fixed title, with three round avatar images above it. initView
 * binds the views and starts Glide loads into three CircleImageView instances. initData parses a
 * local JSON file into TotalMoneyBean and hands its obj list to TotalMoneyListAdapter on the
 * ListView. setViewData then sets the title text. The only click handled is the left title view,
 * which closes the screen.
 */
package com.jalrenix.bao.zhuan001.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.jalrenix.bao.zhuan001.R;
import com.jalrenix.bao.zhuan001.adapter.TotalMoneyListAdapter;
import com.jalrenix.bao.zhuan001.base.BaseActivity;
import com.jalrenix.bao.zhuan001.bean.TotalMoneyBean;
import com.jalrenix.bao.zhuan001.utils.LocalFastJsonUtils;
import com.jalrenix.bao.zhuan001.utils.LocalJsonUtils;
import com.jalrenix.bao.zhuan001.view.CircleImageView;

import java.util.List;

public class TotalMoneyActivity extends BaseActivity implements View.OnClickListener {

    private TextView mTvTitleLeft;
    private TextView mTvTitleDesc;
    private ListView mListView;
    /**
     * The same list object the adapter is built with in initData.
     */
    private List<TotalMoneyBean.ObjBean> mItems;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_total_money);
        initView();
        initData();
        setViewData();
    }

    @Override
    protected void initView() {
        mTvTitleLeft = findViewById(R.id.tv_title_left);
        mTvTitleDesc = findViewById(R.id.tv_title_desc);
        mListView = findViewById(R.id.list_view);
        // Only the left title view gets a listener on this screen.
        mTvTitleLeft.setOnClickListener(this);

        //加载图片
        CircleImageView iv1 = findViewById(R.id.iv_1);
        CircleImageView iv2 = findViewById(R.id.iv_2);
        CircleImageView iv3 = findViewById(R.id.iv_3);
        // The three avatars load asynchronously from fixed URLs; the views are locals because
        // nothing else in the class touches them.
        Glide.with(this).load("http://avatar.example/user1/100").into(iv1);
        Glide.with(this).load("http://avatar.example/user2/0").into(iv2);
        Glide.with(this).load("http://avatar.example/user3/132").into(iv3);
    }

    @Override
    protected void initData() {
        String jsonName = "MT总收入.json";
        String json = LocalJsonUtils.getJson(this, jsonName);
        // Parsing goes through LocalFastJsonUtils here, while the raw text still comes from
        // LocalJsonUtils.getJson.
        TotalMoneyBean bean = LocalFastJsonUtils.JsonToObject(json, TotalMoneyBean.class);
        mItems = bean.obj;
        TotalMoneyListAdapter adapter = new TotalMoneyListAdapter(this, mItems);
        // mListView is found in initView, which onCreate runs before initData, so it is bound by
        // the time the adapter is set here.
        mListView.setAdapter(adapter);

    }

    @Override
    protected void setViewData() {
        mTvTitleDesc.setText("赏金月榜");
    }

    @Override
    public void onClick(View view) {
        // Only tv_title_left is registered, so no other id reaches this switch.
        switch (view.getId()) {
            case R.id.tv_title_left:
                finish();
                break;
        }
    }
}
