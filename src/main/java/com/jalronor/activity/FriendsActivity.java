/*
 * Shows the signed-in user's friends in a vertical list. onCreate attaches the bound layout and
 * the adapter, then loadData fetches the list once with the stored token and passes it to the
 * adapter. The empty-state text is shown or hidden from the size of the returned list.
 */
package com.jalronor.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.base.model.FriendBean;
import com.base.model.ResultClient;
import com.base.utils.ToastUtils;
import com.jalronor.R;
import com.jalronor.adapter.FriendsAdapter;
import com.jalronor.databinding.ActivityFriendsBinding;
import com.misarex.SendRequest;
import com.misarex.callbacks.GenericsCallback;
import com.misarex.sample_okhttp.JsonGenericsSerializator;

import java.util.List;

import okhttp3.Call;

public class FriendsActivity extends BaseActivity {


    private ActivityFriendsBinding binding;

    private FriendsAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_friends);
        adapter = new FriendsAdapter(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        // Runs after the adapter is attached, so the response always has a list to fill.
        loadData();
    }

    private void loadData() {
        // The reply is parsed into a ResultClient wrapping the friend list. A failed result shows
        // its message as a toast, and onError gives no feedback at all.
        SendRequest.getFriendList(getUserInfo().getData().getToken(), new GenericsCallback<ResultClient<List<FriendBean>>>(new JsonGenericsSerializator()) {
            @Override
            public void onResponse(ResultClient<List<FriendBean>> response, int id) {
                if (response.isSuccess()) {
                    adapter.refreshData(response.getData());
                    // An empty list shows the empty text: for example, zero friends makes
                    // emptyTextView VISIBLE, and any entry hides it.
                    binding.emptyTextView.setVisibility(response.getData().size()>0?View.GONE:View.VISIBLE);
                } else {
                    ToastUtils.showShort(FriendsActivity.this, response.getMsg());
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
            }
        });

    }
}
