/*
 * Hosts two LikeFragment pages behind a tab layout with two fixed titles. All the wiring runs
 * once, from onCreate through setTabLayout.
 */
package com.jalronor.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.jalronor.R;
import com.jalronor.adapter.CommPagerAdapter;
import com.jalronor.databinding.ActivityLikeBinding;
import com.jalronor.fragment.LikeFragment;

import java.util.ArrayList;

public class LikeActivity extends BaseActivity {

    private ActivityLikeBinding binding;

    //viewpager对应的fragment
    private ArrayList<Fragment> fragments = new ArrayList<>();
    //viewpager适配器
    private CommPagerAdapter pagerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_like);

        setTabLayout();

    }

    /**
     * 设置标签
     */
    private void setTabLayout() {

        String title[] = new String[]{"谁喜欢我", "心动足迹"};

        // Clearing first keeps exactly two entries. Fragment indexes 0 and 1 line up with title
        // positions 0 and 1, which the pager adapter pairs by position.
        fragments.clear();
        fragments.add(LikeFragment.newInstance(0));
        fragments.add(LikeFragment.newInstance(1));
        for (int i = 0; i < title.length; i++) {
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(title[i]));
        }
        pagerAdapter = new CommPagerAdapter(getSupportFragmentManager(), fragments, title);
        binding.viewPager.setAdapter(pagerAdapter);
        // The adapter is set before setupWithViewPager so the tab layout is tied to a pager that
        // already has its pages.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }


}
