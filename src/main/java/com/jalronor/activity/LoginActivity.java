/*
 * Runs the sign-in screen, offering password login or SMS-code login/registration, and gating
 * every submit on a stored agreement flag. The selected state of the mode switch is the single
 * source of truth: selected means password mode, unselected means code mode. Requesting a code
 * first asks the server whether the phone exists, which sets isRegister and picks the code
 * endpoint. Submitting then either logs in (password or code), or for a new number forwards phone
 * and code to the password-setting screen. The last mode that logged in successfully and the phone
 * number are saved in shared preferences and restored on the next launch.
 */
package com.jalronor.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.base.manager.DialogManager;
import com.cjt2325.cameralibrary.LoadingManager;
import com.base.model.BaseData;
import com.base.model.UserInfo;
import com.base.utils.CommonUtil;
import com.base.utils.SharedPreferencesUtils;
import com.base.utils.ToastUtils;
import com.jalronor.MyApplication;
import com.jalronor.R;
import com.jalronor.databinding.ActivityLoginBinding;
import com.misarex.SendRequest;
import com.misarex.callbacks.GenericsCallback;
import com.misarex.sample_okhttp.JsonGenericsSerializator;

import okhttp3.Call;
import okhttp3.Request;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Each layout listener reads and writes view state through the shared binding, so the binding must
 * be inflated before any listener fires.
 */
public class LoginActivity extends BaseActivity {
    private ActivityLoginBinding binding;
    private CountDownTimer timer;
    /**
     * Only a code-request response sets this. Until a code has been requested it stays false, so a
     * code-mode submit goes straight to code login.
     */
    private boolean isRegister = false;
    /**
     * Both titles double as search keys in the agreement prompt and as identity tags for the
     * clickable spans, so they must appear verbatim in that prompt text.
     */
    private String userText = "《虫二用户协议》";
    private String privacyText = "《隐私政策》";
    private AlertDialog alertDialog;
    /**
     * Storage permissions that onResume keeps requesting until both are granted.
     */
    private String[] permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
    /**
     * Has to stay equal to the value in the AfterPermissionGranted annotation, or the annotated
     * method is not re-run after a grant.
     */
    private final int requestCode = 100;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        // Closes the tracked activities before registering this one, so the login screen ends up
        // the only tracked activity; swapping the two calls would close this screen as well.
        finishAllActivity();
        addActivity(this);
        // Flips the mode and derives every dependent view from the new selected state. Going to
        // selected shows the password field and the forgot-password link and hides the code row.
        // Going back reverses all three.
        binding.switchLoginView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.switchLoginView.setSelected(!binding.switchLoginView.isSelected());
                binding.switchLoginView.setText(binding.switchLoginView.isSelected() ? "使用验证码登录/注册" : "使用密码登录");
                binding.forgotPasswordView.setVisibility(binding.switchLoginView.isSelected() ? View.VISIBLE : View.GONE);
                binding.passwordEditText.setVisibility(binding.switchLoginView.isSelected() ? View.VISIBLE : View.GONE);
                binding.codeLayout.setVisibility(binding.switchLoginView.isSelected() ? View.GONE : View.VISIBLE);
            }
        });
        binding.forgotPasswordView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity(ForgotPasswordActivity.class);
            }
        });
        binding.registerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity(RegisterActivity.class);
            }
        });
        binding.sendAuthCodeTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                userExists();
            }
        });

        binding.confirmTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The agreement check comes first. Without it, no login or registration request is
                // sent at all, and the consent dialog is shown instead.
                if (binding.agreedView.isSelected()) {
                    SharedPreferencesUtils.getInstance();
                    SharedPreferencesUtils.setAgreed("agreed", binding.agreedView.isSelected());
                    // In password mode isRegister is ignored, even if a code was requested
                    // earlier.
                    if (binding.switchLoginView.isSelected()) {
                        passwordLogin();
                    } else {
                        // A new number is not registered here. Phone and code are only checked
                        // locally, then handed on under the keys phone and code for the
                        // password-setting screen.
                        if (isRegister) {
                            String phone = binding.phoneEditText.getText().toString().trim();
                            String code = binding.codeEditText.getText().toString().trim();
                            if (!CommonUtil.isPhone(LoginActivity.this, phone)) {
                                return;
                            }
                            if (!CommonUtil.isAuthCode(LoginActivity.this, code)) {
                                return;
                            }
                            Bundle bundle = new Bundle();
                            bundle.putString("phone", phone);
                            bundle.putString("code", code);
                            openActivity(SettingPasswordActivity.class, bundle);
                        } else {
                            loginOrRegisterForCode();
                        }
                    }
                } else {
                    // Builds the consent text with both document titles styled and clickable. Each
                    // range starts at indexOf of the title and ends at that index plus the title's
                    // length, so only the first occurrence of each title is marked.
                    String notice = "请您务必审慎阅读、充分理解用户协议和隐私政策各条款，包括但不限于注意事项、用户行为规范以及为了向您提供服务而收集、使用、存储您的个人情况等。您可阅读《虫二用户协议》和《隐私政策》了解详细信息。如您同意，请点击“同意”开始接受我们的服务。";
                    SpannableString ss = new SpannableString(notice);
                    ss.setSpan(new ForegroundColorSpan(Color.parseColor("#6691FF")), notice.indexOf(userText), notice.indexOf(userText) + userText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ss.setSpan(new ForegroundColorSpan(Color.parseColor("#6691FF")), notice.indexOf(privacyText), notice.indexOf(privacyText) + privacyText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                    // The clickable spans cover the same ranges as the color spans; their onClick
                    // opens the matching document and closes this prompt.
                    ss.setSpan(new MyClickableSpan(userText), notice.indexOf(userText), notice.indexOf(userText) + userText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    ss.setSpan(new MyClickableSpan(privacyText), notice.indexOf(privacyText), notice.indexOf(privacyText) + privacyText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    // Declining leaves the agreement unchecked. Accepting only ticks the view and
                    // does not persist the flag, which is saved on the next confirm click.
                    alertDialog = DialogManager.showLoginDialog(LoginActivity.this, "温馨提示", ss, "暂不同意", "同意", new DialogManager.Listener() {
                        @Override
                        public void onItemLeft() {

                        }

                        @Override
                        public void onItemRight() {
                            binding.agreedView.setSelected(true);

                        }
                    });
                }
            }
        });
        binding.agreedView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A manual toggle is persisted immediately, so the choice survives a restart even
                // without a login.
                binding.agreedView.setSelected(!binding.agreedView.isSelected());
                SharedPreferencesUtils.getInstance();
                SharedPreferencesUtils.setAgreed("agreed", binding.agreedView.isSelected());

            }
        });
        binding.xieyiUserView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showService(0);

            }
        });
        binding.xieyiYinsiView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showService(1);

            }
        });
        // Restores the last phone number and agreement flag saved by a successful login or an
        // agreement change.
        SharedPreferencesUtils.getInstance();
        binding.phoneEditText.setText(SharedPreferencesUtils.getValue("userName"));
        SharedPreferencesUtils.getInstance();
        binding.agreedView.setSelected(SharedPreferencesUtils.getAgreed("agreed"));
        SharedPreferencesUtils.getInstance();
        // If the last successful login used a password, the saved flag replays one toggle click so
        // the screen opens in password mode.
        if (SharedPreferencesUtils.getBooleanValue("switchLogin")) {
            binding.switchLoginView.setSelected(!binding.switchLoginView.isSelected());
            binding.switchLoginView.setText(binding.switchLoginView.isSelected() ? "使用验证码登录/注册" : "使用密码登录");
            binding.forgotPasswordView.setVisibility(binding.switchLoginView.isSelected() ? View.VISIBLE : View.GONE);
            binding.passwordEditText.setVisibility(binding.switchLoginView.isSelected() ? View.VISIBLE : View.GONE);
            binding.codeLayout.setVisibility(binding.switchLoginView.isSelected() ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so a denied request is shown again each time the screen returns to
        // the foreground.
        permissionsManager();
    }

    /**
     * First step of sending a code. It validates the phone locally, then asks the server whether
     * the number is taken, and chains into the code request only on success.
     */
    private void userExists() {
        String phone = binding.phoneEditText.getText().toString().trim();
        if (!CommonUtil.isPhone(this, phone)) {
            return;
        }

        SendRequest.userExists(phone, new GenericsCallback<BaseData>(new JsonGenericsSerializator()) {

            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showShort(LoginActivity.this, "操作失败");
            }

            @Override
            public void onResponse(BaseData response, int id) {
                if (response.isSuccess()) {
                    // The data is cast to Boolean as "user exists", so false marks a new number,
                    // for example an unknown phone sets isRegister to true and uses the
                    // registration endpoint.
                    isRegister = !((Boolean) response.getData());
                    if (isRegister) {
                        createAuthCodeOnLoginOrRegister("https://api.service.example/register/createAuthCodeOnReg");
                    } else {
                        createAuthCodeOnLoginOrRegister("https://api.service.example/login/createAuthCodeOnLogin");
                    }
                } else {
                    ToastUtils.showShort(getApplication(), response.getMsg());
                }

            }
        });
    }

    // 密码登录
    private void passwordLogin() {
        // Both fields are trimmed and validated locally before any request; a failed check returns
        // without contacting the server.
        String phone = binding.phoneEditText.getText().toString().trim();
        String password = binding.passwordEditText.getText().toString().trim();
        if (!CommonUtil.isPhone(this, phone)) {
            return;
        }
        if (!CommonUtil.isPassword(this, password)) {
            return;
        }
        // The loading dialog is shown in onBefore and hidden in onAfter, which wrap the request
        // whatever its outcome.
        SendRequest.login(phone, password, new GenericsCallback<UserInfo>(new JsonGenericsSerializator()) {

            @Override
            public void onBefore(Request request, int id) {
                super.onBefore(request, id);
                LoadingManager.showLoadingDialog(LoginActivity.this);
            }

            @Override
            public void onAfter(int id) {
                LoadingManager.hideLoadingDialog(LoginActivity.this);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showShort(LoginActivity.this, "操作失败");
            }

            @Override
            public void onResponse(UserInfo response, int id) {
                if (response.isSuccess()) {
                    SharedPreferencesUtils.getInstance();
                    // Saving the phone and setting switchLogin to true makes the next launch
                    // prefill the number and open in password mode.
                    SharedPreferencesUtils.setValue("userName", phone);
                    SharedPreferencesUtils.getInstance();
                    SharedPreferencesUtils.setBooleanValue("switchLogin", true);
                    MyApplication.getInstance().setUserInfo(response);
                    openActivity(MainActivity.class);
                    // Finishing removes the login screen, so back from the main screen does not
                    // return here.
                    finish();
                } else {
                    ToastUtils.showShort(LoginActivity.this, response.getMsg());
                }

            }
        });
    }

    // 验证码登录
    private void loginOrRegisterForCode() {
        String phone = binding.phoneEditText.getText().toString().trim();
        String code = binding.codeEditText.getText().toString().trim();
        if (!CommonUtil.isPhone(this, phone)) {
            return;
        }
        if (!CommonUtil.isAuthCode(this, code)) {
            return;
        }
        // Same flow as password login, but it sends the SMS code and records code mode for the
        // next launch.
        SendRequest.loginForCode(phone, code, new GenericsCallback<UserInfo>(new JsonGenericsSerializator()) {

            @Override
            public void onBefore(Request request, int id) {
                super.onBefore(request, id);
                LoadingManager.showLoadingDialog(LoginActivity.this);
            }

            @Override
            public void onAfter(int id) {
                LoadingManager.hideLoadingDialog(LoginActivity.this);
            }


            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showShort(LoginActivity.this, "操作失败");
            }

            @Override
            public void onResponse(UserInfo response, int id) {
                if (response.isSuccess()) {
                    SharedPreferencesUtils.getInstance();
                    SharedPreferencesUtils.setValue("userName", phone);
                    SharedPreferencesUtils.getInstance();
                    // False makes onCreate skip the toggle replay, so the next launch stays in
                    // code mode.
                    SharedPreferencesUtils.setBooleanValue("switchLogin", false);
                    MyApplication.getInstance().setUserInfo(response);
                    openActivity(MainActivity.class);
                    finish();
                } else {
                    ToastUtils.showShort(LoginActivity.this, response.getMsg());
                }

            }
        });
    }

    // 获取验证码
    private void createAuthCodeOnLoginOrRegister(String urlStr) {
        // The phone is read again and re-validated here because the field may have been edited
        // while the existence check was in flight.
        String phone = binding.phoneEditText.getText().toString().trim();
        if (!CommonUtil.isPhone(this, phone)) {
            return;
        }
        SendRequest.createAuthCodeOnLoginOrRegister(urlStr, phone, new GenericsCallback<BaseData>(new JsonGenericsSerializator()) {

            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showShort(LoginActivity.this, "操作失败");
            }

            @Override
            public void onResponse(BaseData response, int id) {
                if (response.isSuccess()) {
                    // The button stays disabled until the countdown finishes, so a second code
                    // cannot be requested within the 60-second window.
                    binding.sendAuthCodeTextView.setEnabled(false);
                    // Counts 60000 ms in 1000 ms steps. The label uses truncating division, so 42
                    // 500 ms left shows 42s.
                    timer = new CountDownTimer(60000, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            binding.sendAuthCodeTextView.setText(getString(R.string.Resend) + millisUntilFinished / 1000 + "s");
                        }

                        @Override
                        public void onFinish() {
                            // Re-enables the button and restores its original label, so the next
                            // click starts the existence check again.
                            binding.sendAuthCodeTextView.setEnabled(true);
                            binding.sendAuthCodeTextView.setText(getString(R.string.GetVerificationCode));
                        }
                    }.start();
                    ToastUtils.showShort(LoginActivity.this, getString(R.string.SendCode));
                } else {
                    ToastUtils.showShort(LoginActivity.this, response.getMsg());
                }

            }
        });
    }

    /**
     * Routes a tap on a title inside the consent prompt to the matching document dialog, telling
     * the two apart by their text.
     */
    public class MyClickableSpan extends ClickableSpan {
        private String msg;

        public MyClickableSpan(String msg) {
            this.msg = msg;
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // super is not called, so the span adds no link color or underline; the color comes
            // from the separate ForegroundColorSpan.
            ds.setUnderlineText(false);
        }

        @Override
        public void onClick(View widget) {
            // Text that matches neither title opens no document, but the prompt is still
            // dismissed.
            if (msg.equals(userText)) {
                showService(0);
            } else if (msg.equals(privacyText)) {
                showService(1);
            }
            // The document dialog opens before the consent prompt closes. The null and isShowing
            // check covers the case where the prompt was never created or is already gone.
            if (alertDialog != null && alertDialog.isShowing()) {
                alertDialog.dismiss();
            }

        }
    }

    /**
     * Type 0 selects the user agreement and 1 the privacy policy, matching the two title spans and
     * the two links on the screen.
     */
    private void showService(int type) {
        DialogManager.showServiceLoginDialog(this, type, new DialogManager.Listener() {
            @Override
            public void onItemLeft() {
                // Left declines and right accepts. Both update the checkbox and the stored flag
                // together, so they cannot drift apart.
                binding.agreedView.setSelected(false);
                SharedPreferencesUtils.getInstance();
                SharedPreferencesUtils.setAgreed("agreed", false);
            }

            @Override
            public void onItemRight() {
                binding.agreedView.setSelected(true);
                SharedPreferencesUtils.getInstance();
                SharedPreferencesUtils.setAgreed("agreed", true);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Cancelling keeps a running countdown from touching the button after the screen is
        // destroyed.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        super.onDestroy();
    }

    /**
     * EasyPermissions runs this method again once every permission in request code 100 is granted;
     * when all are already granted it does nothing.
     */
    @AfterPermissionGranted(100)
    private void permissionsManager() {

        if (!EasyPermissions.hasPermissions(this, permissions)) {
            EasyPermissions.requestPermissions(this,
                    "请同意下面的权限",
                    requestCode, permissions);

        }
    }


    /**
     * Forwarding the result lets EasyPermissions match request code 100 and trigger the annotated
     * permission method.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // 把requestCode加入  onRequestPermissionsResult()方法中
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }
}
