package com.jalrenix.bao.zhuan001.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * Keeps one toast at a time: a new message replaces the one still showing.
 */
public class ToastUtils {

    private static Toast sToast;

    public static void showMyToast(Context context, String message) {
        cancelMyToast();
        sToast = Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_SHORT);
        sToast.show();
    }

    public static void cancelMyToast() {
        if (sToast != null) {
            sToast.cancel();
            sToast = null;
        }
    }
}
