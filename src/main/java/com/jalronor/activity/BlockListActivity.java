package com.jalronor.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.base.manager.DialogManager;
import com.base.model.BaseData;
import com.base.model.FriendBean;
import com.base.model.ResultClient;
import com.base.utils.ToastUtils;
import com.callador.OnClickListener;
import com.jalronor.R;
import com.jalronor.adapter.BlackListAdapter;
import com.jalronor.databinding.ActivityBlockListBinding;
import com.misarex.SendRequest;
import com.misarex.callbacks.GenericsCallback;
import com.misarex.sample_okhttp.JsonGenericsSerializator;

import java.util.List;

import okhttp3.Call;

/**
 * The users that the logged-in user blocked; each can be taken off the list.
 */
public class BlockListActivity extends BaseActivity {

    private ActivityBlockListBinding binding;
    private BlackListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_block_list);
        adapter = new BlackListAdapter(this);
        adapter.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v, Object data) {
                final FriendBean friendBean = (FriendBean) data;
                DialogManager.showConfirmDialog(BlockListActivity.this, "确定将" + friendBean.getName() + "移出黑名单？", new DialogManager.Listener() {
                    @Override
                    public void onItemLeft() {

                    }

                    @Override
                    public void onItemRight() {
                        restoreFriends(friendBean);
                    }
                });
            }

            @Override
            public void onLongClick(View v, Object data) {

            }
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        loadData();
    }

    private void loadData() {
        SendRequest.getBlockList(getUserInfo().getData().getToken(), new GenericsCallback<ResultClient<List<FriendBean>>>(new JsonGenericsSerializator()) {
            @Override
            public void onResponse(ResultClient<List<FriendBean>> response, int id) {
                if (response.isSuccess()) {
                    adapter.refreshData(response.getData());
                    binding.emptyTextView.setVisibility(adapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
                } else {
                    ToastUtils.showShort(BlockListActivity.this, response.getMsg());
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showShort(BlockListActivity.this, "加载失败");
            }
        });
    }

    private void restoreFriends(FriendBean friendBean) {
        SendRequest.restoreFriends(getUserInfo().getData().getToken(), friendBean.getId(), new GenericsCallback<BaseData>(new JsonGenericsSerializator()) {
            @Override
            public void onResponse(BaseData response, int id) {
                if (response.isSuccess()) {
                    ToastUtils.showShort(BlockListActivity.this, "已移出黑名单");
                    loadData();
                } else {
                    ToastUtils.showShort(BlockListActivity.this, response.getMsg());
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showShort(BlockListActivity.this, "操作失败");
            }
        });
    }
}
