/*
 * Runs the settings, account, web, sharing, feedback and real-name screens under Robolectric
 * against TestBackend, started once for the class. Before each test the camera and storage
 * permissions are granted, and signedIn signs a phone number in and stores it as the app's user.
 * Tests click views and the latest dialog or popup, take the intent the click queued from a
 * shadow, build the next activity from it, and poll with TestBackend.waitFor for asynchronous
 * results. Two helpers reach the web page's "api" JavaScript interface by reflection, and
 * pickCardSide walks the multi-step picture flow that the real-name test calls once for each side
 * of the card.
 */
package com.jalronor.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.Settings;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.base.model.UserInfo;
import com.google.gson.Gson;
import com.jalronor.backend.BackendState;
import com.edmodo.cropper.ClipPictureActivity;
import com.jalronor.MyApplication;
import com.jalronor.R;
import com.jalronor.TestBackend;
import com.media.MediaActivity;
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
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;

/** The settings screens, account sign-out and deletion, the web pages, sharing, feedback and real-name checks. */
@RunWith(RobolectricTestRunner.class)
public class SettingScreensTest {

    /** Started before the app is created, so that it loads the server's dictionary at start. */
    @BeforeClass
    public static void startBackend() {
        TestBackend.start();
    }

    @Before
    public void grantPermissions() {
        // Granted before each test, so screens that need the camera or storage get permission
        // without a prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /**
     * Signs in on the server and stores the result as the app's current user; the returned value
     * supplies tokens and ids.
     */
    private static UserInfo signedIn(String phone) throws Exception {
        UserInfo me = TestBackend.signIn(phone);
        MyApplication.getInstance().setUserInfo(me);
        return me;
    }

    @Test
    public void aboutShowsTheServersTextUnderItsTitle() throws Exception {
        signedIn("13900020201");
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // Waits for the "about_us" dictionary value before clicking, since the About page shows
        // that value.
        TestBackend.waitFor(() -> MyApplication.getInstance().getDictionariesValue("about_us") != null);
        settings.findViewById(R.id.aboutView).performClick();
        // getNextStartedActivity consumes the intent the click queued, and the About activity is
        // built from it so that it receives its extras.
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class, shadowOf(settings).getNextStartedActivity()).setup().get();
        assertEquals("关于我们", ((TextView) about.findViewById(R.id.titleTextView)).getText().toString());
        // The page is loaded as data, and it must embed the dictionary text.
        String page = shadowOf((WebView) about.findViewById(R.id.webView)).getLastLoadData().data;
        assertTrue(page.contains(MyApplication.getInstance().getDictionariesValue("about_us")));
    }

    @Test
    public void signingOutForgetsTheUserAndOpensLogin() throws Exception {
        signedIn("13900020202");
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // After confirming, the login screen is started, settings finishes, and the stored user
        // keeps no data.
        settings.findViewById(R.id.logoutTextView).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        assertTrue(settings.isFinishing());
        assertNull(MyApplication.getInstance().getUserInfo().getData());
    }

    @Test
    public void deletingTheAccountEndsItOnTheServer() throws Exception {
        UserInfo me = signedIn("13900020203");
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // Account deletion starts from logoutView and the dialog's tv_cancel view, and finishing
        // is awaited because it follows a server answer.
        settings.findViewById(R.id.logoutView).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel).performClick();
        TestBackend.waitFor(settings::isFinishing);
        assertEquals(LoginActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        assertNull(MyApplication.getInstance().getUserInfo().getData());
        // The deleted account's old token no longer works, so loadMoney answers with success
        // false.
        assertTrue(TestBackend.post("/wallet/loadMoney", "token", me.getData().getToken()).contains("\"success\":false"));
    }

    @Test
    public void notificationSettingIsOpenedFromTheHint() throws Exception {
        signedIn("13900020204");
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.systemNotice).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        // The settings intent is read from the application's shadow and must carry the
        // app-notification-settings action.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, intent.getAction());
    }

    @Test
    public void theWebModuleOpensTheWalletAnswersItsExtraAndLogsOut() throws Exception {
        signedIn("13900020205");
        // A bare activity acts as the caller; startWebModule queues an intent for page "game.html"
        // with the JSON extra {"url":"game"}.
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        WebPageModule.startWebModule(home, "game.html", "{\"url\":\"game\"}");
        Intent start = shadowOf(home).getNextStartedActivity();
        WebPageModule module = Robolectric.buildActivity(WebPageModule.class, start).setup().get();
        // One reflective handle is reused for every call into the page interface.
        Method api = accessNative(module);
        api.invoke(shadowOf(firstWebView(module)).getJavascriptInterface("api"), "{\"name\":\"investMoney\"}");
        // peekNextStartedActivity leaves the intent queued, and the following get consumes it, so
        // each later wait sees only the newest start.
        TestBackend.waitFor(() -> shadowOf(module).peekNextStartedActivity() != null);
        assertEquals(PayRechargeActivity.class.getName(), shadowOf(module).getNextStartedActivity().getComponent().getClassName());
        // watchUser reads extra.user.id, so 7 must come back as the int extra "uid".
        api.invoke(shadowOf(firstWebView(module)).getJavascriptInterface("api"), "{\"name\":\"watchUser\",\"extra\":{\"user\":{\"id\":7}}}");
        TestBackend.waitFor(() -> shadowOf(module).peekNextStartedActivity() != null);
        assertEquals(7, shadowOf(module).getNextStartedActivity().getIntExtra("uid", 0));
        api.invoke(shadowOf(firstWebView(module)).getJavascriptInterface("api"), "{\"name\":\"getExtra\"}");
        // getExtra answers by evaluating JavaScript, and that script must contain the extra passed
        // at start.
        TestBackend.waitFor(() -> String.valueOf(shadowOf(firstWebView(module)).getLastEvaluatedJavascript()).contains("\"url\":\"game\""));

        api.invoke(shadowOf(firstWebView(module)).getJavascriptInterface("api"), "{\"name\":\"login\"}");
        TestBackend.waitFor(() -> shadowOf(module).peekNextStartedActivity() != null);
        // The login call starts LogoutActivity, which at once shows an alert with
        // R.string.abnormal and has already cleared the user's data before its button is pressed.
        LogoutActivity logout = Robolectric.buildActivity(LogoutActivity.class, shadowOf(module).getNextStartedActivity()).setup().get();
        AlertDialog notice = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(logout.getString(R.string.abnormal), shadowOf(notice).getMessage().toString());
        assertNull(MyApplication.getInstance().getUserInfo().getData());
        notice.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs the work posted by the button click, which queues the login
        // screen.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(LoginActivity.class.getName(), shadowOf(logout).getNextStartedActivity().getComponent().getClassName());
    }

    /** The page's way into the app: api.accessNative(json). */
    private static Method accessNative(Activity module) throws Exception {
        // getMethod finds the public accessNative(String) on the object registered as "api", and
        // setAccessible lets invoke succeed even when that object's class is not public.
        Method method = shadowOf(firstWebView(module)).getJavascriptInterface("api").getClass().getMethod("accessNative", String.class);
        method.setAccessible(true);
        return method;
    }

    private static WebView firstWebView(Activity activity) {
        // The web view is found by position rather than by id, so this only holds while it is the
        // first child of the content frame.
        return (WebView) ((android.view.ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    @Test
    public void aSystemMessageOpensAsAPageUnderItsTitle() throws Exception {
        UserInfo me = signedIn("13900020209");
        UserInfo friend = TestBackend.signIn("13900020210");
        // Two follows in both directions are expected to produce exactly one system message for
        // this user.
        TestBackend.post("/web/focusfans/add", "token", me.getData().getToken(), "type", "1", "targetId", String.valueOf(friend.getData().getId()));
        TestBackend.post("/web/focusfans/add", "token", friend.getData().getToken(), "type", "1", "targetId", String.valueOf(me.getData().getId()));
        // Type 0 with a title opens the system message list.
        Intent system = new Intent().putExtra("type", 0).putExtra("title", "系统消息");
        SystemMessageActivity messages = Robolectric.buildActivity(SystemMessageActivity.class, system).setup().get();
        final RecyclerView list = messages.findViewById(R.id.recyclerView);
        TestBackend.waitFor(() -> list.getChildCount() == 1);
        list.getChildAt(0).performClick();
        // The detail page takes its fixed page title plus the message's own title, and it loads
        // the body as HTML data.
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, shadowOf(messages).getNextStartedActivity()).setup().get();
        assertEquals("消息详情", ((TextView) web.findViewById(R.id.titleTextView)).getText().toString());
        assertEquals("新朋友", ((TextView) web.findViewById(R.id.messageTitleView)).getText().toString());
        assertTrue(shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadData().data.contains("<body"));
    }

    @Test
    public void sharingShowsTheCodeAndNeedsWeChat() throws Exception {
        signedIn("13900020206");
        ShareActivity share = Robolectric.buildActivity(ShareActivity.class).setup().get();
        // The share code is drawn as a bitmap during setup, so it exists before any click.
        assertNotNull(((BitmapDrawable) ((ImageView) share.findViewById(R.id.qrCodeImageView)).getDrawable()).getBitmap());
        share.findViewById(R.id.shareView).performClick();
        // The share panel is a popup read from the application's shadow; choosing the chat option
        // without its client installed ends in a toast.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.weixinView).performClick();
        assertEquals("您还未安装微信客户端", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void feedbackNeedsTextAndIsSent() throws Exception {
        signedIn("13900020207");
        SuggestionActivity suggestion = Robolectric.buildActivity(SuggestionActivity.class).setup().get();
        // With empty text, confirming only shows a toast and sends nothing.
        suggestion.findViewById(R.id.confirmView).performClick();
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        ((EditText) suggestion.findViewById(R.id.contentEditText)).setText("more pets please");
        // Two pictures from the gallery go up as they are picked and are sent with the text.
        RecyclerView pictures = suggestion.findViewById(R.id.recyclerView);
        // Clicking the first cell of the picture grid opens a list dialog, and its item 0 starts
        // the gallery for a result.
        pictures.getChildAt(0).performClick();
        ((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        Intent gallery = shadowOf(suggestion).getNextStartedActivityForResult().intent;
        File one = File.createTempFile("feedback", ".png"), two = File.createTempFile("feedback", ".png");
        Files.write(one.toPath(), new byte[]{1});
        Files.write(two.toPath(), new byte[]{2});
        // The result's "resultJson" names type "img" and two file paths, and the screen uploads
        // each one as soon as it is picked.
        shadowOf(suggestion).receiveResult(gallery, Activity.RESULT_OK, new Intent().putExtra("resultJson",
                "{\"type\":\"img\",\"imageList\":[\"" + one.getPath() + "\",\"" + two.getPath() + "\"]}"));
        List<?> shown = ((com.base.view.BaseRecyclerAdapter<?, ?>) pictures.getAdapter()).getList();
        // Each path in the adapter's list is replaced by a URL once its upload answers, so the
        // wait lasts until both start with "http".
        TestBackend.waitFor(() -> shown.get(0).toString().startsWith("http") && shown.get(1).toString().startsWith("http"));
        suggestion.findViewById(R.id.confirmView).performClick();
        TestBackend.waitFor(suggestion::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // BackendState keeps received feedback in its static "suggestions" list; the newest
        // entry's "images" must equal the JSON of the first two list items, which are the uploaded
        // URLs in order.
        List<Map<String, Object>> sent = ReflectionHelpers.getStaticField(BackendState.class, "suggestions");
        assertEquals(new Gson().toJson(shown.subList(0, 2)), sent.get(sent.size() - 1).get("images"));
    }

    /**
     * Picks a picture for one side of the card: popup, gallery or camera (the screen is recreated
     * while the camera runs), cropper, upload. Returns the screen as it then is.
     */
    private static RealNameActivity pickCardSide(ActivityController<RealNameActivity> screen, int side, boolean camera) throws Exception {
        // side is the view id of the card side to fill, and screen is the controller, which is
        // needed because the camera path recreates the activity.
        RealNameActivity realName = screen.get();
        realName.findViewById(side).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(camera ? R.id.tv_camera : R.id.tv_gallery).performClick();
        Intent source = shadowOf(realName).getNextStartedActivityForResult().intent;
        File picture = File.createTempFile("card", ".png");
        Files.write(picture.toPath(), new byte[]{4, 5, 6});
        // For the camera, the screen is recreated before the result arrives and the result carries
        // no data, so the screen has to find the photo itself.
        if (camera) {
            realName = screen.recreate().get();
            shadowOf(realName).receiveResult(source, Activity.RESULT_OK, null);
        } else {
            // The gallery path must go through MediaActivity and returns one path in "resultJson".
            assertEquals(MediaActivity.class.getName(), source.getComponent().getClassName());
            shadowOf(realName).receiveResult(source, Activity.RESULT_OK,
                    new Intent().putExtra("resultJson", "{\"type\":\"img\",\"imageList\":[\"" + picture.getPath() + "\"]}"));
        }
        // Both paths then lead to the cropper, whose "clipPicture" extra hands back the file to
        // upload.
        Intent crop = shadowOf(realName).getNextStartedActivityForResult().intent;
        assertEquals(ClipPictureActivity.class.getName(), crop.getComponent().getClassName());
        shadowOf(realName).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra("clipPicture", picture.getPath()));
        // Idling lets the upload dialog show, and its dismissal marks the end of the upload.
        shadowOf(Looper.getMainLooper()).idle();
        final Dialog uploading = ShadowDialog.getLatestDialog();
        TestBackend.waitFor(() -> !uploading.isShowing());
        return realName;
    }

    @Test
    public void realNameIsSubmittedWithBothSidesAndThenUnderReview() throws Exception {
        signedIn("13900020208");
        // The media store provider is registered before the screen is built.
        Robolectric.setupContentProvider(MediaActivityTest.MediaStoreProvider.class, MediaStore.AUTHORITY);
        ActivityController<RealNameActivity> screen = Robolectric.buildActivity(RealNameActivity.class).setup();
        // The back side goes through the camera and the front through the gallery; the instance
        // returned after recreation is the one that later steps use.
        RealNameActivity realName = pickCardSide(screen, R.id.idCardBackImg, true);
        pickCardSide(screen, R.id.idCardImg, false);
        final TextView confirm = realName.findViewById(R.id.confirmView);
        // Confirm is awaited until enabled, after both uploads have finished.
        TestBackend.waitFor(confirm::isEnabled);
        confirm.performClick();
        TestBackend.waitFor(realName::isFinishing);
        assertEquals("已提交审核", ShadowToast.getTextOfLatestToast());

        // A fresh screen asks the server for its state and shows a toast saying the check is under
        // review, while confirm stays enabled.
        RealNameActivity again = Robolectric.buildActivity(RealNameActivity.class).setup().get();
        TestBackend.waitFor(() -> "您的实名认证正在审核中".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(again.findViewById(R.id.confirmView).isEnabled());
    }

    @Test
    public void previewShowsItsLayout() {
        // Only checks that the preview starts and does not finish itself.
        PreviewActivity preview = Robolectric.buildActivity(PreviewActivity.class).setup().get();
        assertFalse(preview.isFinishing());
    }
}
