/*
 * Splash screen that puts a terms dialog in front of first use. Until the user accepts, which is
 * stored as "appService" in the "sp_data" preferences, appService shows the dialog. Accepting
 * starts push and crash reporting and calls init, while declining ends the process. init waits one
 * second, then routes to login or main depending on a first-launch flag and the stored login data.
 */
package com.jalronor.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import cn.jpush.android.api.JPushInterface;

import com.base.manager.DialogManager;
import com.base.utils.CommonUtil;
import com.jalronor.R;
import com.tencent.bugly.crashreport.CrashReport;

public class WelcomeActivity extends BaseActivity {
    private SharedPreferences sp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        setStatusBarHeight();
        sp = getSharedPreferences("sp_data", Context.MODE_PRIVATE);
        // Once accepted, later launches skip the dialog and go straight to init.
        if (!sp.getBoolean("appService",false)){
            appService();
        }else {
            init();
        }
    }
    private void appService() {
        DialogManager.showServiceDialog(this, new DialogManager.OnClickListener() {
            @Override
            public void onClick(View view, Object Item) {
                switch (view.getId()) {
                    case R.id.tv_confirm:
                        // The acceptance flag is saved before the SDKs start, so the dialog
                        // appears only until the first confirm.
                        sp.edit().putBoolean("appService", true).apply();
                        JPushInterface.setDebugMode(true);
                        JPushInterface.init(WelcomeActivity.this);
                        CrashReport.initCrashReport(getApplicationContext(), "BUGLY_APP_ID", true);
                        init();
                        break;
                    case R.id.tv_cancel:
                        // Declining exits the whole process with status 1.
                        System.exit(1);
                        break;
                }
            }
        }, new DialogManager.Listener() {
            @Override
            public void onItemLeft() {
                Bundle bundle = new Bundle();
                bundle.putString("title", getString(R.string.TermsPolicies));
                bundle.putString("url", "http://www.app-host.example/user_agreement.html");
                openActivity(WebViewActivity.class, bundle);
            }

            @Override
            public void onItemRight() {
                Bundle bundle = new Bundle();
                bundle.putString("title", getString(R.string.PrivacyPolicy));
                bundle.putString("url", "http://www.app-host.example/privacy_policy.html");
                openActivity(WebViewActivity.class, bundle);
            }
        });
    }

    private void init() {
        new Handler().postDelayed(new Runnable() {
            public void run() {
                // getPreferences is private to this activity and separate from "sp_data".
                SharedPreferences preferences = getPreferences(MODE_PRIVATE);
                boolean openedBefore = preferences.getBoolean("once_opened", false);
                // The very first launch always goes to login and sets the flag, whatever login
                // data is stored.
                if (!openedBefore) {
                    preferences.edit().putBoolean("once_opened", true).apply();
                    openActivity(LoginActivity.class);
                    finish();
                } else {

                    //如果data没有被清理,还能使用上次登录的数据
                    if (CommonUtil.isBlank(getUserInfo().getData())) {
                        openActivity(LoginActivity.class);
                        finish();
                    } else {
                        openActivity(MainActivity.class);
                        finish();
                    }
                }
            }
        }, 1000);
    }
}
