// Stand-in for the Banner library (no reachable registry serves it): the page animations that
// Banner.setBannerAnimation takes.
package com.youth.banner;

import android.support.v4.view.ViewPager;
import android.view.View;

public class Transformer {

    public static Class<? extends ViewPager.PageTransformer> Stack = StackTransformer.class;

    /** The next page slides in over the current one, which stays in place. */
    public static class StackTransformer implements ViewPager.PageTransformer {
        @Override
        public void transformPage(View page, float position) {
            page.setTranslationX(position < 0 ? -page.getWidth() * position : 0f);
        }
    }
}
