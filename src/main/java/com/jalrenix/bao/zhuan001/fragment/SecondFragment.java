/*
 * Shows a grid of downloadable apps plus four fixed featured entries, all of which open
 * AppDetailActivity with the same set of string extras. initView finds the title views, the four
 * LinearLayout entries and the GridView, then wires the grid's item listener and the fragment's
 * own click listener. initData calls setViewInfo to parse "首页列表.json" into HomeAppListBean and
 * bind its appList to AppListAdapter2. Grid taps copy fields from the tapped bean, while the four
 * entries supply literal values under the same keys, so AppDetailActivity gets one shape of input
 * whichever path opened it.
 */
package com.jalrenix.bao.zhuan001.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalrenix.bao.zhuan001.R;
import com.jalrenix.bao.zhuan001.activity.AppDetailActivity;
import com.jalrenix.bao.zhuan001.adapter.AppListAdapter2;
import com.jalrenix.bao.zhuan001.base.BaseFragment;
import com.jalrenix.bao.zhuan001.bean.HomeAppListBean;
import com.jalrenix.bao.zhuan001.utils.LocalJsonUtils;

import java.util.List;

public class SecondFragment extends BaseFragment {

    private TextView mTvTitleLeft;
    private TextView mTvTitleDesc;

    /**
     * These are four fixed entries whose taps are handled in onClick; each maps to one hard-coded
     * app.
     */
    private LinearLayout mLl_home_1;
    private LinearLayout mLl_home_2;
    private LinearLayout mLl_home_3;
    private LinearLayout mLl_home_4;

    private GridView mListView;

    /**
     * This list is shared with AppListAdapter2, so a grid position indexes it directly; it is null
     * until setViewInfo runs.
     */
    private List<HomeAppListBean.AppListBean> mAppList;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_second;
    }

    @Override
    protected void initView() {
        mTvTitleLeft = (TextView) findView(R.id.tv_title_left);
        mTvTitleDesc = (TextView) findView(R.id.tv_title_desc);

        mLl_home_1 = (LinearLayout) findView(R.id.ll_home_1);
        mLl_home_2 = (LinearLayout) findView(R.id.ll_home_2);
        mLl_home_3 = (LinearLayout) findView(R.id.ll_home_3);
        mLl_home_4 = (LinearLayout) findView(R.id.ll_home_4);

        mListView = (GridView) findView(R.id.grid_view);
        mListView.setFocusable(false);

        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only rows drawn by the adapter can be clicked, and the adapter exists only after
                // setViewInfo has filled mAppList.
                HomeAppListBean.AppListBean bean = mAppList.get(position);

                // These keys are the same ones onClick below fills, so both paths hand
                // AppDetailActivity one set of extras; a key changed in only one place makes the
                // two paths differ.
                Intent intent = new Intent(mActivity, AppDetailActivity.class);
                intent.putExtra("name", bean.appName);
                intent.putExtra("logo", bean.appIcon);
                intent.putExtra("size", bean.appSize);
                intent.putExtra("desc", bean.appTag);
                intent.putExtra("part", bean.siginPoint);
                intent.putExtra("install", bean.installPoint);
                intent.putExtra("tips", bean.taskTip);
                // appImgList must hold at least two entries: index 0 feeds left_image and index 1
                // feeds right_image. A list with fewer items throws IndexOutOfBoundsException on
                // the tap.
                intent.putExtra("left_image", bean.appImgList.get(0).imageUrl);
                intent.putExtra("right_image", bean.appImgList.get(1).imageUrl);
                intent.putExtra("content", bean.advDes);
                intent.putExtra("url", bean.appDownUrl);
                startActivity(intent);

            }
        });

        // The fragment handles these clicks itself in onClick, keyed by view id.
        mLl_home_1.setOnClickListener(this);
        mLl_home_2.setOnClickListener(this);
        mLl_home_3.setOnClickListener(this);
        mLl_home_4.setOnClickListener(this);

    }

    //可下载应用列表
    private void setViewInfo(){
        String jsonName = "首页列表.json";
        String json = LocalJsonUtils.getJson(mActivity, jsonName);
        // This step parses with LocalJsonUtils.JsonToObject, whereas the other list fragments use
        // LocalFastJsonUtils for it. The result must not be null, since appList is read straight
        // from it.
        HomeAppListBean bean = LocalJsonUtils.JsonToObject(json, HomeAppListBean.class);
        mAppList = bean.appList;
        AppListAdapter2 adapter = new AppListAdapter2(mActivity, mAppList);
        mListView.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        setViewInfo();
    }

    @Override
    protected void setViewData() {
        mTvTitleLeft.setVisibility(View.INVISIBLE);
        mTvTitleDesc.setText("试应用");
    }

    @Override
    public void onClick(View v) {
        // Each case declares its own Intent name because all cases of a switch share one block
        // scope in Java, so reusing "intent" would not compile. The values are fixed strings, not
        // read from mAppList, so these four entries never change with the JSON.
        switch (v.getId()){
            case R.id.ll_home_1:
                Intent intent = new Intent(mActivity, AppDetailActivity.class);
                intent.putExtra("name", "中青看点");
                // Here logo is a host-less path while the two image extras are full addresses;
                // these are the same slots the grid path fills from appIcon and appImgList.
                intent.putExtra("logo", "/file/img/201806/20180605174937.png");
                // size, part and install go in as strings such as "8180", "1.7" and "0.7", so a
                // reader of these extras gets String values from this path.
                intent.putExtra("size", "8180");
                intent.putExtra("desc", "需注册,签到,剩64份");
                intent.putExtra("part", "1.7");
                intent.putExtra("install", "0.7");
                intent.putExtra("tips", "安装注册新用户领红包，1元秒提现");
                intent.putExtra("left_image", "http://www.apphost.example/appsdk//file/img/201810/20181029163752.png");
                intent.putExtra("right_image", "http://www.apphost.example/appsdk//file/img/201810/20181029165608.png");
                intent.putExtra("content", "中青看点——看新闻享收益 中青看点很给力　 中青看点是中国青年网整合众多专业媒体机构聚合而成的热门头条资讯阅读平台，是新闻资讯加头条新闻的强强结合,它基于数据挖掘,为用户推荐今日头条新闻、 国内国际快讯、娱乐新闻、新闻资讯、财经新闻及各个 类型的热点新闻资讯。");
                intent.putExtra("url", "http://qiniu.apphost.example/zhongqing11.apk");
                // Each case starts its activity before break, so exactly one detail screen opens
                // per tap; a view id matched by no case opens nothing.
                startActivity(intent);
                break;
            case R.id.ll_home_2:
                Intent intent1 = new Intent(mActivity, AppDetailActivity.class);
                intent1.putExtra("name", "钱赚宝");
                intent1.putExtra("logo", "/file/img/201706/20170621144309.png");
                intent1.putExtra("size", "2480");
                intent1.putExtra("desc", "需注册,签到,剩5份");
                intent1.putExtra("part", "1.0");
                intent1.putExtra("install", "0.9");
                intent1.putExtra("tips", "微信登录抢红包并试用3分钟");
                intent1.putExtra("left_image", "http://www.apphost.example/appsdk/file/img/201703/20170301152405.png");
                intent1.putExtra("right_image", "http://www.apphost.example/appsdk//file/img/201706/20170614145341.png");
                intent1.putExtra("content", "一款由快点生活科技出品的生活娱乐软件，提供了多种娱乐模式，为人民服务，让生活美好。另外，这也是一款来自外星球的产品，因为它能够让我们零成本赚大钱！");
                intent1.putExtra("url", "http://qiniu.apphost.example/qzbqzb.apk");
                startActivity(intent1);
                break;
            case R.id.ll_home_3:
                Intent intent2 = new Intent(mActivity, AppDetailActivity.class);
                intent2.putExtra("name", "青团社兼职");
                intent2.putExtra("logo", "/file/img/201810/20181011154622.png");
                intent2.putExtra("size", "28110");
                intent2.putExtra("desc", "必须手机注册,签到,剩47份");
                intent2.putExtra("part", "0.9");
                intent2.putExtra("install", "1.2");
                intent2.putExtra("tips", "安装，必须手机号注册登陆，报名做兼职，完成任务中心任务");
                intent2.putExtra("left_image", "http://www.apphost.example/appsdk//file/img/201810/20181029094123.png");
                intent2.putExtra("right_image", "http://www.apphost.example/appsdk//file/img/201810/20181029094128.png");
                intent2.putExtra("content", "国内最早的兼职服务平台，迄今已有上百万的用户加入青团社。");
                intent2.putExtra("url", "http://qiniu.apphost.example/QtsCustomer_signedApk_4.15.0_22.apk");
                startActivity(intent2);
                break;
            case R.id.ll_home_4:
                Intent intent3 = new Intent(mActivity, AppDetailActivity.class);
                intent3.putExtra("name", "爱上头条");
                intent3.putExtra("logo", "/file/img/201811/20181105144338.png");
                intent3.putExtra("size", "20270");
                intent3.putExtra("desc", "需手机注册,签到,剩48份");
                intent3.putExtra("part", "1.8");
                intent3.putExtra("install", "0.3");
                intent3.putExtra("tips", "安装，必须手机号注册登陆。完成收徒任务。浏览头条新闻，观看视频。回复评论。试用时长不少于5分钟");
                intent3.putExtra("left_image", "http://www.apphost.example/appsdk//file/img/201811/20181105144440.png");
                intent3.putExtra("right_image", "http://www.apphost.example/appsdk//file/img/201811/20181105144444.png");
                intent3.putExtra("content", "不管是各种猎奇好玩的新鲜事，还是颜高腿长的小哥哥小姐姐，还有各种让忍俊不禁的搞笑内容，爱上头条，智能推荐想你所爱。");
                intent3.putExtra("url", "http://qiniu.apphost.example/astt_v1.2.2.apk");
                startActivity(intent3);
                break;
        }
    }
}
