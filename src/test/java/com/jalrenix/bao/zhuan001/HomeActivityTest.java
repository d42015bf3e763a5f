/*
 * Robolectric tests of HomeActivity. The launcher intent opens it with five tab buttons that
 * switch its pager while swipes are refused. Back must be pressed twice to leave, and re-creation
 * rebuilds the tabs as new, attached fragments.
 */
package com.jalrenix.bao.zhuan001;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.view.MotionEvent;
import android.widget.RadioButton;

import com.jalrenix.bao.zhuan001.activity.HomeActivity;
import com.jalrenix.bao.zhuan001.fragment.FourthFragment;
import com.jalrenix.bao.zhuan001.fragment.HomeFragment;
import com.jalrenix.bao.zhuan001.fragment.PersonalFragment;
import com.jalrenix.bao.zhuan001.fragment.SecondFragment;
import com.jalrenix.bao.zhuan001.fragment.ThirdFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The launcher, its five tabs, back twice to leave, and re-creation. */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    /**
     * BUTTONS and TABS are parallel: clicking button i must show page i, whose fragment has class
     * TABS[i].
     */
    private static final int[] BUTTONS = {R.id.rb_home, R.id.rb_part_time_job, R.id.rb_message, R.id.rb_fourth, R.id.rb_personal};
    private static final Class<?>[] TABS = {HomeFragment.class, SecondFragment.class, ThirdFragment.class, FourthFragment.class, PersonalFragment.class};

    @Test
    public void launcherShowsFiveTabsThatTheButtonsSwitch() {
        Context context = RuntimeEnvironment.getApplication();
        // The package's launch intent must resolve to HomeActivity for this start to succeed.
        HomeActivity activity = TestSupport.start(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
        assertTrue(TestSupport.texts(activity.getWindow().getDecorView()).containsAll(
                java.util.Arrays.asList("宝赚", "首页", "试应用", "时游戏", "拾红包", "合伙人")));
        // Going from last to first makes each click land on a different page from the one shown
        // before it.
        for (int i = BUTTONS.length - 1; i >= 0; i--) {
            ((RadioButton) activity.findViewById(BUTTONS[i])).performClick();
            assertEquals(i, activity.vp.getCurrentItem());
            assertSame(TABS[i], fragmentAt(activity, i).getClass());
        }
        long now = SystemClock.uptimeMillis();
        // A single down event at (100, 100) is enough, since both handlers must return false while
        // paging is turned off.
        MotionEvent swipe = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 100, 0);
        assertFalse(activity.vp.onTouchEvent(swipe));
        assertFalse(activity.vp.onInterceptTouchEvent(swipe));
    }

    @Test
    public void backOnceWarnsAndTwiceLeaves() {
        HomeActivity activity = Robolectric.setupActivity(HomeActivity.class);
        activity.onBackPressed();
        // The first back press only shows the warning toast.
        assertEquals("再按一次离开", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void recreationKeepsTheSameTabs() {
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        Fragment before = fragmentAt(controller.get(), 0);
        // recreate destroys and rebuilds the activity, so the first tab must be a new instance
        // that is attached again.
        controller.recreate();
        HomeActivity activity = controller.get();
        Fragment after = fragmentAt(activity, 0);
        assertNotSame(before, after);
        assertTrue(after instanceof HomeFragment && after.isAdded());
        // getItem is called straight on the adapter, so these checks rely on it returning the
        // fragments the pager holds.
        for (int i = 0; i < TABS.length; i++) {
            assertTrue(fragmentAt(activity, i).isAdded());
        }
    }

    /**
     * Reads a page's fragment from the pager's adapter by position.
     */
    private static Fragment fragmentAt(HomeActivity activity, int position) {
        return ((android.support.v4.app.FragmentPagerAdapter) activity.vp.getAdapter()).getItem(position);
    }
}
