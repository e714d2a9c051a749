package com.jalronor.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.base.BaseApplication;
import com.base.model.LoadMoney;
import com.base.model.UserDressList;
import com.base.model.UserInfo;
import com.base.utils.CommonUtil;
import com.jalronor.R;
import com.jalronor.view.OnCallback;
import com.misarex.SendRequest;
import com.misarex.callbacks.GenericsCallback;
import com.misarex.sample_okhttp.JsonGenericsSerializator;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * Base of the app's screens: opening screens, the tracked screens of a flow (addActivity,
 * finishAllActivity), the kept user and the status bar.
 */
public class BaseActivity extends AppCompatActivity {

    private static final List<Activity> activities = new ArrayList<>();

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // A back arrow that the screen left without a listener closes the screen.
        View backView = findViewById(R.id.backView);
        if (backView != null && !backView.hasOnClickListeners()) {
            backView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        activities.remove(this);
        super.onDestroy();
    }

    public void openActivity(Class<?> cls) {
        openActivity(cls, null);
    }

    public void openActivity(Class<?> cls, Bundle bundle) {
        startActivity(createIntent(cls, bundle));
    }

    public void openActivity(Class<?> cls, int requestCode) {
        openActivity(cls, null, requestCode);
    }

    public void openActivity(Class<?> cls, Bundle bundle, int requestCode) {
        startActivityForResult(createIntent(cls, bundle), requestCode);
    }

    private Intent createIntent(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        return intent;
    }

    public void addActivity(Activity activity) {
        if (!activities.contains(activity)) {
            activities.add(activity);
        }
    }

    public void finishAllActivity() {
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
        activities.clear();
    }

    public void finishActivity(Class<?> cls) {
        for (Activity activity : new ArrayList<>(activities)) {
            if (activity.getClass() == cls) {
                activities.remove(activity);
                activity.finish();
            }
        }
    }

    public UserInfo getUserInfo() {
        return BaseApplication.getInstance().getUserInfo();
    }

    public void setUserInfo(UserInfo userInfo) {
        BaseApplication.getInstance().setUserInfo(userInfo);
    }

    public void updateUserInfo() {
        updateUserInfo(null);
    }

    /**
     * Reloads the logged-in user and keeps it (with the token, which the answer leaves out).
     */
    public void updateUserInfo(final OnCallback onCallback) {
        final String token = getUserInfo().getData().getToken();
        SendRequest.loadUsersInfo(token, getUserInfo().getData().getId(), new GenericsCallback<UserInfo>(new JsonGenericsSerializator()) {
            @Override
            public void onResponse(UserInfo response, int id) {
                if (response.isSuccess() && response.getData() != null) {
                    response.getData().setToken(token);
                    setUserInfo(response);
                    if (onCallback != null) {
                        onCallback.onResponse();
                    }
                } else if (onCallback != null) {
                    onCallback.onError();
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                if (onCallback != null) {
                    onCallback.onError();
                }
            }
        });
    }

    /**
     * Reloads the coin balance into the kept user.
     */
    public void loadMoney() {
        SendRequest.loadMoney(getUserInfo().getData().getToken(), new GenericsCallback<LoadMoney>(new JsonGenericsSerializator()) {
            @Override
            public void onResponse(LoadMoney response, int id) {
                if (response.isSuccess() && response.getData() != null) {
                    UserInfo userInfo = getUserInfo();
                    userInfo.getData().setMoney(response.getData().getMoney());
                    setUserInfo(userInfo);
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                e.printStackTrace();
            }
        });
    }

    public void setUserDress(UserDressList userDressList) {
        BaseApplication.getInstance().setUserDress(userDressList);
    }

    public UserDressList.DataBean getUserDressByTarget(int target) {
        return BaseApplication.getInstance().getUserDressByTarget(target);
    }

    /**
     * The screen draws under a transparent status bar; its content starts below the bar.
     */
    public void setStatusBarHeight() {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        View decorView = getWindow().getDecorView();
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        View content = ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
        if (content != null) {
            content.setPadding(content.getPaddingLeft(), CommonUtil.getStatusBarHeight(this), content.getPaddingRight(), content.getPaddingBottom());
        }
    }

    /**
     * Dark status bar icons (for a light screen) or light ones.
     */
    public void setStatusBarDarkTheme(boolean dark) {
        View decorView = getWindow().getDecorView();
        int flags = decorView.getSystemUiVisibility();
        decorView.setSystemUiVisibility(dark ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
