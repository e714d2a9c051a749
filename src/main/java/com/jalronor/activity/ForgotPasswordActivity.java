/*
 * Lets a user reset a password by phone. One button asks the server to send a verification code to
 * the entered number, and the other submits phone, code and new password. A successful code
 * request disables the send button and starts a 60-second countdown that shows the remaining
 * seconds, then re-enables the button when it ends. onDestroy cancels that countdown. The reset
 * request shows a loading dialog while it runs and closes the screen on success; a server refusal
 * is shown as a toast with the server's message.
 */
package com.jalronor.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;

import com.cjt2325.cameralibrary.LoadingManager;
import com.base.model.BaseData;
import com.base.model.UserInfo;
import com.base.utils.CommonUtil;
import com.base.utils.ToastUtils;
import com.jalronor.R;
import com.jalronor.databinding.ActivityForgotPasswordBinding;
import com.misarex.SendRequest;
import com.misarex.callbacks.GenericsCallback;
import com.misarex.sample_okhttp.JsonGenericsSerializator;

import okhttp3.Call;
import okhttp3.Request;

public class ForgotPasswordActivity extends BaseActivity {

    /**
     * Created in onCreate; both click handlers and the countdown read inputs from it and write to
     * its views.
     */
    private ActivityForgotPasswordBinding binding;
    /**
     * Set only after a successful code request and kept so onDestroy can cancel it; null before
     * that and again after destroy.
     */
    private CountDownTimer timer;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be bound before the listeners below are attached, since they hang
        // on views of this binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_forgot_password);
        this.addActivity(this);

        binding.sendAuthCodeTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                createForgotAuthCode();
            }
        });
        binding.confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updatePasswordAndLogin();
            }
        });
    }

    /**
     * Reads the four fields trimmed and checks phone, then code, then matching passwords,
     * returning at the first failure; only when all pass is the request sent.
     */
    private void updatePasswordAndLogin(){
        String phone = binding.phoneEditText.getText().toString().trim();
        String code = binding.codeEditText.getText().toString().trim();
        String password = binding.passwordEditText.getText().toString().trim();
        String password2 = binding.passwordConfirmEditText.getText().toString().trim();
        if (!CommonUtil.isPhone(this, phone)) {
            return;
        }
        if (!CommonUtil.isAuthCode(this, code)) {
            return;
        }
        // The comparison runs on trimmed text, so "abc " and "abc" count as equal, and two empty
        // fields also pass this check.
        if (!password.equals(password2)){
            ToastUtils.showShort(this,"两次输入密码不一致，请重新输入");
            return;
        }
        // The confirmation field only guards the comparison above; the same new password fills
        // both password arguments of the request.
        SendRequest.updatePasswordAndLogin(phone, code,password, password, new GenericsCallback<UserInfo>(new JsonGenericsSerializator()) {
            @Override
            public void onBefore(Request request, int id) {
                super.onBefore(request, id);
                LoadingManager.showLoadingDialog(ForgotPasswordActivity.this);
            }

            @Override
            public void onAfter(int id) {
                LoadingManager.hideLoadingDialog(ForgotPasswordActivity.this);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showShort(ForgotPasswordActivity.this, "操作失败");
            }

            @Override
            public void onResponse(UserInfo response, int id) {
                // On success the screen closes; on refusal it stays open with the inputs intact so
                // the user can correct them and retry.
                if (response.isSuccess()) {
                    ToastUtils.showShort(ForgotPasswordActivity.this,"已修改");
                    finish();
                } else {
                    ToastUtils.showShort(ForgotPasswordActivity.this, response.getMsg());
                }
            }
        });

    }

    /**
     * Only the phone number is validated before asking the server for a code, and no loading
     * dialog is shown for this request.
     */
    private void createForgotAuthCode() {
        String phone = binding.phoneEditText.getText().toString().trim();
        if (!CommonUtil.isPhone(this, phone)) {
            return;
        }
        SendRequest.createForgotAuthCode(phone, new GenericsCallback<BaseData>(new JsonGenericsSerializator()) {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showShort(ForgotPasswordActivity.this, "操作失败");
            }

            @Override
            public void onResponse(BaseData response, int id) {
                if (response.isSuccess()) {
                    // Disabling the button before the countdown starts stops a second code request
                    // during the 60 seconds; onFinish is the only place that turns it back on.
                    binding.sendAuthCodeTextView.setEnabled(false);
                    timer = new CountDownTimer(60000, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            // Integer division drops the fraction, so 45800 ms left shows as 45s.
                            binding.sendAuthCodeTextView.setText(getString(R.string.Resend) + millisUntilFinished / 1000 + "s");
                        }

                        @Override
                        public void onFinish() {
                            binding.sendAuthCodeTextView.setEnabled(true);
                            binding.sendAuthCodeTextView.setText(getString(R.string.GetVerificationCode));
                        }
                    };
                    timer.start();
                    ToastUtils.showShort(ForgotPasswordActivity.this, getString(R.string.SendCode));
                } else {
                    ToastUtils.showShort(ForgotPasswordActivity.this, response.getMsg());
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops onTick and onFinish from writing to the binding after the activity is
        // gone.
        if (timer != null){
            timer.cancel();
            timer = null;
        }
        super.onDestroy();
    }
}
