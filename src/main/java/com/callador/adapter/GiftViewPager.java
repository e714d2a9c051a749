/*
 * Pages a fixed list of prebuilt views in a ViewPager. A page's view is added when the page is
 * created and removed when it is destroyed, and the view itself is the page key.
 */
package com.callador.adapter;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public class GiftViewPager extends PagerAdapter{
    public List<View> views=null;
    public GiftViewPager(List<View> views) {
        this.views = views;
    }

    @Override
    public int getCount() {
        return views.size();
    }
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ViewPager pager= ((ViewPager) container);
        // Removes the view found by position in the list. It is the same view as the object passed
        // in, because instantiateItem returns that view.
        pager.removeView(views.get(position));
    }
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ViewPager pager= ((ViewPager) container);
        // a page view can only have one parent, so detach it before adding
        if (views.get(position).getParent() == null) {
            pager.addView(views.get(position), 0);
        }else{
            ((ViewGroup)views.get(position).getParent()).removeView(views.get(position));
            pager.addView(views.get(position), 0);
        }
        return views.get(position);
    }
    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        // The views match because instantiateItem returns the page view itself as the key.
        return arg0 == arg1;
    }
}
