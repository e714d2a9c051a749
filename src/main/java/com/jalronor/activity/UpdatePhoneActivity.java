/*
 * Lets the signed-in user move their account to a new phone number by proving they control both
 * the current and the new number with SMS codes. The current number comes from the cached user
 * info and is shown read-only. Each of the two send buttons posts its number to the same code
 * request and, on success, starts its own sixty-second countdown that keeps that button disabled.
 * Confirm checks all four fields locally and then submits them with the session token; on success
 * it refreshes the cached user info and closes the screen.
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
import com.jalronor.databinding.ActivityUpdatePhoneBinding;
import com.misarex.SendRequest;
import com.misarex.callbacks.GenericsCallback;
import com.misarex.sample_okhttp.JsonGenericsSerializator;

import okhttp3.Call;

public class UpdatePhoneActivity extends BaseActivity {

    private ActivityUpdatePhoneBinding binding;
    /**
     * Both countdowns are kept in fields rather than locals so onDestroy can reach and cancel
     * them.
     */
    private CountDownTimer timer;
    private CountDownTimer newTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_update_phone);

        // The current number is read from the cached user record, not typed, so confirm and
        // createUpdatePhone validate that stored value.
        binding.phoneTextView.setText(getUserInfo().getData().getPhone());
        binding.sendAuthCodeTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                createUpdatePhone();
            }
        });

        binding.sendAuthNewCodeTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                createUpdateNewPhone();
            }
        });

        binding.confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // All four values are trimmed, so stray spaces from the keyboard neither fail the
                // format checks nor reach the server.
                String phone = binding.phoneTextView.getText().toString().trim();
                String code = binding.codeEditText.getText().toString().trim();
                String newPhone = binding.newPhoneEditText.getText().toString().trim();
                String newCode = binding.newCodeEditText.getText().toString().trim();

                // The checks run in field order and stop at the first failure, so no request is
                // sent unless both numbers and both codes pass.
                if (!CommonUtil.isPhone(UpdatePhoneActivity.this, phone))
                    return;

                if (!CommonUtil.isAuthCode(UpdatePhoneActivity.this, code))
                    return;

                if (!CommonUtil.isPhone(UpdatePhoneActivity.this, newPhone))
                    return;

                if (!CommonUtil.isAuthCode(UpdatePhoneActivity.this, newCode))
                    return;

                // Old number, old code, new number and new code go out in one request, authorised
                // by the token from the cached user info.
                SendRequest.updatePhoneByPhone(getUserInfo().getData().getToken(), phone, code,newPhone, newCode, new GenericsCallback<BaseData>(new JsonGenericsSerializator()) {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(BaseData data, int id) {
                        if (data.isSuccess()) {
                            ToastUtils.showShort(UpdatePhoneActivity.this,"修改成功");
                            // updateUserInfo is started before finish, so the cached record this
                            // screen reads the number from can pick up the change.
                            updateUserInfo();
                            finish();
                        } else {
                            // On a rejected change the screen stays open with the server's
                            // message, so the user can correct a code and try again.
                            ToastUtils.showShort(UpdatePhoneActivity.this,data.getMsg());
                        }
                    }
                });
            }
        });
    }


    /**
     * Requests a code for the current number. Because that number comes from the read-only view,
     * the format check only guards the stored value.
     */
    private void createUpdatePhone(){
        String phone = binding.phoneTextView.getText().toString().trim();

        if (!CommonUtil.isPhone(UpdatePhoneActivity.this, phone))
            return;

        SendRequest.createUpdatePhone(getUserInfo().getData().getToken(), phone, new GenericsCallback<BaseData>(new JsonGenericsSerializator()) {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(BaseData data, int id) {
                if (data.isSuccess()) {

                    // The button is disabled only after the server accepts the send, so a rejected
                    // request can be retried at once; a running countdown blocks repeat taps.
                    binding.sendAuthCodeTextView.setEnabled(false);
                    // Sixty seconds with one-second ticks. The label is the resend text plus whole
                    // seconds left, because integer division drops the remainder; for example
                    // 42870 ms remaining shows as 42s.
                    timer = new CountDownTimer(60 * 1000, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            binding.sendAuthCodeTextView.setText(getString(R.string.Resend) + millisUntilFinished / 1000 + "s");
                        }

                        @Override
                        public void onFinish() {
                            // Re-enabling the button and restoring its original label lets the
                            // user request another code.
                            binding.sendAuthCodeTextView.setEnabled(true);
                            binding.sendAuthCodeTextView.setText(getString(R.string.GetVerificationCode));
                        }
                    }.start();
                    ToastUtils.showShort(UpdatePhoneActivity.this, getString(R.string.SendCode));
                } else {
                    ToastUtils.showShort(UpdatePhoneActivity.this, data.getMsg());
                }

            }
        });
    }


    /**
     * Same flow as createUpdatePhone, but for the typed new number. It drives its own button and
     * newTimer, so the two countdowns run independently of each other.
     */
    private void createUpdateNewPhone(){
        String phone = binding.newPhoneEditText.getText().toString().trim();

        if (!CommonUtil.isPhone(UpdatePhoneActivity.this, phone))
            return;

        SendRequest.createUpdatePhone(getUserInfo().getData().getToken(), phone, new GenericsCallback<BaseData>(new JsonGenericsSerializator()) {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(BaseData data, int id) {
                if (data.isSuccess()) {

                    binding.sendAuthNewCodeTextView.setEnabled(false);
                    newTimer = new CountDownTimer(60 * 1000, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            binding.sendAuthNewCodeTextView.setText(getString(R.string.Resend) + millisUntilFinished / 1000 + "s");
                        }

                        @Override
                        public void onFinish() {
                            binding.sendAuthNewCodeTextView.setEnabled(true);
                            binding.sendAuthNewCodeTextView.setText(getString(R.string.GetVerificationCode));
                        }
                    }.start();
                    ToastUtils.showShort(UpdatePhoneActivity.this, getString(R.string.SendCode));
                } else {
                    ToastUtils.showShort(UpdatePhoneActivity.this, data.getMsg());
                }

            }
        });
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops pending ticks, which would otherwise keep writing to the binding after
        // the activity is gone. Nulling the fields makes a repeated call do nothing.
        if (timer != null){
            timer.cancel();
            timer = null;
        }

        if (newTimer != null){
            newTimer.cancel();
            newTimer = null;
        }
        super.onDestroy();
    }
}
