package com.jalronor.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;

import com.base.model.UserInfo;
import com.google.gson.Gson;
import com.jalronor.MyApplication;
import com.jalronor.R;
import com.jalronor.backend.BackendServer;
import com.jalronor.backend.BackendState;
import com.jalronor.fragment.MainCommunityFragment;
import com.jalronor.fragment.MainHomeFragment;
import com.jalronor.fragment.MainMatchFragment;
import com.jalronor.fragment.MainMessageFragment;
import com.jalronor.fragment.MainMyFragment;
import com.misarex.utils.OkHttpUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/** The start: the welcome screen, its consent, then the login screen or, once logged in, the main screen. */
@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {

    private String api;

    @Before
    public void startBackend() {
        api = BackendServer.start();
        System.setProperty(OkHttpUtils.API_PROPERTY, api);
    }

    /** Starts the welcome screen, agrees in its dialog and returns the screen it then opens. */
    private Intent startAndConsent() {
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.tv_confirm).performClick();
        assertFalse(dialog.isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return shadowOf(MyApplication.getInstance()).getNextStartedActivity();
    }

    @Test
    public void newUserConsentsAndReachesLogin() {
        Intent next = startAndConsent();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(Robolectric.buildActivity(LoginActivity.class, next).setup().get().isFinishing());
    }

    @Test
    public void loggedInUserReachesMainWithFiveTabs() throws Exception {
        startAndConsent();
        MyApplication.getInstance().setUserInfo(signIn("13800000001"));

        Robolectric.buildActivity(WelcomeActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent next = shadowOf(MyApplication.getInstance()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        Class<?>[] expected = {MainHomeFragment.class, MainMatchFragment.class, MainCommunityFragment.class,
                MainMessageFragment.class, MainMyFragment.class};
        Fragment[] tabs = new Fragment[expected.length];
        for (int i = 0; i < expected.length; i++) {
            tabs[i] = main.getSupportFragmentManager().findFragmentByTag("tab" + i);
            assertEquals(expected[i], tabs[i].getClass());
            assertEquals(i != 0, tabs[i].isHidden());
        }
        main.findViewById(R.id.myTabView).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(tabs[0].isHidden());
        assertFalse(tabs[4].isHidden());
    }

    /** A user signed in with an SMS code, as the server answers it. */
    private UserInfo signIn(String phone) throws Exception {
        post("/register/createAuthCodeOnReg", new FormBody.Builder().add("phone", phone).build());
        String json = post("/login/loginOrRegisterForCode", new FormBody.Builder().add("phone", phone)
                .add("code", BackendState.lastCode(phone)).build());
        UserInfo userInfo = new Gson().fromJson(json, UserInfo.class);
        assertNotNull(userInfo.getData().getToken());
        return userInfo;
    }

    private String post(String path, FormBody body) throws Exception {
        return new OkHttpClient().newCall(new Request.Builder().url(api + path).post(body).build()).execute().body().string();
    }
}
