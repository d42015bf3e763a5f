/*
 * Robolectric tests that start JueDetailActivity with an ID and an optional url extra and check
 * its header and step list for each id. They then follow a download through granted and denied
 * permission answers. They also open the detail from a cell of the third home tab and from a
 * JuEActivity row.
 */
package com.jalrenix.bao.zhuan001;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.jalrenix.bao.zhuan001.activity.HomeActivity;
import com.jalrenix.bao.zhuan001.activity.JuEActivity;
import com.jalrenix.bao.zhuan001.activity.JueDetailActivity;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.nio.charset.StandardCharsets;
import java.util.List;

/** The big-task detail with its download, the 时游戏 tab and JuEActivity. */
@RunWith(RobolectricTestRunner.class)
public class BigTaskTest {

    /**
     * Used both to grant the permission in the shadow application and as the permission array of
     * the handed-back result.
     */
    private static final String[] PERMISSIONS = {Manifest.permission.WRITE_EXTERNAL_STORAGE};

    private static JueDetailActivity detail(String id, String url) {
        return TestSupport.start(new Intent(RuntimeEnvironment.getApplication(), JueDetailActivity.class)
                .putExtra("ID", id).putExtra("url", url));
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void eachIdShowsItsOwnHeaderDaysAndSteps() {
        // Each row holds the ID, name, money, remaining-days text, participant count, step-count
        // label, and one step text the list must contain.
        String[][] expected = {
                {"1", "龙城霸业", "￥58.00", " 剩余 05 天结束", "1263人参加", "下载 - 3", "下载并注册游戏"},
                {"5", "海岛奇兵团", "￥38.00", " 剩余 02 天结束", "2108人参加", "下载 - 3", "注册并登录游戏"},
                {"8", "江湖风云录", "￥60.00", " 剩余 30 天结束", "876人参加", "下载 - 4", "下载并注册游戏"}};
        for (String[] row : expected) {
            // No url is needed here because nothing is downloaded.
            JueDetailActivity activity = detail(row[0], null);
            assertEquals(row[1], text(activity, R.id.tv_name));
            assertEquals(row[2], text(activity, R.id.tv_money));
            assertEquals(row[3], text(activity, R.id.tv_time));
            assertEquals(row[4], text(activity, R.id.tv_num));
            assertEquals(row[5], text(activity, R.id.tv_down));
            assertTrue(text(activity, R.id.tv_desc).startsWith("1.须用新账号注册2."));
            AdapterView<?> steps = activity.findViewById(R.id.list_view);
            // The label's count starts at index 5, e.g. "下载 - 3" gives 3, and it must equal the
            // step list's size.
            assertEquals(Integer.parseInt(row[5].substring(5)), steps.getAdapter().getCount());
            // Each list holds the first step number and the row's step text.
            assertTrue(TestSupport.rows(steps).containsAll(List.of("1", row[6])));
        }
    }

    @Test
    public void grantedDownloadFillsTheBarAndStartsTheInstaller() throws Exception {
        byte[] apk = "game apk bytes".getBytes(StandardCharsets.UTF_8);
        HttpServer server = TestSupport.serve(apk);
        try {
            // The url points at the local server, so the download reads the test bytes over
            // loopback.
            JueDetailActivity activity = detail("3", "http://127.0.0.1:" + server.getAddress().getPort() + "/game.apk");
            activity.findViewById(R.id.tv_down).performClick();
            // The system asks the user first; the answer comes back through the activity.
            assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
            // The grant is recorded before the result is delivered, so any later permission check
            // by the activity also passes.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
            // The code 100 has to match the one the request was made with; XPermission drops
            // results that carry any other code.
            activity.onRequestPermissionsResult(100, PERMISSIONS, new int[]{PackageManager.PERMISSION_GRANTED});
            // Takes the queued started-activity intent, if any, off the list before the download
            // check.
            shadowOf(activity).getNextStartedActivity();
            TestSupport.downloadEndsInInstaller(activity, apk);
        } finally {
            // Stopping in finally frees the port even when an assertion fails.
            server.stop(0);
        }
    }

    @Test
    public void deniedPermissionShowsTheTipsDialogAndDownloadsNothing() {
        // The url is never fetched, because the permission stays denied.
        JueDetailActivity activity = detail("2", "http://127.0.0.1:9/never.apk");
        activity.findViewById(R.id.tv_down).performClick();
        // Clearing the queue here lets the final null check see only the settings intent.
        shadowOf(activity).getNextStartedActivity();
        activity.onRequestPermissionsResult(100, PERMISSIONS, new int[]{PackageManager.PERMISSION_DENIED});
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The progress bar staying invisible shows that no download began.
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.progressbar).getVisibility());
        // The tips dialog's button leads to the app's settings page.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The dialog button's listener runs through a main-thread message, so the looper must idle
        // before the started intent can be read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void thirdTabGridOpensTheDetailOfItsCell() {
        HomeActivity activity = Robolectric.setupActivity(HomeActivity.class);
        // The third button shows page index 2.
        View tab = TestSupport.homeTab(activity, R.id.rb_message, 2);
        assertEquals("时游戏", ((TextView) tab.findViewById(R.id.tv_title_desc)).getText().toString());
        TestSupport.tapRow((AdapterView<?>) tab.findViewById(R.id.list_view), 2);
        Intent intent = shadowOf(activity).peekNextStartedActivity();
        assertEquals("3", intent.getStringExtra("ID"));
        assertEquals("http://down.apphost.example/sgfh.apk", intent.getStringExtra("url"));
        // Position 2 carries ID 3, whose detail shows this name.
        assertEquals("三国烽火", text(TestSupport.next(activity), R.id.tv_name));
    }

    @Test
    public void juEActivityRowOpensTheDetailOfItsRow() {
        JuEActivity activity = Robolectric.setupActivity(JuEActivity.class);
        AdapterView<?> list = activity.findViewById(R.id.list_view);
        assertEquals(8, list.getAdapter().getCount());
        // The last row, position 7, opens the ID 8 detail, which matches that id's name in the
        // first test.
        TestSupport.tapRow(list, 7);
        assertEquals("江湖风云录", text(TestSupport.next(activity), R.id.tv_name));
    }
}
