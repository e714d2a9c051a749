/*
 * Lists the user's dress items and lets a tap toggle whether an item is in use. A tap sends the
 * item's id with its use flag flipped. On success the whole list is fetched again instead of
 * patching one row, so the adapter shows the server's state. Each successful fetch also hands the
 * list to setUserDress and shows the empty label when there are no items.
 */
package com.jalronor.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.base.model.UserDressList;
import com.base.utils.ToastUtils;
import com.callador.OnClickListener;
import com.jalronor.R;
import com.jalronor.adapter.UserDressAdapter;
import com.jalronor.databinding.ActivityUserDressBinding;
import com.misarex.BaseData;
import com.misarex.SendRequest;
import com.misarex.callbacks.GenericsCallback;
import com.misarex.sample_okhttp.JsonGenericsSerializator;

import okhttp3.Call;

public class UserDressActivity extends BaseActivity {

    private ActivityUserDressBinding binding;
    private UserDressAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_user_dress);

        adapter = new UserDressAdapter(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v, Object object) {
                // The adapter hands back the tapped row's model as Object, so it must be a
                // UserDressList.DataBean.
                final UserDressList.DataBean dataBean = (UserDressList.DataBean) object;

                // Flips the flag: an item whose use is 1 is sent as 0, and any other value, such
                // as 0, is sent as 1.
                SendRequest.userdress_use(getUserInfo().getData().getToken(), dataBean.getId(), dataBean.getUse() == 1 ? 0 : 1, new GenericsCallback<BaseData>(new JsonGenericsSerializator()) {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(BaseData data, int id) {
                        if (data.isSuccess()){
                            // Reloading the full list rather than editing one row keeps every
                            // item's use value matching what the server returns.
                            getAllList();
                        }else{
                            ToastUtils.showShort(UserDressActivity.this,data.getMsg());
                        }
                    }
                });
            }

            @Override
            public void onLongClick(View v, Object object) {

            }
        });
        // The first load runs only after the adapter and click handler are set up, so the first
        // response always has an adapter to fill.
        getAllList();
    }

    private void getAllList() {
        SendRequest.userdress_getAllList(getUserInfo().getData().getToken(), new GenericsCallback<UserDressList>(new JsonGenericsSerializator()) {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(UserDressList dataList, int id) {
                if (dataList.isSuccess()) {
                    // The adapter refresh, setUserDress and the empty label all use the same
                    // response. With zero items the adapter gets an empty list and the empty label
                    // becomes visible.
                    adapter.refreshData(dataList.getData());
                    setUserDress(dataList);
                    binding.emptyTextView.setVisibility(dataList.getData().size() > 0 ? View.GONE : View.VISIBLE);
                } else {
                    ToastUtils.showShort(UserDressActivity.this, dataList.getMsg());
                }
            }
        });
    }
}
