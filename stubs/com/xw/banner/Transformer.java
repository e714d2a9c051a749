/*
 * Stand-in for the banner library com.xw.banner (not served here): the page animations a banner
 * can be given; Default slides the pages as they are.
 */
package com.xw.banner;

import android.support.v4.view.ViewPager;
import android.view.View;

public class Transformer {
    public static Class<? extends ViewPager.PageTransformer> Default = DefaultTransformer.class;

    public static class DefaultTransformer implements ViewPager.PageTransformer {
        @Override
        public void transformPage(View page, float position) {
            page.setAlpha(1);
            page.setTranslationX(0);
        }
    }
}
