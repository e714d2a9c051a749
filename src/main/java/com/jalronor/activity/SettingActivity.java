/*
 * Provides the settings screen, where most rows open another activity. Two actions end the
 * session: account deletion and plain logout. Account deletion asks for confirmation and clears
 * local state only after the server reports success. Plain logout also asks for confirmation and
 * also removes the JPush alias. Both end the RongIM session, remove the cached "user_info", open
 * LoginActivity and finish this screen. The notification row shows a hint that depends on the
 * Android version and can open the system settings.
 */
package com.jalronor.activity;

import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import cn.jpush.android.api.JPushInterface;

import com.base.BaseApplication;
import com.base.manager.DialogManager;
import com.base.utils.CommonUtil;
import com.base.utils.MsgCache;
import com.base.utils.ToastUtils;
import com.jalronor.R;
import com.jalronor.databinding.ActivitySettingBinding;
import com.misarex.BaseData;
import com.misarex.SendRequest;
import com.misarex.callbacks.GenericsCallback;
import com.misarex.sample_okhttp.JsonGenericsSerializator;

import io.rong.imlib.RongIMClient;

import okhttp3.Call;

public class SettingActivity extends BaseActivity {

    private ActivitySettingBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_setting);
        addActivity(this);
        binding.aboutView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle args = new Bundle();
                args.putString("title", "关于我们");
                // Wraps the "about_us" dictionary value in a white-background HTML body, which is
                // passed as "html" for AboutActivity to display.
                args.putString("html","<html ><body style='background: white;color: #393942'>"+BaseApplication.getInstance().getDictionariesValue("about_us")+"</body></html>");
                openActivity(AboutActivity.class, args);
            }
        });
        binding.updatePasswordView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity(UpdatePasswordActivity.class);
            }
        });
        binding.updatePhoneView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity(UpdatePhoneActivity.class);
            }
        });
        binding.suggestionView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity(SuggestionActivity.class);
            }
        });
        binding.realNameView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity(RealNameActivity.class);
            }
        });
        binding.blockListView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity(BlockListActivity.class);
            }
        });
        binding.logoutView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The buttons are, in order, continue-deletion and reconsider. onItemLeft carries
                // out the deletion, and onItemRight only dismisses.
                DialogManager.showConfirmDialog(SettingActivity.this,
                        "提示",
                        "注销账号后，本账号所有信息都会被消除，包含账号资料、宠物、好友、账户余额等，且不可找回，请谨慎选择",
                        "继续注销",
                        "再考虑下",
                        new DialogManager.Listener() {
                            @Override
                            public void onItemLeft() {
                                SendRequest.logout(getUserInfo().getData().getToken(), new GenericsCallback<BaseData>(new JsonGenericsSerializator()) {
                                    @Override
                                    public void onResponse(BaseData response, int id) {
                                        // Local session state is cleared only after the server
                                        // confirms the deletion. On failure, the server message is
                                        // shown and the user stays logged in.
                                        if (response.isSuccess()) {
                                            RongIMClient.getInstance().logout();
                                            MsgCache.get(SettingActivity.this).remove("user_info");
                                            openActivity(LoginActivity.class);
                                            SettingActivity.this.finish();
                                        } else {
                                            ToastUtils.showShort(SettingActivity.this, response.getMsg());
                                        }
                                    }

                                    @Override
                                    public void onError(Call call, Exception e, int id) {

                                    }
                                });
                            }

                            @Override
                            public void onItemRight() {

                            }
                        });

            }
        });
        binding.logoutTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In this dialog the right-hand action logs out, the opposite side from the
                // deletion dialog above.
                DialogManager.showConfirmDialog(SettingActivity.this, getString(R.string.Logout), new DialogManager.Listener() {
                    @Override
                    public void onItemRight() {
                        // The alias is removed using the user id from getUserInfo(). This call
                        // comes before the cached "user_info" entry is removed.
                        JPushInterface.deleteAlias(getApplication(), getUserInfo().getData().getId());
                        RongIMClient.getInstance().logout();
                        MsgCache.get(SettingActivity.this).remove("user_info");
                        openActivity(LoginActivity.class);
                        SettingActivity.this.finish();
                    }

                    @Override
                    public void onItemLeft() {

                    }
                });
            }
        });

        binding.systemNotice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int hint;
                // Android O (API 26) and later use a different hint resource than earlier
                // versions.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    hint = R.string.str_setting_hint_26;
                } else {
                    hint = R.string.str_setting_hint;
                }
                DialogManager.showConfirmDialog(SettingActivity.this, "开始消息推送通知", getString(hint),
                        "取消", "设置", new DialogManager.Listener() {
                            @Override
                            public void onItemRight() {
                                CommonUtil.toSetting(SettingActivity.this.getApplication());
                            }

                            @Override
                            public void onItemLeft() {

                            }
                        });
            }
        });
    }
}
