/*
 * Gives screens a three-step setup that each subclass's onCreate runs in order, plus a
 * download-and-install path. doWrite asks XPermission for storage access. Once access is granted,
 * downLoad fetches the file with OkGo, shows progress in the given bar and passes the file to
 * installApk, which opens the system installer. Permission results come back through
 * onRequestPermissionsResult.
 */
package com.jalrenix.bao.zhuan001.base;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ProgressBar;

import com.jalrenix.bao.zhuan001.utils.XPermission;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import java.io.File;

/**
 * Base of every screen: subclasses find their views in initView, load their data in initData and
 * fill the views in setViewData. Detail screens download and install an app with doWrite.
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Finds the views and sets their listeners. It runs before initData, which fills those views.
     */
    protected abstract void initView();

    protected abstract void initData();

    /**
     * Sets text that does not come from loaded data, such as the screen title.
     */
    protected abstract void setViewData();

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the result on to XPermission, whose request in doWrite started this round trip.
        XPermission.onRequestPermissionsResult(requestCode, grantResults);
    }

    /**
     * Asks for storage, downloads app_path with its progress in bar, then opens the installer.
     */
    protected void doWrite(final String app_path, final ProgressBar bar) {
        // Request code 100 marks this request when its result returns through
        // onRequestPermissionsResult.
        XPermission.requestPermissions(this, 100, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new XPermission.OnPermissionListener() {
            @Override
            public void onPermissionGranted() {
                downLoad(app_path, bar);
            }

            @Override
            public void onPermissionDenied() {
                XPermission.showTipsDialog(BaseActivity.this, "读写存储", "无法下载更新APP及保存头像照片等功能");
            }
        });
    }

    private void downLoad(String app_path, final ProgressBar bar) {
        // Tagged with the activity, so OkGo can find or cancel its requests by that tag.
        OkGo.<File>get(app_path)
                .tag(this)
                .execute(new FileCallback() {
                    @Override
                    public void onStart(Request<File, ? extends Request> request) {
                        bar.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onSuccess(Response<File> response) {
                        // Only onSuccess hides the bar, so the bar is hidden only after the
                        // installer has been asked to open.
                        installApk(response.body());
                        bar.setVisibility(View.INVISIBLE);
                    }

                    @Override
                    public void downloadProgress(Progress progress) {
                        // Percent of bytes received so far, e.g. 512 of 2048 gives 25. Multiplying
                        // before dividing keeps integer division from rounding every partial value
                        // down to 0.
                        int pro = (int) (progress.currentSize * 100 / progress.totalSize);
                        bar.setProgress(pro);
                    }
                });
    }

    private void installApk(File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // The authority must match a FileProvider declared in the manifest whose paths cover
            // the downloaded file.
            Uri contentUri = FileProvider.getUriForFile(this, "com.jalrenix.bao.zhuan001.installapk", file);
            intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
        } else {
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
            // setFlags replaces the whole flag set, so each branch ends with exactly the one flag
            // it sets.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        startActivity(intent);
    }
}
