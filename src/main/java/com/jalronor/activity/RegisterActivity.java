/*
 * Runs the first registration step. The user enters a phone number and requests an SMS code, and
 * confirm checks the phone number and the code's format locally before passing both to
 * SettingPasswordActivity. After a successful code request, the send button is disabled for 60
 * seconds behind a countdown label. onDestroy cancels that timer.
 */
package com.jalronor.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;

import com.base.model.BaseData;
import com.base.utils.CommonUtil;
import com.base.utils.ToastUtils;
import com.jalronor.R;
import com.jalronor.databinding.ActivityRegisterBinding;
import com.misarex.SendRequest;
import com.misarex.callbacks.GenericsCallback;
import com.misarex.sample_okhttp.JsonGenericsSerializator;

import okhttp3.Call;

public class RegisterActivity extends BaseActivity {

    private ActivityRegisterBinding binding;
    /**
     * Countdown for the resend button. It is kept in a field so onDestroy can cancel it.
     */
    private CountDownTimer timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_register);
        addActivity(this);
        binding.sendAuthCodeTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                createAuthCodeOnReg();
            }
        });
        binding.confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String phone = binding.phoneEditText.getText().toString().trim();
                String code = binding.codeEditText.getText().toString().trim();
                boolean isPhone = CommonUtil.isPhone(RegisterActivity.this, phone);
                // Each check stops the flow when it fails. The code is only checked for format
                // here, not against the server.
                if (!isPhone) return;
                boolean isAuthCode = CommonUtil.isAuthCode(RegisterActivity.this, code);
                if (!isAuthCode) return;
                Bundle args = new Bundle();
                args.putString("phone", phone);
                args.putString("code", code);
                // The phone and code are handed on as the "phone" and "code" extras for the next
                // step.
                openActivity(SettingPasswordActivity.class, args);
            }
        });
    }

    private void createAuthCodeOnReg() {
        String phone = binding.phoneEditText.getText().toString().trim();
        boolean isPhone = CommonUtil.isPhone(RegisterActivity.this, phone);
        if (!isPhone) return;
        SendRequest.createAuthCodeOnReg(phone, new GenericsCallback<BaseData>(new JsonGenericsSerializator()) {
            @Override
            public void onResponse(BaseData response, int id) {
                if (response.isSuccess()) {
                    // The button is disabled only after the server accepts the request, so a
                    // failed request can be retried at once.
                    binding.sendAuthCodeTextView.setEnabled(false);
                    // A 60-second countdown that ticks each second. With 42.3 s left,
                    // millisUntilFinished / 1000 = 42, so the label is the Resend string followed
                    // by "42s". onFinish re-enables the button and restores the original text.
                    timer = new CountDownTimer(60 * 1000, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            binding.sendAuthCodeTextView.setText(getString(R.string.Resend) + (millisUntilFinished / 1000) + "s");
                        }

                        @Override
                        public void onFinish() {
                            binding.sendAuthCodeTextView.setEnabled(true);
                            binding.sendAuthCodeTextView.setText(getString(R.string.GetVerificationCode));
                        }
                    }.start();
                    ToastUtils.showShort(RegisterActivity.this, getString(R.string.SendCode));
                } else {
                    ToastUtils.showShort(RegisterActivity.this, response.getMsg());
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showShort(RegisterActivity.this, "操作失败");
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown so onTick and onFinish do not update views of an activity that is
        // being destroyed.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        super.onDestroy();
    }
}
