/*
 * Exercises the app's utility handlers under Robolectric and checks what they produce: relative
 * time texts, the screen or toast that follows scanning a generated QR picture, payment and share
 * outcomes, the camera's capture result, the picture-source popup, the unread count view and a
 * push broadcast. Three tests start TestBackend, sign in phone numbers and store the signed-in
 * user on MyApplication before building the activity that runs with it. Outcomes that arrive later
 * are checked through TestBackend.waitFor, while toasts raised on the calling thread are checked
 * straight after the call.
 */
package com.jalronor.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;

import com.altavan.lama.phone.wxapi.WXEntryActivity;
import com.base.manager.ZxingManager;
import com.base.model.UserInfo;
import com.cjt2325.cameralibrary.CameraActivity;
import com.jalronor.MyApplication;
import com.jalronor.R;
import com.jalronor.TestBackend;
import com.jalronor.activity.AboutActivity;
import com.jalronor.activity.FriendDetailsActivity;
import com.jalronor.activity.JuBaoActivity;
import com.jalronor.activity.MainActivity;
import com.media.MediaActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import io.rong.imlib.IMServer;
import io.rong.imlib.model.Conversation;
import io.rong.message.TextMessage;
import io.rong.push.notification.PushNotificationMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.atomic.AtomicReference;

/** The app's handlers: relative times, QR cards, payments, WeChat, the camera, the picture source and the badge. */
@RunWith(RobolectricTestRunner.class)
public class HandlersTest {

    @Test
    public void timesReadAsMinutesOrDaysAgoAndAsADateAfterFiveDays() {
        Application app = RuntimeEnvironment.getApplication();
        // day is 24 × 60 × 60,000 = 86,400,000 ms.
        long now = System.currentTimeMillis(), minute = 60 * 1000L, day = 24 * 60 * minute;
        // Past midnight a time of the day before reads as a day ago whatever the gap.
        if (new java.util.Date().getHours() > 0) {
            assertEquals(app.getString(R.string.just), TimeUtil.getTimeFormatText(now - 30 * 1000, app));
            // 5 minutes and 1 second back reads as 5 minutes, so only whole minutes are counted
            // and the extra second is dropped.
            assertEquals("5" + app.getString(R.string.minutes_ago), TimeUtil.getTimeFormatText(now - 5 * minute - 1000, app));
        }
        // 3 days and 1 minute back still reads as 3 days ago.
        assertEquals("3" + app.getString(R.string.Days_ago), TimeUtil.getTimeFormatText(now - 3 * day - minute, app));
        // Six days back is past the five-day cutoff, so the result is the absolute time, formatted
        // here with the same yyyy.MM.dd HH:mm pattern in the default time zone.
        assertEquals(new java.text.SimpleDateFormat("yyyy.MM.dd HH:mm").format(new java.util.Date(now - 6 * day)),
                TimeUtil.getTimeFormatText(now - 6 * day, app));
        // getActiveTime still counts days at 40, far past the five-day cutoff that
        // getTimeFormatText applies.
        assertEquals("40" + app.getString(R.string.Days_ago), TimeUtil.getActiveTime(now - 40 * day - minute, app));
    }

    @Test
    public void scanningTheQrCardOfAUserOpensTheirDetails() throws Exception {
        TestBackend.start();
        UserInfo me = TestBackend.signIn("13900040101");
        MyApplication.getInstance().setUserInfo(me);
        Activity activity = Robolectric.buildActivity(AboutActivity.class).setup().get();
        scanCard(activity, "http://api.appsite.example/card?userId=42");
        // Opening the details happens later; peek leaves the intent in place for the get on the
        // next line.
        TestBackend.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(FriendDetailsActivity.class.getName(), details.getComponent().getClassName());
        // The user id from the card's query string reaches the details screen as the int extra
        // uid.
        assertEquals(42, details.getIntExtra("uid", 0));

        // A card whose user id is not a number is no card.
        scanCard(activity, "http://api.appsite.example/card?userId=42&from=app");
        TestBackend.waitFor(() -> "名片不存在".equals(ShadowToast.getTextOfLatestToast()));

        // Plain text that no app opens is shown as it reads.
        shadowOf(activity.getApplication()).checkActivities(true);
        scanCard(activity, "see you at noon");
        TestBackend.waitFor(() -> "see you at noon".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Saves the text as a QR picture and taps the scan in the picture's bottom dialog. */
    private static void scanCard(Activity activity, String text) throws Exception {
        // Each call overwrites the same cache file, so every scan reads only the text just
        // written.
        File card = new File(activity.getCacheDir(), "card.png");
        try (FileOutputStream out = new FileOutputStream(card)) {
            // PNG is lossless and ignores the quality value, so the decoder sees the QR modules
            // exactly as generated.
            ZxingManager.getInstance(activity).createQRCode(text).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Inflated without a parent, because dialogBottom takes the view and the picture path and
        // shows them itself.
        View dialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_bottom_fileload, null);
        DialogUtil.getInstance().dialogBottom(activity, dialogView, card.getPath());
        // The result of the scan may come after this click returns, which is why callers wait for
        // it.
        dialogView.findViewById(R.id.tv_dialog_QR).performClick();
    }

    @Test
    public void alipayOrderComesBackCancelledAndWeChatNeedsItsApp() throws Exception {
        Activity activity = Robolectric.buildActivity(AboutActivity.class).setup().get();
        // AtomicReference lets the anonymous listener record the outcome and the waiting lambda
        // read it, whichever thread calls back.
        final AtomicReference<String> outcome = new AtomicReference<>();
        PayManager.aliPay(activity, "order", new PayManager.PayListener() {
            public void onSuccess() { outcome.set("paid"); }
            public void onFail() { outcome.set("failed"); }
            public void onCancel() { outcome.set("cancelled"); }
        });
        TestBackend.waitFor(() -> outcome.get() != null);
        // In the test environment the order ends as cancelled rather than paid or failed.
        assertEquals("cancelled", outcome.get());

        PayManager.WeChatPay(activity, "app", "partner", "prepay", "nonce", "1", "sign");
        // Read with no wait, so the toast must be raised on the calling thread before WeChatPay
        // returns.
        assertEquals("您还未安装微信客户端", ShadowToast.getTextOfLatestToast());
        // Clearing the toast record makes the next assertion prove that WXManager.send raised its
        // own toast, not the one WeChatPay left.
        ShadowToast.reset();
        com.jalronor.share.WXManager.send(activity, 1, "http://api.appsite.example/", "title", "desc", "");
        assertEquals("您还未安装微信客户端", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aWeChatShareResultIsBroadcastAndTheEntryCloses() {
        Application app = RuntimeEnvironment.getApplication();
        SendMessageToWX.Resp resp = new SendMessageToWX.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = WXEntryActivity.class.getName();
        args.bundle = new Bundle();
        // The user-cancel response is serialized into the bundle the SDK hands to the target
        // activity.
        resp.toBundle(args.bundle);
        // The SDK starts the app's WXEntryActivity; the test takes that started intent rather than
        // building one by hand.
        MMessageActV2.send(app, args);
        // The token extra is what the SDK's intent handling expects from the client, so the entry
        // accepts the response.
        Intent fromWeChat = shadowOf(app).getNextStartedActivity().putExtra("wx_token_key", "com.tencent.mm.openapi.token");

        // Only create is run: the entry must handle the response and finish within onCreate.
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class, fromWeChat).create().get();
        assertTrue(entry.isFinishing());
        // The most recent broadcast is the one sent for this response; it carries the
        // package-prefixed action and the same error code.
        Intent result = shadowOf(app).getBroadcastIntents().get(shadowOf(app).getBroadcastIntents().size() - 1);
        assertEquals(app.getPackageName() + ".weixinshare", result.getAction());
        assertEquals(BaseResp.ErrCode.ERR_USER_CANCEL, result.getIntExtra("errCode", 0));
    }

    @Test
    public void aPictureTakenWithTheCameraComesBackAsACapture() {
        CameraActivity camera = Robolectric.buildActivity(CameraActivity.class,
                new Intent().putExtra("features", CameraActivity.BUTTON_STATE_BOTH)).setup().get();
        // surfaceCreated is called by hand so the preview holder is in place before the shutter is
        // clicked.
        camera.surfaceCreated(((SurfaceView) camera.findViewById(R.id.camera_preview)).getHolder());
        camera.findViewById(R.id.camera_shutter).performClick();
        // The shutter only shows the confirm choice; the result is set once confirm is pressed.
        assertEquals(View.VISIBLE, camera.findViewById(R.id.camera_choice).getVisibility());
        camera.findViewById(R.id.camera_confirm).performClick();

        assertEquals(Activity.RESULT_OK, shadowOf(camera).getResultCode());
        Intent data = shadowOf(camera).getResultIntent();
        assertEquals("capture", data.getStringExtra("type"));
        // The path must name a file that exists on disk, not only a string.
        assertTrue(new File(data.getStringExtra("picturePath")).exists());
    }

    @Test
    public void theGalleryChoiceOfThePictureSourceOpensThePickerWithTheFreeSlots() throws Exception {
        TestBackend.start();
        MyApplication.getInstance().setUserInfo(TestBackend.signIn("13900040111"));
        // Granting storage and camera up front keeps a permission request from interrupting the
        // popup flow.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        JuBaoActivity report = Robolectric.buildActivity(JuBaoActivity.class).setup().get();
        android.support.v7.widget.RecyclerView images = report.findViewById(R.id.recyclerView);
        // Waits until the image list has laid out at least one cell before tapping it.
        TestBackend.waitFor(() -> images.getChildCount() > 0);
        images.getChildAt(0).findViewById(R.id.img).performClick();
        android.widget.PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.tv_gallery).performClick();
        Intent picker = shadowOf(report).getNextStartedActivity();
        assertEquals(MediaActivity.class.getName(), picker.getComponent().getClassName());
        // No picture has been added yet, so the picker is asked for the full 9.
        assertEquals(9, picker.getIntExtra("maxNum", 0));
    }

    @Test
    public void onAXiaomiPhoneTheUnreadCountShowsThoughTheIconBadgeCannotBeSet() throws Exception {
        // Build.MANUFACTURER is a static final field, so it is set through reflection before the
        // main screen reads it.
        ReflectionHelpers.setStaticField(Build.class, "MANUFACTURER", "Xiaomi");
        TestBackend.start();
        UserInfo me = TestBackend.signIn("13900040121");
        UserInfo friend = TestBackend.signIn("13900040122");
        MyApplication.getInstance().setUserInfo(me);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A private text is published between the two signed-in accounts while the main screen is
        // up.
        IMServer.publish(String.valueOf(friend.getData().getId()), Conversation.ConversationType.PRIVATE,
                String.valueOf(me.getData().getId()), TextMessage.obtain("hi"));
        final View unread = main.findViewById(R.id.unreadCountView);
        // Passes once the unread count view is shown, whatever the icon badge call did.
        TestBackend.waitFor(() -> unread.getVisibility() == View.VISIBLE);
    }

    @Test
    public void aPushNotificationReachesThePushReceiver() {
        Application app = RuntimeEnvironment.getApplication();
        // setPackage limits the broadcast to this app's own receivers.
        app.sendBroadcast(new Intent("io.rong.push.intent.MESSAGE_ARRIVED").setPackage(app.getPackageName())
                .putExtra("message", new PushNotificationMessage("1", "2", "hi", "")));
        // Delivery is posted to the main looper; idling runs the receiver before the logs are
        // read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        boolean arrived = false;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("MyPushMessageReceiver")) {
            // The |= keeps arrived true once any line under the tag starts with the expected
            // prefix.
            arrived |= item.msg.startsWith("onNotificationMessageArrived: pushType");
        }
        assertTrue(arrived);
    }
}
