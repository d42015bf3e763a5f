/*
 * Checks which of the asked permissions are still missing and asks the system only for those. It
 * keeps the listener and request code in static fields until the result is handed back. The stored
 * pair holds at most one pending request, so a second request before the first answer replaces the
 * first listener. The tips dialog is separate and sends the user to the app's settings page.
 */
package com.jalrenix.bao.zhuan001.utils;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks for runtime permissions and tells the listener the answer. BaseActivity hands the system's
 * answer back through onRequestPermissionsResult.
 */
public class XPermission {

    private static int sRequestCode = -1;
    private static OnPermissionListener sListener;

    public interface OnPermissionListener {
        void onPermissionGranted();

        void onPermissionDenied();
    }

    public static void requestPermissions(Activity activity, int requestCode, String[] permissions, OnPermissionListener listener) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        // With nothing missing, which includes an empty array, the listener hears granted at once
        // and nothing is stored.
        if (missing.isEmpty()) {
            listener.onPermissionGranted();
            return;
        }
        sRequestCode = requestCode;
        sListener = listener;
        ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), requestCode);
    }

    public static void onRequestPermissionsResult(int requestCode, int[] grantResults) {
        if (requestCode != sRequestCode || sListener == null) {
            return;
        }
        // The listener is cleared before it is called, so a repeated result is ignored and the
        // callback may start a new request.
        OnPermissionListener listener = sListener;
        sListener = null;
        // An empty result array, which the system gives when the request is cut short, counts as
        // denied; otherwise one denial is enough, e.g. {GRANTED, DENIED} gives false.
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) {
            listener.onPermissionGranted();
        } else {
            listener.onPermissionDenied();
        }
    }

    public static void showTipsDialog(final Context context, String permission, String reason) {
        new AlertDialog.Builder(context)
                .setTitle("提示")
                .setMessage("当前应用缺少" + permission + "权限，" + reason + "。\n请点击\"设置\"-\"权限\"打开所需权限。")
                .setNegativeButton("取消", null)
                .setPositiveButton("设置", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        intent.setData(Uri.parse("package:" + context.getPackageName()));
                        context.startActivity(intent);
                    }
                })
                .show();
    }
}
