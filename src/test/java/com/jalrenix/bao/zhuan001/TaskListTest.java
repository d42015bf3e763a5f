/*
 * Drives the task list screen under Robolectric: it checks the four tab titles, then selects each
 * tab in turn, taps a row of that page's list and starts the activity the tap asked for, checking
 * its name, price, loaded page or steps. The list helper reads the list view from the fragment of
 * the chosen page and also asserts that the pager followed the tab. The text helper reads the
 * shown string of a TextView.
 */
package com.jalrenix.bao.zhuan001;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.TextView;

import com.jalrenix.bao.zhuan001.activity.JueDetailActivity;
import com.jalrenix.bao.zhuan001.activity.MTAppDetailActivity;
import com.jalrenix.bao.zhuan001.activity.TaskListActivity;
import com.jalrenix.bao.zhuan001.activity.WzDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The four task lists, the quick-task detail and the high-price detail. */
@RunWith(RobolectricTestRunner.class)
public class TaskListTest {

    @Test
    public void eachTaskListOpensItsDetail() {
        TaskListActivity host = Robolectric.setupActivity(TaskListActivity.class);
        TabLayout tabs = host.findViewById(R.id.tab);
        String[] titles = {"快速任务", "巨额任务", "高价任务", "好友"};
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], tabs.getTabAt(i).getText().toString());
        }

        // Selecting a tab must also move the ViewPager, because list() asserts that the pager's
        // current item equals the page it is asked for.
        tabs.getTabAt(1).select();
        // Row 4 of the second page is tapped, and its detail is checked only by name, not by
        // activity type.
        TestSupport.tapRow(list(host, 1), 4);
        assertEquals("海岛奇兵团", text(TestSupport.next(host), R.id.tv_name));

        tabs.getTabAt(0).select();
        TestSupport.tapRow(list(host, 0), 1);
        Activity quick = TestSupport.next(host);
        assertTrue(quick instanceof MTAppDetailActivity);
        assertEquals("注册记账小管家", text(quick, R.id.tv_name));
        assertEquals("￥1.20", text(quick, R.id.tv_money));
        // ShadowWebView records the last URL given to loadUrl, so this checks the page that the
        // quick-task detail opened in its WebView.
        assertEquals("http://task.apphost.example/page/t102.html", shadowOf((WebView) quick.findViewById(R.id.web)).getLastLoadedUrl());

        tabs.getTabAt(2).select();
        TestSupport.tapRow(list(host, 2), 1);
        Activity wz = TestSupport.next(host);
        assertTrue(wz instanceof WzDetailActivity);
        assertEquals("关注并转发活动", text(wz, R.id.tv_name));
        assertEquals("￥1.50", text(wz, R.id.tv_money));
        // Only part of the time field is matched, so any other text around the remaining count may
        // change without failing the test.
        assertTrue(text(wz, R.id.tv_time).contains("剩余142份"));
        assertEquals(List.of("1. 点击按钮打开活动页面", "2. 关注账号并转发活动", "3. 上传转发成功截图"),
                TestSupport.rows((AdapterView<?>) wz.findViewById(R.id.list_view)));

        tabs.getTabAt(3).select();
        // The friends page sets no adapter on its list view, so comparing the adapter with null
        // checks exactly that.
        assertEquals(null, list(host, 3).getAdapter());
    }

    private static AdapterView<?> list(TaskListActivity host, int page) {
        ViewPager pager = host.findViewById(R.id.vp);
        assertEquals(page, pager.getCurrentItem());
        // This relies on getItem returning the fragment that is already shown, with its view
        // created; a freshly made fragment would have no view yet, and getView would give null.
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(page).getView().findViewById(R.id.list_view);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
