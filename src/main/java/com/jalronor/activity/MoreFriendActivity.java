package com.jalronor.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.jalronor.R;
import com.jalronor.adapter.MoreFriendsAdapter;
import com.jalronor.databinding.ActivityMoreFriendBinding;
import com.jalronor.model.FocusFansTimeInfos;

/**
 * All the users of one day of likes ("title" the day, "dataBean" the group).
 */
public class MoreFriendActivity extends BaseActivity {

    private ActivityMoreFriendBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_more_friend);
        binding.titleTextView.setText(getIntent().getStringExtra("title"));
        FocusFansTimeInfos.DataBean dataBean = (FocusFansTimeInfos.DataBean) getIntent().getSerializableExtra("dataBean");
        MoreFriendsAdapter adapter = new MoreFriendsAdapter(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        if (dataBean != null) {
            adapter.refreshData(dataBean.getUsers());
        }
    }
}
