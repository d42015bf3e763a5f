/*
 * Builds the intent from system properties and starts it with TestSupport. It then lets 1.5 s of
 * wall-clock time pass, prints the class name and the texts TestSupport.texts collects from the
 * window, and renders the window to a PNG.
 */
package com.jalrenix.bao.zhuan001;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * Not a test: the README's start command. Opens the launcher activity, or the activity named by
 * -Dactivity (e.g. .activity.TaskActivity) with string extras from -Dextra.NAME=VALUE, prints the
 * texts on the screen and writes target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "xxhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        String name = System.getProperty("activity", "");
        Intent intent = name.isEmpty()
                ? context.getPackageManager().getLaunchIntentForPackage(context.getPackageName())
                : new Intent().setClassName(context, name.startsWith(".") ? context.getPackageName() + name : name);
        for (String key : System.getProperties().stringPropertyNames()) {
            if (key.startsWith("extra.")) {
                // Dropping the six-character prefix gives the extra's name, e.g. -Dextra.ID=3 adds
                // the extra ID with the string "3".
                intent.putExtra(key.substring(6), System.getProperty(key));
            }
        }
        Activity activity = TestSupport.start(intent);
        long until = System.currentTimeMillis() + 1500;
        // The condition only becomes true once 1500 ms of wall-clock time have passed.
        TestSupport.waitFor(() -> System.currentTimeMillis() > until);
        View root = activity.getWindow().getDecorView();
        System.out.println("== " + activity.getClass().getName());
        for (String text : TestSupport.texts(root)) {
            System.out.println(text);
        }
        // The bitmap takes the decor view's laid-out size; a zero width or height would make
        // createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The target directory must already exist, or opening the file throws.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== screenshot: target/screen.png");
    }
}
