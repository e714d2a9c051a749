/*
 * Pages a list of fragments for a ViewPager through FragmentStatePagerAdapter, with titles taken
 * from a parallel array that setPageTitle can replace.
 */
package com.jalronor.adapter;

import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.ArrayList;

public class CommPagerAdapter extends FragmentStatePagerAdapter {

    private ArrayList<? extends Fragment> items;
    private String[] mTitles;

    public CommPagerAdapter(FragmentManager fm, ArrayList<? extends Fragment> items, String[] mTitles) {
        super(fm);
        this.items = items;
        this.mTitles = mTitles;
    }

    @Override
    public int getCount() {
        // Both branches yield items.size().
        return items.size() == 0 ? 0 : items.size();
    }

    @Override
    public Fragment getItem(int position) {
        return items.get(position);
    }

    public void setPageTitle(String[] mTitles) {
        this.mTitles = mTitles;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The titles array needs at least as many entries as there are fragments, or this index
        // goes out of bounds.
        return mTitles[position];
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager rebuild every page on notifyDataSetChanged, so replaced
        // fragments or titles show up.
        return POSITION_NONE;
    }

    @Override
    public Parcelable saveState() {
        // Returning null means the adapter saves no fragment state for restoration.
        return null;
    }

}
