/*
 * Final sign-up step: the user picks interest tags from tabbed LabelFragment pages, and the
 * account is then registered. Each fragment reports a tapped tag through onClick from
 * LabelFragment.OnCallEvents. That adds the tag to list, which the flow-layout RecyclerView
 * displays. Confirming needs at least two tags. It then sends every value gathered by the earlier
 * screens through the intent extras, plus the tags as JSON. On success it stores the user,
 * remembers the phone number and opens the main screen.
 */
package com.jalronor.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import com.base.BaseApplication;
import com.cjt2325.cameralibrary.LoadingManager;
import com.base.model.UserInfo;
import com.base.utils.CommonUtil;
import com.base.utils.GsonUtils;
import com.base.utils.SharedPreferencesUtils;
import com.base.utils.ToastUtils;
import com.jalronor.MyApplication;
import com.jalronor.R;
import com.jalronor.adapter.CommPagerAdapter;
import com.jalronor.adapter.LabelAdapter;
import com.jalronor.databinding.ActivityLoginLabelBinding;
import com.jalronor.fragment.LabelFragment;
import com.jalronor.view.FlowLayoutManager;
import com.jalronor.view.SpaceItemDecoration;
import com.misarex.SendRequest;
import com.misarex.callbacks.GenericsCallback;
import com.misarex.sample_okhttp.JsonGenericsSerializator;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Request;

/**
 * 兴趣标签页面
 */
public class LoginLabelActivity extends BaseActivity implements LabelFragment.OnCallEvents {

    private ActivityLoginLabelBinding binding;
    private UserInfo userInfo;

    private CommPagerAdapter pagerAdapter;
    /**
     * One page per tab title; fragments index i pairs with strings[i] in setTabLayout.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();

    private LabelAdapter adapter;
    /**
     * Selected tags in the order they were tapped, holding 0 to 5 entries with no duplicates. The
     * adapter is given this list in onCreate and is notified after each addition.
     */
    private List<String> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login_label);
        addActivity(this);

        setTabLayout();

        adapter = new LabelAdapter(this);
        // Converts 12 dp to pixels for the gap between tag chips.
        binding.recyclerView.addItemDecoration(new SpaceItemDecoration(CommonUtil.dip2px(this, 12f)));
        binding.recyclerView.setLayoutManager(new FlowLayoutManager());
        binding.recyclerView.setAdapter(adapter);
        adapter.setShow(true);
        adapter.refreshData(list);

        // 确定
        binding.confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // At least two tags are needed before registration is attempted; an empty or
                // one-tag list only shows a toast.
                if (list.size() < 2) {
                    ToastUtils.showShort(LoginLabelActivity.this, "最少选择2个");
                } else {
                    registerByPhoneAndPassword();
                }
            }
        });
    }

    private void registerByPhoneAndPassword() {
        // final so the callback can save the phone number after success.
        final String  phone =  getIntent().getExtras().getString("phone");
        // Code and password come from before the edit-info screen, icon, name and birthdate from
        // LoginEditInfoActivity, and sex from LoginSexActivity; the tags are serialized to JSON.
        SendRequest.registerByPhoneAndPassword(phone,
                getIntent().getExtras().getString("code"),
                getIntent().getExtras().getString("password"),
                getIntent().getExtras().getString("icon"),
                getIntent().getExtras().getString("name"),
                getIntent().getExtras().getString("birthdate"),
                getIntent().getExtras().getString("sex"),
                GsonUtils.toJson(list), new GenericsCallback<UserInfo>(new JsonGenericsSerializator()) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastUtils.showShort(LoginLabelActivity.this, "操作失败");
                    }

                    @Override
                    public void onBefore(Request request, int id) {
                        super.onBefore(request, id);
                        LoadingManager.showLoadingDialog(LoginLabelActivity.this);
                    }

                    @Override
                    public void onAfter(int id) {
                        LoadingManager.hideLoadingDialog(LoginLabelActivity.this);
                    }

                    @Override
                    public void onResponse(UserInfo response, int id) {
                        // On success the user is stored in the application, the phone is kept as
                        // "userName" and "switchLogin" is cleared before this screen finishes. On
                        // failure the server message is shown and the selection is kept.
                        if (response.isSuccess()) {
                            MyApplication.getInstance().setUserInfo(response);
                            openActivity(MainActivity.class);
                            SharedPreferencesUtils.getInstance().setValue("userName",phone);
                            SharedPreferencesUtils.getInstance().setBooleanValue("switchLogin",false);
                            finish();
                        } else {
                            ToastUtils.showShort(LoginLabelActivity.this, response.getMsg());
                        }
                    }
                });
    }

    /**
     * Sends the selected tags under the token of userInfo. On success it stores the returned user
     * and opens the main screen.
     */
    private void updateUserInterests() {
        SendRequest.updateUserInterests(userInfo.getData().getToken(), GsonUtils.toJson(list),
                new GenericsCallback<UserInfo>(new JsonGenericsSerializator()) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastUtils.showShort(LoginLabelActivity.this, "操作失败");
                    }

                    @Override
                    public void onBefore(Request request, int id) {
                        super.onBefore(request, id);
                        LoadingManager.showLoadingDialog(LoginLabelActivity.this);
                    }

                    @Override
                    public void onAfter(int id) {
                        LoadingManager.hideLoadingDialog(LoginLabelActivity.this);
                    }

                    @Override
                    public void onResponse(UserInfo response, int id) {
                        if (response.isSuccess()) {
                            MyApplication.getInstance().setUserInfo(response);
                            openActivity(MainActivity.class);
                            finish();
                        } else {
                            ToastUtils.showShort(LoginLabelActivity.this, response.getMsg());
                        }
                    }
                });
    }

    /**
     * Tab titles are five dictionary descriptions, and each LabelFragment is created with its tab
     * index.
     */
    private void setTabLayout() {
        // 获取标签
        String[] strings = {
                BaseApplication.getInstance().getDictionariesDesc("tag_hobby_recommend"),
                BaseApplication.getInstance().getDictionariesDesc("tag_hobby_recreation"),
                BaseApplication.getInstance().getDictionariesDesc("tag_hobby_street"),
                BaseApplication.getInstance().getDictionariesDesc("tag_hobby_music"),
                BaseApplication.getInstance().getDictionariesDesc("tag_hobby_young")};

        // Clearing first keeps a repeated call from stacking duplicate pages.
        fragments.clear();

        for (int i = 0; i < strings.length; i++) {
            Fragment fragment = LabelFragment.newInstance(i);

            fragments.add(fragment);
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(strings[i]));
        }

        pagerAdapter = new CommPagerAdapter(getSupportFragmentManager(), fragments, strings);
        binding.viewPager.setAdapter(pagerAdapter);
        // Links the tabs and the pager, so swiping a page and selecting a tab stay in step.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }

    @Override
    public void onClick(String tag) {

        // The limit of five is checked before the duplicate check, so with five tags selected even
        // tapping an already chosen tag shows the limit toast.
        if (list.size() >= 5) {
            ToastUtils.showShort(LoginLabelActivity.this, "最多选择5个");
        } else {
            // A tag already in the list is ignored, so each tag appears at most once.
            if (list.indexOf(tag) == -1) {
                list.add(tag);
                adapter.notifyDataSetChanged();
            }
        }
    }
}
