/*
 * Robolectric tests with native graphics for the ranking screens. They cover the weekly screen's
 * two outer pages and its inner week switch, three directly started ranking and task lists with
 * their back arrows, and CircleImageView's circular drawing checked pixel by pixel.
 */
package com.jalrenix.bao.zhuan001;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.AdapterView;

import com.jalrenix.bao.zhuan001.activity.HomeActivity;
import com.jalrenix.bao.zhuan001.activity.TotalMoneyActivity;
import com.jalrenix.bao.zhuan001.activity.TuDiPaiHangActivity;
import com.jalrenix.bao.zhuan001.activity.TuDiTaskActivity;
import com.jalrenix.bao.zhuan001.view.CircleImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

/** The weekly, monthly and apprentice rankings and the apprentice tasks. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RankingTest {

    @Test
    public void weeklyRankingSwitchesWeeksAndShowsTheTotalPage() {
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        // The fifth home entry opens the weekly ranking screen.
        TestSupport.homeTab(home, R.id.rb_home, 0).findViewById(R.id.ll_home_5).performClick();
        Activity activity = TestSupport.next(home);
        TabLayout pages = activity.findViewById(R.id.tab);
        assertEquals("周收入", pages.getTabAt(0).getText().toString());
        assertEquals("总收入", pages.getTabAt(1).getText().toString());

        ViewPager pager = activity.findViewById(R.id.vp);
        // Each page's fragment view is read through the adapter's getItem, which must return the
        // attached fragments.
        View week = ((FragmentPagerAdapter) pager.getAdapter()).getItem(0).getView();
        AdapterView<?> list = week.findViewById(R.id.list_view);
        assertTrue(TestSupport.rows(list).contains("小明**"));
        ((TabLayout) week.findViewById(R.id.tab)).getTabAt(1).select();
        List<String> lastWeek = TestSupport.rows((AdapterView<?>) week.findViewById(R.id.list_view));
        // Selecting the inner second tab replaces the rows: a name from the other week appears and
        // the first week's name is gone.
        assertTrue(lastWeek.contains("小鱼**") && !lastWeek.contains("小明**"));

        pages.getTabAt(1).select();
        // The outer tab and the pager stay in step.
        assertEquals(1, pager.getCurrentItem());
        View total = ((FragmentPagerAdapter) pager.getAdapter()).getItem(1).getView();
        // A total row shows the rank, the name and the amount with a 元 suffix.
        assertTrue(TestSupport.rows((AdapterView<?>) total.findViewById(R.id.list_view)).containsAll(List.of("1", "赚钱达人**", "28650元")));
        closesOnBackArrow(activity);
    }

    @Test
    public void explicitlyStartedRankingsShowTheirRows() {
        Activity total = Robolectric.setupActivity(TotalMoneyActivity.class);
        // The top avatar is a CircleImageView, which the last test draws.
        assertTrue(total.findViewById(R.id.iv_1) instanceof CircleImageView);
        assertTrue(TestSupport.rows((AdapterView<?>) total.findViewById(R.id.list_view)).contains("赚钱达人**"));
        closesOnBackArrow(total);

        Activity apprentices = Robolectric.setupActivity(TuDiPaiHangActivity.class);
        // Apprentice rows show a name and a count with a 人 suffix.
        assertTrue(TestSupport.rows((AdapterView<?>) apprentices.findViewById(R.id.list_view)).containsAll(List.of("推广王**", "862人")));
        closesOnBackArrow(apprentices);

        Activity tasks = Robolectric.setupActivity(TuDiTaskActivity.class);
        // Task rows show a title and a reward such as "+2.00元".
        assertTrue(TestSupport.rows((AdapterView<?>) tasks.findViewById(R.id.list_view)).containsAll(List.of("邀请首位徒弟", "+2.00元")));
        closesOnBackArrow(tasks);
    }

    @Test
    public void circleImageViewDrawsItsImageAsACircle() {
        CircleImageView view = Robolectric.setupActivity(TotalMoneyActivity.class).findViewById(R.id.iv_1);
        // The background is drawn outside onDraw and so is not clipped; removing it keeps the
        // corners empty.
        view.setBackground(null);
        view.setImageDrawable(new ColorDrawable(Color.RED));
        view.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        // A 100 by 100 layout gives a circle centred at (50, 50) with radius 50.
        view.layout(0, 0, 100, 100);
        Bitmap bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        assertEquals(Color.RED, bitmap.getPixel(50, 50));
        // (50, 2) lies 48 from the centre, which is inside the radius.
        assertEquals(Color.RED, bitmap.getPixel(50, 2));
        // (3, 3) lies about 66.5 from the centre and (96, 96) about 65.1, both outside the circle,
        // so only transparent pixels remain there.
        assertEquals(0, Color.alpha(bitmap.getPixel(3, 3)));
        assertEquals(0, Color.alpha(bitmap.getPixel(96, 96)));
    }

    /**
     * The back arrow must finish an activity that was still running.
     */
    private static void closesOnBackArrow(Activity activity) {
        assertFalse(activity.isFinishing());
        activity.findViewById(R.id.tv_title_left).performClick();
        assertTrue(activity.isFinishing());
    }
}
