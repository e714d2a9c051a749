/*
 * Hosts two TimelineFragment pages, created with arguments 0 and 1, in a view pager tied to a
 * two-tab layout, and has a button that opens PublishTimelineActivity.
 */
package com.jalronor.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalronor.R;
import com.jalronor.activity.PublishTimelineActivity;
import com.jalronor.adapter.CommPagerAdapter;
import com.jalronor.databinding.FragmentMainCommunityBinding;

import java.util.ArrayList;

public class MainCommunityFragment extends BaseFragment {

    private FragmentMainCommunityBinding binding;
    private CommPagerAdapter pagerAdapter;
    /**
     * Cleared before each fill, so a recreated view does not append duplicate pages to the same
     * list.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_main_community, container, false);

        setTabLayout();

        binding.addTimelineView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity(PublishTimelineActivity.class);
            }
        });

        return binding.getRoot();
    }

    private void setTabLayout() {
        String[] titles = {"社区", "关注"};
        fragments.clear();
        fragments.add(TimelineFragment.newInstance(0));
        fragments.add(TimelineFragment.newInstance(1));

        // setupWithViewPager below repopulates the tabs from the pager adapter, which is built
        // with the same titles.
        for (int i = 0; i < titles.length; i++) {
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(titles[i]));
        }
        // The child fragment manager keeps both pages scoped to this fragment.
        pagerAdapter = new CommPagerAdapter(getChildFragmentManager(), fragments, titles);
        binding.viewPager.setAdapter(pagerAdapter);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }

}
