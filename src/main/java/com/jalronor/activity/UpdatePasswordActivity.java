/*
 * Changes the password by supplying the old one. The three trimmed fields must each pass
 * CommonUtil.isPassword before the request is sent. Success shows a toast and closes the screen,
 * and a rejection shows the server's message. A link opens ForgotPasswordActivity for users who do
 * not know the old password.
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
import com.jalronor.databinding.ActivityUpdatePasswordBinding;
import com.misarex.SendRequest;
import com.misarex.callbacks.GenericsCallback;
import com.misarex.sample_okhttp.JsonGenericsSerializator;

import okhttp3.Call;
import okhttp3.Request;

public class UpdatePasswordActivity extends BaseActivity {
    private ActivityUpdatePasswordBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_update_password);

        binding.forgotPasswordView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity(ForgotPasswordActivity.class);
            }
        });
        binding.confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updatePassword();
            }
        });
    }

    private void updatePassword() {
        String oldPassword = binding.passwordEditText.getText().toString().trim();
        String newPassword = binding.newPasswordEditText.getText().toString().trim();
        String newPasswordAgain = binding.againNewPasswordEditText.getText().toString().trim();
        // The && stops at the first field that fails, so later fields are not checked. Both
        // new-password entries are passed to the request, and the server receives the confirmation
        // as its own parameter.
        if (CommonUtil.isPassword(this, oldPassword) && CommonUtil.isPassword(this, newPassword) && CommonUtil.isPassword(this, newPasswordAgain)) {
            SendRequest.updatePasswordByOld(getUserInfo().getData().getToken(), oldPassword, newPassword, newPasswordAgain, new GenericsCallback<UserInfo>(new JsonGenericsSerializator()) {

                @Override
                public void onBefore(Request request, int id) {
                    super.onBefore(request, id);
                    LoadingManager.showLoadingDialog(UpdatePasswordActivity.this);
                }

                @Override
                public void onAfter(int id) {
                    LoadingManager.hideLoadingDialog(UpdatePasswordActivity.this);
                }

                @Override
                public void onResponse(UserInfo response, int id) {
                    // The screen closes only when the server reports success. Otherwise the user
                    // stays here with the server's message.
                    if (response.isSuccess()) {
                        ToastUtils.showShort(UpdatePasswordActivity.this, "已修改");
                        finish();
                    } else {
                        ToastUtils.showShort(UpdatePasswordActivity.this, response.getMsg());
                    }
                }

                // A network failure shows no message. The loading dialog is still hidden by
                // onAfter, and the screen stays open for another try.
                @Override
                public void onError(Call call, Exception e, int id) {

                }
            });

        }
    }
}
