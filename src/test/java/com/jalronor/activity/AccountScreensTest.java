/*
 * Drives the account screens under Robolectric against the local backend, which is started once
 * for the class. Each test starts activities directly, types into fields by id, clicks views, and
 * builds the next screen from the intent the current one started. Server-side results are checked
 * through TestBackend.post and BackendState.lastCode, which reads the SMS code the backend issued
 * for a phone. Network answers arrive on other threads, so steps that depend on them use
 * TestBackend.waitFor, which idles the main looper in 50 ms slices for up to about five seconds.
 * Each test uses its own phone number.
 */
package com.jalronor.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.base.BaseApplication;
import com.base.model.FriendBean;
import com.base.model.UserInfo;
import com.jalronor.MyApplication;
import com.jalronor.R;
import com.jalronor.TestBackend;
import com.jalronor.backend.BackendServer;
import com.jalronor.backend.BackendState;
import com.media.MediaActivityTest;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

/** Sign-in, registration and the account settings screens against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AccountScreensTest {

    /** Before the app starts, so that its dictionary request reaches the stand-in. */
    @BeforeClass
    public static void startBackend() {
        // TestBackend.start also stops any empty-answer server left from answerEmpty and rewrites
        // the API system property, so requests go to the fresh server.
        TestBackend.start();
    }

    /** The app asks for these on its screens; granted, no permission screen comes between. */
    @Before
    public void grantPermissions() {
        // Runs before each test, because each Robolectric test gets a new application instance and
        // granted permissions do not carry over.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /**
     * setup() drives the activity through create, start, resume and visible, so findViewById works
     * once this returns. A null intent starts the screen with no extras.
     */
    static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Throws ClassCastException if the id is not an EditText, and NullPointerException if the
     * activity's layout lacks that id.
     */
    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    static void click(Activity activity, int id) {
        // The click listener runs synchronously. Anything it posts or sends over the network still
        // needs a wait afterwards.
        activity.findViewById(id).performClick();
    }

    /** Waits for the activity to start another one and returns that intent. */
    static Intent next(Activity activity) throws InterruptedException {
        // peek leaves the intent queued until the wait succeeds, and get then removes it, so a
        // later call sees only an activity started after this one.
        TestBackend.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    static void waitForToast(String text) throws InterruptedException {
        // Only the latest toast is compared. If a toast with the same text is already the latest,
        // the wait returns at once.
        TestBackend.waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Taps the first entry of the photo source list, answers the picker with a new image file and waits for its upload. */
    static void pickImage(Activity activity, int viewId) throws Exception {
        // The click opens the source chooser. Item 0 leads to a picker started for a result, and
        // the code below builds that picker's answer.
        activity.findViewById(viewId).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        File image = File.createTempFile("photo", ".png");
        // A few PNG header bytes give the picker result a real, non-empty file to upload.
        Files.write(image.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        Intent request = shadowOf(activity).getNextStartedActivity();
        // The answer carries a resultJson extra with type img and a one-element imageList that
        // holds the temp file's path.
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK,
                new Intent().putExtra("resultJson", "{\"type\":\"img\",\"imageList\":[\"" + image.getPath() + "\"]}"));
        // Idling lets the result handler run and show its dialog, so the latest dialog is the
        // upload one. Waiting for it to close means the upload answer has come back.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog uploading = ShadowDialog.getLatestDialog();
        TestBackend.waitFor(() -> !uploading.isShowing());
    }

    /** A registered user with a password, as the server answers its registration. */
    static UserInfo register(String phone, String password) throws Exception {
        // The code request makes the backend store a code for the phone, and lastCode reads that
        // code for the registration call.
        TestBackend.post("/register/createAuthCodeOnReg", "phone", phone);
        // The name is "u" followed by the characters from index 7 on: for 13900010002 that gives
        // u0002. A phone shorter than 7 characters throws here.
        return new com.google.gson.Gson().fromJson(TestBackend.post("/register/registerByPhoneAndPassword", "phone", phone,
                "code", BackendState.lastCode(phone), "password", password, "name", "u" + phone.substring(7),
                "sex", "1", "birthdate", "2000-01-01", "interestsJson", "[]"), UserInfo.class);
    }

    static boolean canLogIn(String phone, String password) throws Exception {
        // A plain substring check on the raw answer: any answer containing success true with no
        // spaces counts, while one with a space around the colon would not.
        return TestBackend.post("/login/login", "phone", phone, "password", password).contains("\"success\":true");
    }

    @Test
    public void newUserRegistersStepByStep() throws Exception {
        String phone = "13900010001";
        RegisterActivity register = start(RegisterActivity.class, null);
        type(register, R.id.phoneEditText, phone);
        click(register, R.id.sendAuthCodeTextView);
        // The send button turning disabled is taken as the sign that the code request was
        // answered. Only then does lastCode hold a value to type.
        TestBackend.waitFor(() -> !register.findViewById(R.id.sendAuthCodeTextView).isEnabled());
        type(register, R.id.codeEditText, BackendState.lastCode(phone));
        click(register, R.id.confirmView);

        // Each later screen is built from the intent the previous one started, so extras such as
        // the phone arrive exactly as the app passed them.
        SettingPasswordActivity setting = start(SettingPasswordActivity.class, next(register));
        type(setting, R.id.passwordEditText, "secret1");
        type(setting, R.id.passwordConfirmEditText, "secret1");
        click(setting, R.id.confirmTextView);
        // A confirm before the agreement box is ticked only shows this toast, which asks the user
        // to accept the privacy policy and user agreement. The second confirm below is the one
        // that moves on.
        assertEquals("请同意隐私政策和用户协议", ShadowToast.getTextOfLatestToast());
        click(setting, R.id.agreedView);
        click(setting, R.id.confirmTextView);

        LoginEditInfoActivity info = start(LoginEditInfoActivity.class, next(setting));
        type(info, R.id.userNameView, "Nina");
        click(info, R.id.birthDateTextView);
        // Confirming the date popup without scrolling accepts its default date, so the final check
        // tests only the date's format.
        PopupWindow datePicker = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        datePicker.getContentView().findViewById(R.id.tv_confirm).performClick();
        pickImage(info, R.id.userIconView);
        click(info, R.id.confirmTextView);

        LoginSexActivity sex = start(LoginSexActivity.class, next(info));
        click(sex, R.id.womanView);
        click(sex, R.id.confirmView);

        // The label screen lists tags from this dictionary entry. Waiting for it keeps the screen
        // from being built before the application's dictionary request has answered.
        TestBackend.waitFor(() -> BaseApplication.getInstance().getDictionariesValue("tag_hobby_recommend") != null);
        LoginLabelActivity label = start(LoginLabelActivity.class, next(sex));
        click(label, R.id.confirmView);
        assertEquals("最少选择2个", ShadowToast.getTextOfLatestToast());
        // The tag list lives in the screen's first fragment. Children 0 and 1 are the first two
        // tags, which the final check expects to become the user's two interests.
        RecyclerView tags = label.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.recyclerView);
        tags.getChildAt(0).performClick();
        tags.getChildAt(1).performClick();
        // With the server out of reach the tap says it failed; the next one goes through.
        BackendServer.stop();
        // The server is stopped, so this confirm's request fails and shows the failure toast. The
        // start call below then brings up a server and rewrites the API property before the retry.
        click(label, R.id.confirmView);
        waitForToast("操作失败");
        TestBackend.start();
        click(label, R.id.confirmView);

        assertEquals(MainActivity.class.getName(), next(label).getComponent().getClassName());
        // Sex 2 matches the womanView tap. The icon must be an http URL returned by the upload,
        // not the local temp path.
        FriendBean me = MyApplication.getInstance().getUserInfo().getData();
        assertEquals("Nina", me.getName());
        assertEquals(2, me.getSex());
        assertTrue(me.getBirthdate().matches("\\d{4}-\\d{2}-\\d{2}"));
        assertTrue(me.getIcon().startsWith("http"));
        assertEquals(Arrays.asList("旅行", "美食"), me.getInterests());
        // A password login through the API proves that the password set on the second screen
        // reached the server.
        assertTrue(canLogIn(phone, "secret1"));
    }

    @Test
    public void profileStepNeedsAPhotoAndBackToLoginClosesTheEarlierSteps() throws Exception {
        // Both earlier screens are started only so the back-to-login tap can be seen to finish
        // them.
        RegisterActivity register = start(RegisterActivity.class, null);
        SettingPasswordActivity setting = start(SettingPasswordActivity.class, new Intent().putExtra("phone", "13900010009"));
        // The controller is kept so the screen can be recreated later, as happens when the system
        // destroys it while the camera is open.
        ActivityController<LoginEditInfoActivity> screen = Robolectric.buildActivity(LoginEditInfoActivity.class,
                new Intent().putExtra("phone", "13900010009")).setup();
        LoginEditInfoActivity info = screen.get();
        type(info, R.id.userNameView, "Nina");
        click(info, R.id.confirmTextView);
        assertEquals("请选择您的头像", ShadowToast.getTextOfLatestToast());
        // Without an icon, the confirm stops at a toast and starts no screen.
        assertNull(shadowOf(info).getNextStartedActivity());
        // A camera photo that comes back to a recreated screen is uploaded and counts.
        Robolectric.setupContentProvider(MediaActivityTest.MediaStoreProvider.class, MediaStore.AUTHORITY);
        click(info, R.id.userIconView);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        Intent camera = shadowOf(info).getNextStartedActivityForResult().intent;
        MediaActivityTest.takePhoto(info);
        // recreate() destroys and rebuilds the activity. The result below goes to the new
        // instance, so the test passes only if the photo's location survives recreation.
        info = screen.recreate().get();
        // Null result data is what a camera returns when it wrote the photo to an output location
        // it was given.
        shadowOf(info).receiveResult(camera, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();
        Dialog uploading = ShadowDialog.getLatestDialog();
        TestBackend.waitFor(() -> !uploading.isShowing());
        click(info, R.id.confirmTextView);
        // The birth-date toast shows that the photo step now counts and the next missing field is
        // the birth date.
        assertEquals("请选择您的出生日期", ShadowToast.getTextOfLatestToast());
        click(info, R.id.backLoginView);
        // Going back to login finishes every earlier registration step, including screens that sit
        // below this one.
        assertEquals(LoginActivity.class.getName(), next(info).getComponent().getClassName());
        assertTrue(register.isFinishing());
        assertTrue(setting.isFinishing());
    }

    @Test
    public void registeredUserLogsInByPasswordThenByCode() throws Exception {
        String phone = "13900010002";
        register(phone, "secret2");
        LoginActivity login = start(LoginActivity.class, null);
        click(login, R.id.agreedView);
        click(login, R.id.switchLoginView);
        type(login, R.id.phoneEditText, phone);
        type(login, R.id.passwordEditText, "wrong22");
        // The server rejects the wrong password and shows the wrong-password toast; the screen
        // stays open for the retry.
        click(login, R.id.confirmTextView);
        waitForToast("密码错误");
        type(login, R.id.passwordEditText, "secret2");
        click(login, R.id.confirmTextView);
        assertEquals(MainActivity.class.getName(), next(login).getComponent().getClassName());
        assertEquals(phone, MyApplication.getInstance().getUserInfo().getData().getPhone());

        // The next start remembers the number and the password mode; switching back asks for a code.
        MyApplication.getInstance().setUserInfo(null);
        // With no user info set, the new LoginActivity starts from whatever it stored at the last
        // login, which the checks below read back.
        LoginActivity again = start(LoginActivity.class, null);
        assertEquals(phone, ((EditText) again.findViewById(R.id.phoneEditText)).getText().toString());
        // Selected means password mode. Clicking the switch flips to code mode, where the
        // send-code button and codeEditText are used.
        assertTrue(again.findViewById(R.id.switchLoginView).isSelected());
        click(again, R.id.switchLoginView);
        click(again, R.id.sendAuthCodeTextView);
        TestBackend.waitFor(() -> !again.findViewById(R.id.sendAuthCodeTextView).isEnabled());
        type(again, R.id.codeEditText, BackendState.lastCode(phone));
        click(again, R.id.confirmTextView);
        assertEquals(MainActivity.class.getName(), next(again).getComponent().getClassName());
        assertEquals(phone, MyApplication.getInstance().getUserInfo().getData().getPhone());
    }

    @Test
    public void nothingIsSentUntilTheUserAgrees() {
        LoginActivity login = start(LoginActivity.class, null);
        type(login, R.id.phoneEditText, "13900010003");
        // Without agreement, confirm opens the consent dialog instead of starting any screen. The
        // dialog's confirm button ticks agreedView.
        click(login, R.id.confirmTextView);
        Dialog consent = ShadowDialog.getLatestDialog();
        assertTrue(consent.isShowing());
        assertNull(shadowOf(login).getNextStartedActivity());
        consent.findViewById(R.id.tv_confirm).performClick();
        assertFalse(consent.isShowing());
        assertTrue(login.findViewById(R.id.agreedView).isSelected());
    }

    @Test
    public void aNewNumberAsksForACodeAndGoesOnToSetAPassword() throws Exception {
        String phone = "13900010004";
        LoginActivity login = start(LoginActivity.class, null);
        click(login, R.id.agreedView);
        type(login, R.id.phoneEditText, phone);
        click(login, R.id.sendAuthCodeTextView);
        TestBackend.waitFor(() -> !login.findViewById(R.id.sendAuthCodeTextView).isEnabled());
        type(login, R.id.codeEditText, BackendState.lastCode(phone));
        // A number the server does not know still signs in by code, but is sent on to set a
        // password with the phone and the used code as extras.
        click(login, R.id.confirmTextView);
        Intent next = next(login);
        assertEquals(SettingPasswordActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(phone, next.getStringExtra("phone"));
        assertEquals(BackendState.lastCode(phone), next.getStringExtra("code"));
    }

    @Test
    public void loginLinksOpenRegistrationAndPasswordReset() throws Exception {
        LoginActivity login = start(LoginActivity.class, null);
        click(login, R.id.registerView);
        assertEquals(RegisterActivity.class.getName(), next(login).getComponent().getClassName());
        // The same activity is reused. The earlier next() already consumed the register intent, so
        // the next one returns the reset screen started from password mode.
        click(login, R.id.switchLoginView);
        click(login, R.id.forgotPasswordView);
        assertEquals(ForgotPasswordActivity.class.getName(), next(login).getComponent().getClassName());
    }

    @Test
    public void forgottenPasswordIsResetByCode() throws Exception {
        String phone = "13900010005";
        register(phone, "secret5");
        ForgotPasswordActivity forgot = start(ForgotPasswordActivity.class, null);
        type(forgot, R.id.phoneEditText, phone);
        click(forgot, R.id.sendAuthCodeTextView);
        TestBackend.waitFor(() -> !forgot.findViewById(R.id.sendAuthCodeTextView).isEnabled());
        type(forgot, R.id.codeEditText, BackendState.lastCode(phone));
        type(forgot, R.id.passwordEditText, "newpass5");
        type(forgot, R.id.passwordConfirmEditText, "other55");
        click(forgot, R.id.confirmView);
        // The mismatch is answered at once by a toast, so this check needs no wait, unlike the
        // server answers elsewhere.
        assertEquals("两次输入密码不一致，请重新输入", ShadowToast.getTextOfLatestToast());
        type(forgot, R.id.passwordConfirmEditText, "newpass5");
        click(forgot, R.id.confirmView);
        // The screen finishes only after the server accepts the reset, and the toast then reports
        // the change.
        TestBackend.waitFor(forgot::isFinishing);
        assertEquals("已修改", ShadowToast.getTextOfLatestToast());
        assertTrue(canLogIn(phone, "newpass5"));
    }

    @Test
    public void passwordChangeNeedsTheOldPassword() throws Exception {
        String phone = "13900010006";
        // Making the registered user current gives the screen the account whose password it
        // changes.
        MyApplication.getInstance().setUserInfo(register(phone, "secret6"));
        UpdatePasswordActivity update = start(UpdatePasswordActivity.class, null);
        type(update, R.id.passwordEditText, "wrong66");
        type(update, R.id.newPasswordEditText, "newpass6");
        type(update, R.id.againNewPasswordEditText, "newpass6");
        click(update, R.id.confirmView);
        // The old password is checked by the server, so this toast appears only after its answer.
        waitForToast("原密码错误");
        type(update, R.id.passwordEditText, "secret6");
        click(update, R.id.confirmView);
        TestBackend.waitFor(update::isFinishing);
        assertTrue(canLogIn(phone, "newpass6"));
        // The finishing activity still handles clicks under Robolectric, so the forgot link is
        // tested on it.
        click(update, R.id.forgotPasswordView);
        assertEquals(ForgotPasswordActivity.class.getName(), next(update).getComponent().getClassName());
    }

    @Test
    public void phoneNumberMovesWithCodesFromBothNumbers() throws Exception {
        String phone = "13900010007";
        String newPhone = "13900010008";
        MyApplication.getInstance().setUserInfo(register(phone, "secret7"));
        UpdatePhoneActivity update = start(UpdatePhoneActivity.class, null);
        // Both codes are requested before either is typed. The wait reads the backend directly,
        // because the two send buttons give no single sign.
        click(update, R.id.sendAuthCodeTextView);
        type(update, R.id.newPhoneEditText, newPhone);
        click(update, R.id.sendAuthNewCodeTextView);
        TestBackend.waitFor(() -> BackendState.lastCode(phone) != null && BackendState.lastCode(newPhone) != null);
        // The new number's code typed into the old-number field must be refused with the
        // old-number code error.
        type(update, R.id.codeEditText, BackendState.lastCode(newPhone));
        type(update, R.id.newCodeEditText, BackendState.lastCode(newPhone));
        click(update, R.id.confirmView);
        waitForToast("原手机号验证码错误");
        type(update, R.id.codeEditText, BackendState.lastCode(phone));
        click(update, R.id.confirmView);
        // Success shows as the app's stored user info taking the new phone. The unchanged password
        // then logs in under the new number.
        TestBackend.waitFor(() -> newPhone.equals(MyApplication.getInstance().getUserInfo().getData().getPhone()));
        assertTrue(update.isFinishing());
        assertTrue(canLogIn(newPhone, "secret7"));
    }
}
