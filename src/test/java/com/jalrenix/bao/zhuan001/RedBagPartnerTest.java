/*
 * Robolectric tests for the fourth and fifth home tabs. They check the red-packet task and record
 * lists, and the partner entries that each open ImageActivity with the entry's text as title and
 * its own image.
 */
package com.jalrenix.bao.zhuan001;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalrenix.bao.zhuan001.activity.HomeActivity;
import com.jalrenix.bao.zhuan001.activity.ImageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The 拾红包 and 合伙人 tabs and ImageActivity. */
@RunWith(RobolectricTestRunner.class)
public class RedBagPartnerTest {

    @Test
    public void redPacketTabShowsTasksAndRecords() {
        // The fourth button shows page index 3.
        View tab = TestSupport.homeTab(Robolectric.setupActivity(HomeActivity.class), R.id.rb_fourth, 3);
        assertEquals("拾红包", ((TextView) tab.findViewById(R.id.tv_title_desc)).getText().toString());
        // A task row holds its title, a description ending in the remaining count, and the reward.
        assertTrue(TestSupport.rows((AdapterView<?>) tab.findViewById(R.id.list_view)).containsAll(List.of("新人红包", "首次登录即可领取 剩200份", "+1.00元")));
        // A record row holds a masked name with the action and a relative time.
        assertTrue(TestSupport.rows((AdapterView<?>) tab.findViewById(R.id.list_view2)).containsAll(List.of("可乐** 领取 新人红包", "1分钟前")));
    }

    @Test
    public void partnerEntriesOpenTheirImagePages() {
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        View tab = TestSupport.homeTab(home, R.id.rb_personal, 4);
        int[] entries = {R.id.tv_1, R.id.tv_2, R.id.tv_3, R.id.tv_4};
        // Parallel to entries: entry i must show image i.
        int[] images = {R.mipmap.yaoqing1, R.mipmap.yaoqing2, R.mipmap.yaoqing3, R.mipmap.yaoqing4};
        for (int i = 0; i < entries.length; i++) {
            TextView entry = tab.findViewById(entries[i]);
            entry.performClick();
            Activity page = TestSupport.next(home);
            assertTrue(page instanceof ImageActivity);
            assertEquals(entry.getText().toString(), ((TextView) page.findViewById(R.id.tv_title_desc)).getText().toString());
            // The shadow drawable names the resource it was built from, which pins the exact
            // image.
            assertEquals(images[i], shadowOf(((ImageView) page.findViewById(R.id.image)).getDrawable()).getCreatedFromResId());
            // Each page is closed by its back arrow before the next entry is tried.
            page.findViewById(R.id.tv_title_left).performClick();
            assertTrue(page.isFinishing());
        }
    }
}
