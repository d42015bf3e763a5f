/*
 * Builds the home screen: an image carousel, six shortcut tiles, a list of apps and a list of
 * recent rewards. Both lists come from bundled JSON files parsed in initData, while initView finds
 * the views and attaches click handling; a tapped app row copies its fields into extras for the
 * app detail screen. Four tiles open the same game detail screen with a fixed ID and download
 * address, the last two open ranking screens, and the fragment itself is the click listener for
 * all six.
 */
package com.jalrenix.bao.zhuan001.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.jalrenix.bao.zhuan001.R;
import com.jalrenix.bao.zhuan001.activity.AppDetailActivity;
import com.jalrenix.bao.zhuan001.activity.JueDetailActivity;
import com.jalrenix.bao.zhuan001.activity.TotalMoneyActivity;
import com.jalrenix.bao.zhuan001.activity.ZhouMoneyActivity;
import com.jalrenix.bao.zhuan001.adapter.HomeAppListAdapter;
import com.jalrenix.bao.zhuan001.adapter.NewGetMoneyAdapter;
import com.jalrenix.bao.zhuan001.base.BaseFragment;
import com.jalrenix.bao.zhuan001.bean.HomeAppListBean;
import com.jalrenix.bao.zhuan001.bean.NewGetMoneyBean;
import com.jalrenix.bao.zhuan001.loader.GlideImageLoader;
import com.jalrenix.bao.zhuan001.utils.LocalFastJsonUtils;
import com.jalrenix.bao.zhuan001.utils.LocalJsonUtils;
import com.jalrenix.bao.zhuan001.utils.StatusBarUtil;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends BaseFragment {
    /**
     * Guide captions handed to the app list adapter together with the items.
     */
    private List<String> mStrings = new ArrayList<>();
    private LinearLayout mLl_home_1;
    private LinearLayout mLl_home_2;
    private LinearLayout mLl_home_3;
    private LinearLayout mLl_home_4;
    private View mLl_home_5;
    private View mLl_home_6;
    private TextView mTvTitleLeft;
    private TextView mTvTitleDesc;
    private List<HomeAppListBean.AppListBean> mItems;
    /**
     * Drawable resource ids for the carousel; initView clears it before adding four, so repeated
     * setup does not duplicate slides.
     */
    private ArrayList<Integer> BannerList = new ArrayList<>();
    private ListView mListView;
    private ListView mListView2;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initView() {
        //设置状态栏透明
        setStatusBar();
        Banner banner = (Banner) findView(R.id.banner);
        BannerList.clear();
        BannerList.add(R.drawable.banner1);
        BannerList.add(R.drawable.banner2);
        BannerList.add(R.drawable.banner3);
        BannerList.add(R.drawable.banner4);
        //利用第三方轮播图框架
        banner.setImages(BannerList)
                .setBannerAnimation(Transformer.Stack)//设置Banner动画效果
                .setImageLoader(new GlideImageLoader())
                .start();
        //利用第三方框架轮播图结束

        mListView = (ListView) findView(R.id.list_view);
        mListView2 = (ListView) findView(R.id.list_view2);
        // Taking focus away from both lists keeps them from grabbing focus when the screen loads,
        // which otherwise can make an enclosing scroll view jump to a list.
        mListView.setFocusable(false);
        mListView2.setFocusable(false);
        mLl_home_1 = (LinearLayout) findView(R.id.ll_home_1);
        mLl_home_2 = (LinearLayout) findView(R.id.ll_home_2);
        mLl_home_3 = (LinearLayout) findView(R.id.ll_home_3);
        mLl_home_4 = (LinearLayout) findView(R.id.ll_home_4);
        // The last two tiles are looked up as plain View, since they only need a click listener.
        mLl_home_5 = findView(R.id.ll_home_5);
        mLl_home_6 = findView(R.id.ll_home_6);
        mTvTitleLeft = (TextView) findView(R.id.tv_title_left);
        mTvTitleDesc = (TextView) findView(R.id.tv_title_desc);
        // Passing this compiles because the fragment is a View.OnClickListener through
        // BaseFragment; onClick tells the six tiles apart by view id.
        mLl_home_1.setOnClickListener(this);
        mLl_home_2.setOnClickListener(this);
        mLl_home_3.setOnClickListener(this);
        mLl_home_4.setOnClickListener(this);
        mLl_home_5.setOnClickListener(this);
        mLl_home_6.setOnClickListener(this);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Relies on mItems being set in initData before any tap; the adapter is built from
                // the same list, so position indexes it directly.
                HomeAppListBean.AppListBean appListBean = mItems.get(position);
                Intent intent = new Intent(mActivity, AppDetailActivity.class);
                intent.putExtra("name", appListBean.appName);
                intent.putExtra("logo", appListBean.appIcon);
                intent.putExtra("size", appListBean.appSize);
                intent.putExtra("desc", appListBean.appTag);
                intent.putExtra("part", appListBean.siginPoint);
                intent.putExtra("install", appListBean.installPoint);
                intent.putExtra("tips", appListBean.taskTip);
                // Reads the first and second images unconditionally, so each app entry needs at
                // least two items in appImgList or the tap throws an IndexOutOfBoundsException.
                intent.putExtra("left_image", appListBean.appImgList.get(0).imageUrl);
                intent.putExtra("right_image", appListBean.appImgList.get(1).imageUrl);
                intent.putExtra("content", appListBean.advDes);
                intent.putExtra("url", appListBean.appDownUrl);
                startActivity(intent);
            }
        });
    }

    protected void setStatusBar() {
        StatusBarUtil.setTransparentForImageViewInFragment(getActivity(), null);
    }

    @Override
    protected void initData() {
        // Six captions, the last repeating the fourth; they are appended without clearing the list
        // first, so each run of initData adds six more.
        mStrings.add("手把手教你领红包");
        mStrings.add("3步教你快速上手");
        mStrings.add("只需3步即可拿奖");
        mStrings.add("1分钟拿到奖励");
        mStrings.add("快速拿奖攻略");
        mStrings.add("1分钟拿到奖励");
        String fileName = "首页列表.json";
        String json = LocalJsonUtils.getJson(mActivity, fileName);
        // The app list is parsed with LocalJsonUtils, while the reward file below uses
        // LocalFastJsonUtils.
        HomeAppListBean bean = LocalJsonUtils.JsonToObject(json, HomeAppListBean.class);
        mItems = bean.appList;
        HomeAppListAdapter adapter = new HomeAppListAdapter(mActivity, mItems, mStrings);
        mListView.setAdapter(adapter);
        String fileName2 = "Z最新奖励.json";
        String json2 = LocalJsonUtils.getJson(mActivity, fileName2);
        NewGetMoneyBean bean2 = LocalFastJsonUtils.JsonToObject(json2, NewGetMoneyBean.class);
        List<NewGetMoneyBean.ItemsBean> items = bean2.items;
        NewGetMoneyAdapter adapter2 = new NewGetMoneyAdapter(mActivity, items);
        mListView2.setAdapter(adapter2);
    }

    @Override
    protected void setViewData() {
        mTvTitleLeft.setVisibility(View.INVISIBLE);
        // Uses the app name resource as the title; the left title view is hidden with INVISIBLE so
        // its space is kept.
        mTvTitleDesc.setText(R.string.app_name);
    }

    @Override
    public void onClick(View v) {
        // Tiles 1 to 4 send an ID and a package download address to the same detail screen; the
        // IDs 5, 7, 3 and 1 are fixed here and do not follow tile order. Ids not listed fall
        // through with no action.
        switch (v.getId()) {
            case R.id.ll_home_1:
                Intent intent = new Intent(mActivity, JueDetailActivity.class);
                // ID goes as a string, the same form JuEFragment sends, so the detail screen reads
                // one type from both callers.
                intent.putExtra("ID", "5");
                intent.putExtra("url", "https://cdn-fastweb-static.4gqp.com/game/Resources/dn/dn_dn1078.apk");
                startActivity(intent);
                break;
            case R.id.ll_home_2:
                Intent intent2 = new Intent(mActivity, JueDetailActivity.class);
                intent2.putExtra("ID", "7");
                intent2.putExtra("url", "http://qfish-static.91cb.com/f11/buyu_android_mtzd.apk");
                startActivity(intent2);
                break;
            case R.id.ll_home_3:
                Intent intent3 = new Intent(mActivity, JueDetailActivity.class);
                intent3.putExtra("ID", "3");
                intent3.putExtra("url", "https://down-yqmj.734399.com/download/android/yqmj_1490.apk");
                startActivity(intent3);
                break;
            case R.id.ll_home_4:
                Intent intent4 = new Intent(mActivity, JueDetailActivity.class);
                intent4.putExtra("ID", "1");
                intent4.putExtra("url", "https://cdnwlddz.91cb.com/game/Resources/dn/wl_wlddz244.apk");
                startActivity(intent4);
                break;
            case R.id.ll_home_5:
                // The two ranking tiles start their screens with no extras.
                Intent intent5 = new Intent(mActivity, ZhouMoneyActivity.class);
                startActivity(intent5);
                break;
            case R.id.ll_home_6:
                Intent intent6 = new Intent(mActivity, TotalMoneyActivity.class);
                startActivity(intent6);
                break;
        }
    }
}
