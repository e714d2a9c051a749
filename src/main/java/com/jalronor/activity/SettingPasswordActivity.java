/*
 * Lets the user enter a new password twice and, once the terms toggle is selected and both entries
 * pass the format check and match, forwards the password to LoginEditInfoActivity. The password
 * travels by being added to the extras this activity was started with, so the next screen gets
 * those extras plus "password". Two links open WebViewActivity with a title and a page address. A
 * toggle view stores agreement as its own selected state, and the confirm handler reads that state
 * first.
 */
package com.jalronor.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.cjt2325.cameralibrary.LoadingManager;
import com.base.model.UserInfo;
import com.base.utils.CommonUtil;
import com.base.utils.ToastUtils;
import com.jalronor.R;
import com.jalronor.databinding.ActivitySettingPasswordBinding;
import com.misarex.BaseData;
import com.misarex.SendRequest;
import com.misarex.callbacks.GenericsCallback;
import com.misarex.sample_okhttp.JsonGenericsSerializator;

import okhttp3.Call;
import okhttp3.Request;

/**
 * 设置密码
 */
public class SettingPasswordActivity extends BaseActivity {

    /**
     * Assigned in onCreate before any listener is attached; every handler reads its views through
     * it.
     */
    private ActivitySettingPasswordBinding binding;
    private String phone;
    private String code;
    private UserInfo userInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_setting_password);
        addActivity(this);

        binding.confirmTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Agreement is checked before any input is read, so nothing else is validated
                // until the toggle is selected. Only the agreedView listener below changes that
                // state.
                if (!binding.agreedView.isSelected()) {
                    ToastUtils.showShort(SettingPasswordActivity.this, "请同意隐私政策和用户协议");
                    return;
                }
                // Both entries are trimmed, so surrounding spaces are ignored: "  abc1 " and
                // "abc1" count as the same password.
                String password = binding.passwordEditText.getText().toString().trim();
                String password2 = binding.passwordConfirmEditText.getText().toString().trim();
                // A false result returns without a toast here, so any message for a bad format has
                // to come from CommonUtil.isPassword, which receives this activity for that
                // purpose.
                if (!CommonUtil.isPassword(SettingPasswordActivity.this, password)) {
                    return;
                }
                if (!CommonUtil.isPassword(SettingPasswordActivity.this, password2)) {
                    return;
                }
                // Reached only when both entries pass the format check. It catches two valid but
                // different strings.
                if (!password.equals(password2)) {
                    ToastUtils.showShort(SettingPasswordActivity.this, "两次输入密码不一致，请重新输入");
                    return;
                }
                // The password is added to the incoming extras rather than a fresh Bundle, keeping
                // whatever the previous screen supplied. If the activity was started with no
                // extras, the click does nothing after validation.
                Bundle bundle = getIntent().getExtras();
                if (bundle != null) {
                    bundle.putString("password", password);
                    openActivity(LoginEditInfoActivity.class, bundle);
                }
            }
        });

        binding.xieyiUserView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("title","虫二用户协议");
                bundle.putString("url","http://www.appsite.example/user_agreement.html");
                openActivity(WebViewActivity.class,bundle);
            }
        });

        binding.xieyiYinsiView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("title","隐私政策");
                bundle.putString("url","http://www.appsite.example/privacy_policy.html");
                openActivity(WebViewActivity.class,bundle);
            }
        });

        binding.agreedView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap flips the selected state, so the view acts as a checkbox that starts
                // unselected.
                binding.agreedView.setSelected(!binding.agreedView.isSelected());
            }
        });
    }

    private void updateUserPass(String password) {
        SendRequest.updateUserPass(userInfo.getData().getToken(), password,
                new GenericsCallback<BaseData>(new JsonGenericsSerializator()) {


                    @Override
                    public void onResponse(BaseData response, int id) {
                        if (response.isSuccess()) {
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("userInfo", userInfo);
                            openActivity(LoginEditInfoActivity.class, bundle);
                        } else {
                            ToastUtils.showShort(SettingPasswordActivity.this, response.getMsg());
                        }
                    }

                    @Override
                    public void onBefore(Request request, int id) {
                        super.onBefore(request, id);
                        LoadingManager.showLoadingDialog(SettingPasswordActivity.this);
                    }

                    @Override
                    public void onAfter(int id) {
                        LoadingManager.hideLoadingDialog(SettingPasswordActivity.this);
                    }


                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }
                });
    }


}
