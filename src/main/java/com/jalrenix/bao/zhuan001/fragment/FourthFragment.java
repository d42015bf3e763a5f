/*
 * Shows a titled screen with two lists filled from bundled JSON files: task rows in the first and
 * payout records in the second. initView must run before initData, which sets adapters on the list
 * views initView looked up. A separate chain downloads and installs a package: doWrite asks for
 * storage write permission, downLoad fetches the file once permission is granted, and installApk
 * passes the file to the system installer.
 */
package com.jalrenix.bao.zhuan001.fragment;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.jalrenix.bao.zhuan001.R;
import com.jalrenix.bao.zhuan001.adapter.RedBagGetMoneyAdapter;
import com.jalrenix.bao.zhuan001.adapter.RedBagTaskAdapter;
import com.jalrenix.bao.zhuan001.base.BaseFragment;
import com.jalrenix.bao.zhuan001.bean.NewGetMoneyBean;
import com.jalrenix.bao.zhuan001.bean.RedBagTaskBean;
import com.jalrenix.bao.zhuan001.utils.LocalFastJsonUtils;
import com.jalrenix.bao.zhuan001.utils.LocalJsonUtils;
import com.jalrenix.bao.zhuan001.utils.XPermission;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import java.io.File;
import java.util.List;

public class FourthFragment extends BaseFragment {

    private TextView mTvTitleLeft;
    private TextView mTvTitleDesc;
    private ListView mListView;
    private ListView mListView2;
    private RedBagTaskAdapter mAdapter;
    private List<RedBagTaskBean.ItemsBean> mItems;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_fourth;
    }

    @Override
    protected void initView() {
        mTvTitleLeft = (TextView) findView(R.id.tv_title_left);
        mTvTitleDesc = (TextView) findView(R.id.tv_title_desc);
        mListView = (ListView) findView(R.id.list_view);
        mListView2 = (ListView) findView(R.id.list_view2);
    }

    @Override
    protected void initData() {
        String fileName = "Z红包任务.json";
        String json = LocalJsonUtils.getJson(mActivity, fileName);
        RedBagTaskBean bean = LocalFastJsonUtils.JsonToObject(json, RedBagTaskBean.class);
        mItems = bean.items;
        mAdapter = new RedBagTaskAdapter(mActivity, mItems);
        mListView.setAdapter(mAdapter);
        String fileName2 = "Z红包记录.json";
        String json2 = LocalJsonUtils.getJson(mActivity, fileName2);
        NewGetMoneyBean bean2 = LocalFastJsonUtils.JsonToObject(json2, NewGetMoneyBean.class);
        List<NewGetMoneyBean.ItemsBean> items = bean2.items;
        RedBagGetMoneyAdapter adapter2 = new RedBagGetMoneyAdapter(mActivity, items);
        mListView2.setAdapter(adapter2);
    }

    @Override
    protected void setViewData() {
        // INVISIBLE rather than GONE, so the left title view keeps its space and the title text
        // does not shift.
        mTvTitleLeft.setVisibility(View.INVISIBLE);
        mTvTitleDesc.setText("拾红包");
    }

    private void doWrite(final String app_path) {
        // Request code 100 marks this request in the permission callbacks; the download starts
        // only on grant, and a denial shows a dialog naming the storage features that will not
        // work.
        XPermission.requestPermissions(mActivity, 100, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new XPermission.OnPermissionListener() {
                    @Override
                    public void onPermissionGranted() {
                        downLoad(app_path);
                    }

                    @Override
                    public void onPermissionDenied() {
                        XPermission.showTipsDialog(mActivity, "读写存储", "无法下载更新APP及保存头像照片等功能");
                    }
                });
    }

    private void downLoad(String app_path) {
        // Tagged with this fragment so its requests can be cancelled by tag; on success the saved
        // file goes straight to installApk.
        OkGo.<File>get(app_path)
                .tag(this)
                .execute(new FileCallback() {
                    @Override
                    public void onStart(Request<File, ? extends Request> request) {
                    }

                    @Override
                    public void onSuccess(Response<File> response) {
                        installApk(response.body());
                    }

                    @Override
                    public void downloadProgress(Progress progress) {
                        // Percentage of bytes received, e.g. 250 of 1000 gives 25000 / 1000 = 25;
                        // multiplying before dividing keeps the integer result from truncating to
                        // 0.
                        int pro = (int) ((progress.currentSize * 100) / progress.totalSize);
                    }
                });


    }

    private void installApk(File file) {
        Intent target = new Intent(Intent.ACTION_VIEW);
        // From Android 7.0 a file URI is refused when handed to another app, so the file is
        // wrapped in a FileProvider content URI and the installer gets read permission; the
        // authority must match a provider declared in the manifest.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            target.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Uri apkUri = FileProvider.getUriForFile(mActivity, "com.jiuzhou.guanwang.zero1111.installapk", file);
            target.setDataAndType(apkUri, "application/vnd.android.package-archive");
        } else {
            target.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
            // Older versions take the plain file URI, with the new-task flag instead of the read
            // grant.
            target.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        startActivity(target);
    }
}
