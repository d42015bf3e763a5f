/*
 * Hosts the app's five main pages in a CustomViewPager with swiping turned off, so the bottom
 * RadioGroup is the only way to switch pages: each radio id maps to a fixed index in fragmentList.
 * onCreate must run initView first, because initData wires the listener on mRadioGroup and
 * initFragmentAndViewPage configures vp, and both views are found there. The five fragments are
 * created fresh on first launch, or fetched back from the FragmentManager after recreation using
 * the class names that onSaveInstanceState writes as keys. Leaving takes a second back press
 * within two seconds of the first.
 */
package com.jalrenix.bao.zhuan001.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.jalrenix.bao.zhuan001.R;
import com.jalrenix.bao.zhuan001.base.BaseActivity;
import com.jalrenix.bao.zhuan001.fragment.FourthFragment;
import com.jalrenix.bao.zhuan001.fragment.HomeFragment;
import com.jalrenix.bao.zhuan001.fragment.PersonalFragment;
import com.jalrenix.bao.zhuan001.fragment.SecondFragment;
import com.jalrenix.bao.zhuan001.fragment.ThirdFragment;
import com.jalrenix.bao.zhuan001.utils.ToastUtils;
import com.jalrenix.bao.zhuan001.view.CustomViewPager;

import devlight.io.library.ntb.NavigationTabBar;

import java.util.ArrayList;

public class HomeActivity extends BaseActivity {

    public CustomViewPager vp;
    private RadioGroup mRadioGroup;
    private RadioButton mRb_home, mRb_job, mRb_message, mRb_fourth, mRb_personal;
    /**
     * Pages in display order: index i here is the ViewPager position i that the radio listener
     * selects, and MyViewPagerAdapter reads this list directly.
     */
    private ArrayList<Fragment> fragmentList = new ArrayList<Fragment>();
    private HomeFragment mHomeFragment;
    private SecondFragment mSecondFragment;
    private ThirdFragment mThirdFragment;
    private FourthFragment mFourthFragment;
    private PersonalFragment mPersonalFragment;
    private NavigationTabBar mNavigationTabBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        initView();
        initData();
        initFragmentAndViewPage(savedInstanceState, fragmentList);
        setViewData();
    }


    @Override
    protected void initView() {
        vp = findViewById(R.id.vp);
        mRadioGroup = findViewById(R.id.radio_group);
        mRb_home = findViewById(R.id.rb_home);
        // setCompoundDrawables draws a drawable only within bounds already set on it, so each icon
        // needs setBounds before it is attached; all five tab icons get the same 75 by 75 box.
        Drawable drawable_home = getResources().getDrawable(R.drawable.selector_button_home);
        //划重点:setBounds第一个0是距左边距离，第二个0是距上边距离，，，，分别表示相对于组件的位置
        drawable_home.setBounds(0, 0, 75, 75);//调整Drawable的大小:前两个参数是控制图片的位置（x,y轴），后两个参数决定了图片的长宽
        mRb_home.setCompoundDrawables(null, drawable_home, null, null);//按设定的大小显示顶部图片
        mRb_job = findViewById(R.id.rb_part_time_job);
        Drawable drawable_job = getResources().getDrawable(R.drawable.selector_button_parttime_job);
        drawable_job.setBounds(0, 0, 75, 75);//调整Drawable的大小:前两个参数是控制图片的位置（x,y轴），后两个参数决定了图片的长宽
        mRb_job.setCompoundDrawables(null, drawable_job, null, null);//按设定的大小显示顶部图片
        mRb_message = findViewById(R.id.rb_message);
        Drawable drawable_message = getResources().getDrawable(R.drawable.selector_button_message);
        drawable_message.setBounds(0, 0, 75, 75);//调整Drawable的大小:前两个参数是控制图片的位置（x,y轴），后两个参数决定了图片的长宽
        mRb_message.setCompoundDrawables(null, drawable_message, null, null);//按设定的大小显示顶部图片
        mRb_fourth = findViewById(R.id.rb_fourth);
        Drawable drawable_fourth = getResources().getDrawable(R.drawable.selector_button_fourth);
        drawable_fourth.setBounds(0, 0, 75, 75);//调整Drawable的大小:前两个参数是控制图片的位置（x,y轴），后两个参数决定了图片的长宽
        mRb_fourth.setCompoundDrawables(null, drawable_fourth, null, null);//按设定的大小显示顶部图片
        mRb_personal = findViewById(R.id.rb_personal);
        Drawable drawable_personal = getResources().getDrawable(R.drawable.selector_button_personal);
        drawable_personal.setBounds(0, 0, 75, 75);//调整Drawable的大小:前两个参数是控制图片的位置（x,y轴），后两个参数决定了图片的长宽
        mRb_personal.setCompoundDrawables(null, drawable_personal, null, null);//按设定的大小显示顶部图片
    }

    @Override
    protected void initData() {
        mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Indices must match the add order in initFragmentAndViewPage: home 0, part-time
                // job 1, message 2, fourth 3, personal 4. An id outside these five leaves the page
                // unchanged.
                switch (checkedId) {
                    case R.id.rb_home:
                        vp.setCurrentItem(0);
                        break;
                    case R.id.rb_part_time_job:
                        vp.setCurrentItem(1);
                        break;
                    case R.id.rb_message:
                        vp.setCurrentItem(2);
                        break;
                    case R.id.rb_fourth:
                        vp.setCurrentItem(3);
                        break;
                    case R.id.rb_personal:
                        vp.setCurrentItem(4);
                        break;
                }
            }
        });
    }

    @Override
    protected void setViewData() {

    }

    /**
     * The parameter is the fragmentList field itself, passed from onCreate, so the adds below fill
     * the list the adapter reads.
     */
    private void initFragmentAndViewPage(Bundle savedInstanceState, ArrayList<Fragment> fragmentList) {

        // A null bundle means a first launch, so new instances are built; otherwise the fragments
        // are looked up in the restored FragmentManager under the same class-name keys that
        // onSaveInstanceState used, so the list holds the instances the manager restored.
        if (savedInstanceState == null) {
            mHomeFragment = (HomeFragment) HomeFragment.instantiate(getApplicationContext(), HomeFragment.class.getName());
            mSecondFragment = (SecondFragment) SecondFragment.instantiate(getApplicationContext(), SecondFragment.class.getName());
            mThirdFragment = (ThirdFragment) ThirdFragment.instantiate(getApplicationContext(), ThirdFragment.class.getName());
            mFourthFragment = (FourthFragment) FourthFragment.instantiate(getApplicationContext(), FourthFragment.class.getName());
            mPersonalFragment = (PersonalFragment) PersonalFragment.instantiate(getApplicationContext(), PersonalFragment.class.getName());
        } else {
            mHomeFragment = (HomeFragment) getSupportFragmentManager().getFragment(savedInstanceState, HomeFragment.class.getName());
            mSecondFragment = (SecondFragment) getSupportFragmentManager().getFragment(savedInstanceState, SecondFragment.class.getName());
            mThirdFragment = (ThirdFragment) getSupportFragmentManager().getFragment(savedInstanceState, ThirdFragment.class.getName());
            mFourthFragment = (FourthFragment) getSupportFragmentManager().getFragment(savedInstanceState, FourthFragment.class.getName());
            mPersonalFragment = (PersonalFragment) getSupportFragmentManager().getFragment(savedInstanceState, PersonalFragment.class.getName());
        }

        fragmentList.add(mHomeFragment);
        fragmentList.add(mSecondFragment);
        fragmentList.add(mThirdFragment);
        fragmentList.add(mFourthFragment);
        fragmentList.add(mPersonalFragment);

        vp.setPagingEnabled(false);//禁止左右滑动页面
        vp.setAdapter(new MyViewPagerAdapter(getSupportFragmentManager()));
        // With five pages, a limit of 4 covers every other page from any position, so all five
        // stay attached while tabs change.
        vp.setOffscreenPageLimit(4);

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // putFragment throws if a fragment is not currently held by the manager; the catch logs
        // it, and any puts after the failing one are skipped.
        try {
            getSupportFragmentManager().putFragment(outState, HomeFragment.class.getName(), mHomeFragment);
            getSupportFragmentManager().putFragment(outState, SecondFragment.class.getName(), mSecondFragment);
            getSupportFragmentManager().putFragment(outState, ThirdFragment.class.getName(), mThirdFragment);
            getSupportFragmentManager().putFragment(outState, FourthFragment.class.getName(), mFourthFragment);
            getSupportFragmentManager().putFragment(outState, PersonalFragment.class.getName(), mPersonalFragment);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Time in milliseconds of the last back press that showed the hint; 0 means there has been no
     * such press yet.
     */
    long defTime = 0;

    public void onBackPressed() {
        // Example: a press at 10000 ms shows the toast and stores 10000; a press at 11500 is 1500
        // ms later, within 2000, so the activity closes; a press at 12500 instead is 2500 ms
        // later, so the toast shows again and 12500 becomes the new mark.
        if (defTime != 0 && System.currentTimeMillis() - defTime <= 2000) {
            super.onBackPressed();
        } else {
            Toast.makeText(this, "再按一次离开", Toast.LENGTH_SHORT).show();
            defTime = System.currentTimeMillis();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ToastUtils.cancelMyToast();
    }

    /**
     * FragmentPagerAdapter calls getItem only when the manager holds no fragment for that
     * position, so fragments it has restored are used as they are; otherwise this serves the
     * prebuilt instances straight from fragmentList.
     */
    class MyViewPagerAdapter extends FragmentPagerAdapter {

        public MyViewPagerAdapter(FragmentManager supportFragmentManager) {
            super(supportFragmentManager);
        }

        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }

        @Override
        public int getCount() {
            return fragmentList.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return null;
        }
    }
}
