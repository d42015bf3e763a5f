/*
 * Shows one large-reward task. The "ID" extra picks a pair of local JSON files: the first fills
 * the app logo, name, reward, remaining days, participant count and texts, and the second fills
 * the step list through JuETaskListAdapter. The "url" extra is kept for the download label, whose
 * click hands it and the progress bar to doWrite. onCreate finds mTvDown and mBar before initView
 * because initView registers the click listener on mTvDown.
 */
package com.jalrenix.bao.zhuan001.activity;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.jalrenix.bao.zhuan001.R;
import com.jalrenix.bao.zhuan001.adapter.JuETaskListAdapter;
import com.jalrenix.bao.zhuan001.base.BaseActivity;
import com.jalrenix.bao.zhuan001.bean.JuEDetailBean;
import com.jalrenix.bao.zhuan001.bean.JuETaskBean;
import com.jalrenix.bao.zhuan001.utils.LocalFastJsonUtils;
import com.jalrenix.bao.zhuan001.utils.LocalJsonUtils;

import java.util.List;

public class JueDetailActivity extends BaseActivity implements View.OnClickListener{

    private TextView mTvTitleLeft;
    private TextView mTvTitleDesc;
    private TextView mTvDown;
    private ProgressBar mBar;
    private ImageView mIvLogo;
    private TextView mTvName;
    private TextView mTvMoney;
    private TextView mTvTime;
    private TextView mTvNum;
    private TextView mTvContent;
    private TextView mTvDesc;
    private ListView mList_view;
    /**
     * Taken from the "url" extra and passed unchanged to doWrite; nothing else here reads it.
     */
    private String mAppUrl;
    private String mID;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jue_detail);
        mID = getIntent().getStringExtra("ID");
        mAppUrl = getIntent().getStringExtra("url");
        mTvDown = findViewById(R.id.tv_down);
        mBar = findViewById(R.id.progressbar);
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
        mTvNum = findViewById(R.id.tv_num);
        mTvContent = findViewById(R.id.tv_content);
        mTvDesc = findViewById(R.id.tv_desc);
        mList_view = findViewById(R.id.list_view);
        mList_view.setFocusable(false);

        mTvTitleLeft.setOnClickListener(this);
        mTvDown.setOnClickListener(this);
    }

    @Override
    protected void initData() {

        String jsonName = "";
        String jsonName2 = "";

        // IDs "1" to "8" map to letters A to H, with the X1 file holding the task details and the
        // X3 file holding its steps; "3", for example, loads 巨额C1.json and 巨额C3.json. Any other ID
        // leaves both names empty.
        switch (mID) {
            case "1":
                jsonName = "巨额A1.json";
                jsonName2 = "巨额A3.json";
                break;
            case "2":
                jsonName = "巨额B1.json";
                jsonName2 = "巨额B3.json";
                break;
            case "3":
                jsonName = "巨额C1.json";
                jsonName2 = "巨额C3.json";
                break;
            case "4":
                jsonName = "巨额D1.json";
                jsonName2 = "巨额D3.json";
                break;
            case "5":
                jsonName = "巨额E1.json";
                jsonName2 = "巨额E3.json";
                break;
            case "6":
                jsonName = "巨额F1.json";
                jsonName2 = "巨额F3.json";
                break;
            case "7":
                jsonName = "巨额G1.json";
                jsonName2 = "巨额G3.json";
                break;
            case "8":
                jsonName = "巨额H1.json";
                jsonName2 = "巨额H3.json";
                break;
        }

        String json = LocalJsonUtils.getJson(this, jsonName);
        JuEDetailBean bean = LocalFastJsonUtils.JsonToObject(json, JuEDetailBean.class);
        JuEDetailBean.ObjBean itemsBean = bean.obj;
        // logoName is handed to Glide as the load source, and Glide loads it into mIvLogo
        // asynchronously.
        Glide.with(this).load(itemsBean.logoName).into(mIvLogo);
        mTvName.setText(itemsBean.appname);
        mTvMoney.setText("￥"+itemsBean.showMoney + "");
        mTvTime.setText(formatTime(itemsBean.resttime));
        mTvNum.setText(itemsBean.total + "人参加");
        // "<br>" tags are removed before parsing, so content is rendered through Html.fromHtml
        // without those line breaks, while description is shown as plain text with the same tags
        // removed.
        mTvContent.setText(Html.fromHtml(itemsBean.content.replaceAll("<br>", "")));
        mTvDesc.setText(itemsBean.description.replaceAll("<br>", ""));
        // The download label shows tasktotal, a different field from the total used in the
        // participant line above.
        mTvDown.setText("下载 - " + itemsBean.tasktotal);

        // 加载任务步骤列表
        String json2 = LocalJsonUtils.getJson(this, jsonName2);
        JuETaskBean bean2 = LocalFastJsonUtils.JsonToObject(json2, JuETaskBean.class);
        List<JuETaskBean.TaskBean> task = bean2.task;
        JuETaskListAdapter adapter = new JuETaskListAdapter(this, task);
        mList_view.setAdapter(adapter);
    }

    @Override
    protected void setViewData() {
        mTvTitleDesc.setText("任务详情");
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_title_left:
                finish();
                break;
            case R.id.tv_down:
                doWrite(mAppUrl, mBar);
                break;
            default:
                break;
        }
    }

    /**
     * The result depends only on whole days: day = ms / 86400000 by integer division, padded with
     * a leading zero when below 10. For example, 277200000 ms (3 days and 5 hours) gives day 3 and
     * the text " 剩余 03 天结束", and 1296000000 ms gives "15".
     */
    public String formatTime(long ms) {

        int ss = 1000;
        int mi = ss * 60;
        int hh = mi * 60;
        // dd is 86400000, which still fits in an int, and the long ms promotes each division to
        // long.
        int dd = hh * 24;

        long day = ms / dd;
        long hour = (ms - day * dd) / hh;
        long minute = (ms - day * dd - hour * hh) / mi;
        long second = (ms - day * dd - hour * hh - minute * mi) / ss;
        long milliSecond = ms - day * dd - hour * hh - minute * mi - second * ss;

        String strDay = day < 10 ? "0" + day : "" + day; //天
        String strHour = hour < 10 ? "0" + hour : "" + hour;//小时
        String strMinute = minute < 10 ? "0" + minute : "" + minute;//分钟
        String strSecond = second < 10 ? "0" + second : "" + second;//秒
        String strMilliSecond = milliSecond < 10 ? "0" + milliSecond : "" + milliSecond;//毫秒
        strMilliSecond = milliSecond < 100 ? "0" + strMilliSecond : "" + strMilliSecond;

        return " 剩余 " + strDay + " 天结束";
    }
}
