package com.jalrenix.bao.zhuan001.base;

import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;

import com.jalrenix.bao.zhuan001.utils.XPermission;

/**
 * Base of every screen: subclasses find their views in initView, load their data in initData and
 * fill the views in setViewData.
 */
public abstract class BaseActivity extends AppCompatActivity {

    protected abstract void initView();

    protected abstract void initData();

    protected abstract void setViewData();

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        XPermission.onRequestPermissionsResult(requestCode, grantResults);
    }
}
