/*
 * Ends the current session when the app has to log the user out. It closes the other activities,
 * removes the push alias and the cached "user_info", then shows a dialog that cannot be cancelled.
 * The message depends on the "type" extra. The OK button opens LoginActivity as the only activity
 * of a new task.
 */
package com.jalronor.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import cn.jpush.android.api.JPushInterface;

import com.base.utils.MsgCache;
import com.jalronor.R;

public class LogoutActivity extends BaseActivity {

    private AlertDialog mAlertDialog;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logout);
        // Runs first, so no other screen is left behind while the logout dialog is shown.
        finishAllActivity();
        //注销后清除登录时绑定的别名
        JPushInterface.deleteAlias(getApplication(), getUserInfo().getData().getId());
        MsgCache.get(this).remove("user_info");
        // A missing "type" defaults to 400, which shows the abnormal-session message; any other
        // value shows the account-frozen message.
        initLogout(getIntent().getIntExtra("type", 400));
    }

    public void initLogout(int type) {
        String message;
        if (type == 400) {
            message = getString(R.string.abnormal);
        } else {
            message = "您的账号已被冻结";
        }
        String ok = getString(R.string.OK);
        String title = getString(R.string.Reminder);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(title).setMessage(message).setCancelable(false).setPositiveButton(ok, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(LogoutActivity.this, LoginActivity.class);
                // CLEAR_TASK together with NEW_TASK leaves the login screen as the only activity
                // in the task.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK|Intent.FLAG_ACTIVITY_NEW_TASK);
                LogoutActivity.this.startActivity(intent);
                LogoutActivity.this.overridePendingTransition(R.anim.main_enter, R.anim.main_exit);
                LogoutActivity.this.finish();
            }
        });
        this.mAlertDialog = builder.create();
        this.mAlertDialog.show();
    }

    protected void onDestroy() {
        super.onDestroy();
        // Dismissing here stops the dialog from outliving its window if the activity is destroyed
        // while it is shown.
        if (this.mAlertDialog != null) {
            this.mAlertDialog.dismiss();
        }
    }
}
