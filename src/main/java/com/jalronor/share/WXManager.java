/*
 * Builds a WeChat webpage share request and hands it to the WeChat SDK. The String overload loads
 * the thumbnail off the main thread with Glide, then calls the Bitmap overload back on the UI
 * thread. The Bitmap overload checks that WeChat is installed and registers the app id. It then
 * falls back to the launcher icon, turns the thumbnail into 120x120 JPEG bytes and sends the
 * request.
 */
package com.jalronor.share;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.base.utils.CommonUtil;
import com.base.utils.ToastUtils;
import com.bumptech.glide.Glide;
import com.jalronor.R;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.uzmap.pkg.uzmodules.uzWx.utils.Util;

import java.io.ByteArrayOutputStream;

/**
 * Shares a link to a WeChat chat (scene 0) or to the moments (scene 1).
 */
public class WXManager {

    private static final int THUMB_SIZE = 120;

    /**
     * The thumbnail is the image at iconUrl, or the app icon where there is none.
     */
    public static void send(final Activity activity, final int scene, final String url, final String title, final String desc, final String iconUrl) {
        // With no URL to load, it goes straight to the launcher-icon fallback without starting a
        // thread.
        if (CommonUtil.isBlank(iconUrl)) {
            send(activity, scene, url, title, desc, (Bitmap) null);
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap = null;
                try {
                    // submit().get() blocks until Glide finishes, so it has to run on this worker
                    // thread. Any failure leaves bitmap null, and the Bitmap overload then uses
                    // the launcher icon.
                    bitmap = Glide.with(activity.getApplicationContext()).asBitmap().load(iconUrl).submit(THUMB_SIZE, THUMB_SIZE).get();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                final Bitmap thumb = bitmap;
                // The Bitmap overload runs on the UI thread, where it may show a toast.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        send(activity, scene, url, title, desc, thumb);
                    }
                });
            }
        }).start();
    }

    public static void send(Activity activity, int scene, String url, String title, String desc, Bitmap bitmap) {
        String appId = Util.getAppId(activity);
        IWXAPI api = WXAPIFactory.createWXAPI(activity, appId, true);
        if (!api.isWXAppInstalled()) {
            ToastUtils.showShort(activity, "您还未安装微信客户端");
            return;
        }
        api.registerApp(appId);
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage message = new WXMediaMessage(webpage);
        message.title = title;
        message.description = desc;
        Bitmap thumb = bitmap != null ? bitmap : BitmapFactory.decodeResource(activity.getResources(), R.mipmap.ic_launcher);
        // Every thumbnail is forced to 120x120 whatever its shape, so a non-square image is
        // stretched.
        message.thumbData = toBytes(Bitmap.createScaledBitmap(thumb, THUMB_SIZE, THUMB_SIZE, true));
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The millisecond timestamp keeps transaction strings apart between calls made in
        // different milliseconds.
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = message;
        // Any scene other than 1, not only 0, goes to a chat.
        req.scene = scene == 1 ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);
    }

    private static byte[] toBytes(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Compresses at quality 85 of 100; JPEG drops any transparency.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 85, out);
        return out.toByteArray();
    }
}
