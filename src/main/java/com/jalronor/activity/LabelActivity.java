/*
 * Lets the user pick up to five interest labels from five tabbed LabelFragment pages and returns
 * them as JSON. The selection starts from the interests stored in the current user info and is
 * shown in a flow-wrapped RecyclerView. It grows as the fragments report taps through onClick. The
 * confirm view serializes the list under "interestsJson", sets RESULT_OK and closes the activity.
 */
package com.jalronor.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import com.base.BaseApplication;
import com.base.utils.CommonUtil;
import com.base.utils.GsonUtils;
import com.base.utils.ToastUtils;
import com.jalronor.R;
import com.jalronor.adapter.CommPagerAdapter;
import com.jalronor.adapter.LabelAdapter;
import com.jalronor.databinding.ActivityLabelBinding;
import com.jalronor.fragment.LabelFragment;
import com.jalronor.view.FlowLayoutManager;
import com.jalronor.view.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class LabelActivity extends BaseActivity implements LabelFragment.OnCallEvents {

    private ActivityLabelBinding binding;
    private LabelAdapter adapter;
    private CommPagerAdapter pagerAdapter;
    private ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Selected labels. onCreate replaces this empty list with the user's saved interests, onClick
     * appends to it, and confirm sends it back.
     */
    private List<String> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_label);


        setTabLayout();

        adapter = new LabelAdapter(this);

        /**
         * 间隔12dp
         */
        binding.recyclerView.addItemDecoration(new SpaceItemDecoration(CommonUtil.dip2px(this, 12)));
        binding.recyclerView.setLayoutManager(new FlowLayoutManager());
        binding.recyclerView.setAdapter(adapter);
        adapter.setShow(true);

        // This same list reference is handed to the adapter, appended to in onClick and serialized
        // on confirm.
        list = getUserInfo().getData().getInterests();

        adapter.refreshData(list);

        binding.confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // The whole current selection is serialized, including the labels loaded from user
                // info and any added by taps.
                intent.putExtra("interestsJson", GsonUtils.toJson(list));
                setResult(RESULT_OK, intent);
                finish();
            }
        });

    }

    private void setTabLayout() {
        // Tab titles come from dictionary lookups. Positions in title, fragments and the tabs must
        // match, because LabelFragment.newInstance(i) gets the same index i as its tab.
        String title[] = new String[]{BaseApplication.getInstance().getDictionariesDesc("tag_hobby_recommend"),
                BaseApplication.getInstance().getDictionariesDesc("tag_hobby_recreation"),
                BaseApplication.getInstance().getDictionariesDesc("tag_hobby_street"),
                BaseApplication.getInstance().getDictionariesDesc("tag_hobby_music"),
                BaseApplication.getInstance().getDictionariesDesc("tag_hobby_young")};
        fragments.clear();
        for (int i = 0; i < title.length; i++) {
            fragments.add(LabelFragment.newInstance(i));
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(title[i]));
        }
        pagerAdapter = new CommPagerAdapter(getSupportFragmentManager(), fragments, title);
        binding.viewPager.setAdapter(pagerAdapter);
        // The pager gets its adapter before it is tied to the tab layout, so tabs and pages pair
        // up by position.
        binding.tabLayout.setupWithViewPager(binding.viewPager);

    }

    @Override
    public void onClick(String text) {
        // Once five labels are held, a sixth is refused with a toast: size 5 returns here before
        // any duplicate check. Below five, a label already present (indexOf is not -1) is ignored,
        // so taps never add duplicates.
        if (list.size() >= 5) {
            ToastUtils.showShort(this, "最多选择5个");
        } else {
            if (list.indexOf(text) == -1) {
                list.add(text);
                adapter.notifyDataSetChanged();
            }
        }
    }


}
