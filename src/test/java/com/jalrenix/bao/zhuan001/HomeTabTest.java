/*
 * Robolectric tests with native graphics for the home and second tabs, TaskActivity and
 * AppDetailActivity. They cover banner paging, list rows, entries that open detail screens with
 * the right extras, and an app download that ends in the installer.
 */
package com.jalrenix.bao.zhuan001;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.jalrenix.bao.zhuan001.activity.AppDetailActivity;
import com.jalrenix.bao.zhuan001.activity.HomeActivity;
import com.jalrenix.bao.zhuan001.activity.JueDetailActivity;
import com.jalrenix.bao.zhuan001.activity.TaskActivity;
import com.jalrenix.bao.zhuan001.activity.TotalMoneyActivity;
import com.jalrenix.bao.zhuan001.activity.ZhouMoneyActivity;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;

/** The home and 试应用 tabs, TaskActivity and the app detail with its download. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeTabTest {

    @Test
    public void homeTabShowsBannerAndListsAndARowOpensItsDetail() throws Exception {
        HomeActivity activity = Robolectric.setupActivity(HomeActivity.class);
        // The home button shows page index 0.
        View tab = TestSupport.homeTab(activity, R.id.rb_home, 0);
        assertEquals("宝赚", ((TextView) tab.findViewById(R.id.tv_title_desc)).getText().toString());
        // Showing the home tab leaves the status bar transparent, so the tab's top image draws
        // under it.
        assertEquals(Color.TRANSPARENT, activity.getWindow().getStatusBarColor());

        // The banner's first child is its ViewPager, which holds the four pages.
        ViewPager banner = (ViewPager) ((ViewGroup) tab.findViewById(R.id.banner)).getChildAt(0);
        assertEquals(4, banner.getAdapter().getCount());
        // Waits until Glide has put a drawable on the first page, so images load before time is
        // advanced.
        TestSupport.waitFor(() -> ((android.widget.ImageView) banner.getChildAt(0)).getDrawable() != null);
        // After 2100 ms of main-looper time the banner must have turned exactly one page, from 0
        // to 1.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        assertEquals(1, banner.getCurrentItem());

        AdapterView<?> apps = tab.findViewById(R.id.list_view);
        List<String> rows = TestSupport.rows(apps);
        // App rows join the name and size with two spaces and a KB suffix.
        assertTrue(rows.contains("星空消消乐  8180KB") && rows.contains("手把手教你领红包") && rows.contains("1分钟拿到奖励"));
        // The second list holds the trial records.
        assertTrue(TestSupport.rows((AdapterView<?>) tab.findViewById(R.id.list_view2)).contains("小明** 试玩 星空消消乐"));

        // Position 2 opens a detail that shows that app's name, its size with the "大小：" prefix,
        // and its task tip.
        TestSupport.tapRow(apps, 2);
        List<String> detail = TestSupport.texts(TestSupport.next(activity).getWindow().getDecorView());
        // Passing the text list as the message shows every text on failure.
        assertTrue(detail.toString(), detail.containsAll(List.of("趣味答题王", "大小：12460KB", "任务提示：完成一局答题")));
    }

    @Test
    public void homeEntriesOpenTheirScreens() {
        HomeActivity activity = Robolectric.setupActivity(HomeActivity.class);
        View tab = TestSupport.homeTab(activity, R.id.rb_home, 0);
        int[] entries = {R.id.ll_home_1, R.id.ll_home_2, R.id.ll_home_3, R.id.ll_home_4};
        // Entry i must open JueDetailActivity with ID ids[i]; taking each intent off the queue
        // keeps the next pass from reading a stale one.
        String[] ids = {"5", "7", "3", "1"};
        for (int i = 0; i < entries.length; i++) {
            tab.findViewById(entries[i]).performClick();
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(JueDetailActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(ids[i], intent.getStringExtra("ID"));
        }
        // The fifth and sixth entries open the weekly and total income screens.
        tab.findViewById(R.id.ll_home_5).performClick();
        assertTrue(TestSupport.next(activity) instanceof ZhouMoneyActivity);
        tab.findViewById(R.id.ll_home_6).performClick();
        assertTrue(TestSupport.next(activity) instanceof TotalMoneyActivity);
    }

    @Test
    public void secondTabGridAndFixedEntriesOpenDetails() {
        HomeActivity activity = Robolectric.setupActivity(HomeActivity.class);
        // The second button shows page index 1.
        View tab = TestSupport.homeTab(activity, R.id.rb_part_time_job, 1);
        AdapterView<?> grid = tab.findViewById(R.id.grid_view);
        assertEquals(6, grid.getAdapter().getCount());
        // Cell 3 passes its app name in the "name" extra to AppDetailActivity.
        TestSupport.tapRow(grid, 3);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals("天天计步", intent.getStringExtra("name"));
        assertEquals(AppDetailActivity.class.getName(), intent.getComponent().getClassName());

        // The same view id in this tab's layout is a fixed entry that opens another app's detail
        // along with its size.
        tab.findViewById(R.id.ll_home_3).performClick();
        Activity detail = TestSupport.next(activity);
        assertTrue(TestSupport.texts(detail.getWindow().getDecorView()).containsAll(List.of("青团社兼职", "大小：28110KB")));
    }

    @Test
    public void taskActivityThirdEntryOpensTheSixthApp() {
        Activity activity = Robolectric.setupActivity(TaskActivity.class);
        // The third entry opens the detail of one fixed app.
        activity.findViewById(R.id.ll_home_3).performClick();
        Activity detail = TestSupport.next(activity);
        assertTrue(detail instanceof AppDetailActivity);
        assertEquals("极速浏览器", ((TextView) detail.findViewById(R.id.tv_name)).getText().toString());
        // TaskActivity sends no reward points, so no "null" line shows.
        assertEquals(View.GONE, detail.findViewById(R.id.tv_money).getVisibility());
        // The back arrow finishes TaskActivity.
        activity.findViewById(R.id.tv_title_left).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void appDetailDownloadsTheApkAndStartsTheInstaller() throws Exception {
        byte[] apk = "not really an apk".getBytes(StandardCharsets.UTF_8);
        HttpServer server = TestSupport.serve(apk);
        try {
            // Granting the permission first lets the download start without any prompt.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            // The url extra aims at the local server that serves the test bytes.
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), AppDetailActivity.class)
                    .putExtra("name", "钱赚宝")
                    .putExtra("url", "http://127.0.0.1:" + server.getAddress().getPort() + "/qzb.apk");
            TestSupport.downloadEndsInInstaller(TestSupport.start(intent), apk);
        } finally {
            // Stopping in finally frees the port even when the download check fails.
            server.stop(0);
        }
    }
}
