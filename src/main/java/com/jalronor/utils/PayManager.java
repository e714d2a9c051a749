/*
 * Starts payments through two SDKs. aliPay runs Alipay's blocking payV2 on a new thread, then maps
 * its resultStatus on the UI thread to exactly one PayListener callback. WeChatPay fills a PayReq
 * from the fields the server signed and sends it; nothing is reported back to the caller.
 */
package com.jalronor.utils;

import android.app.Activity;

import com.alipay.sdk.app.PayTask;
import com.base.utils.ToastUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

/**
 * Pays an order through Alipay (the outcome comes back to a PayListener) or WeChat (the outcome
 * comes back to WeChat's pay entry screen).
 */
public class PayManager {

    public interface PayListener {
        void onSuccess();

        void onFail();

        void onCancel();
    }

    /**
     * orderInfo: the signed order string from the server. Alipay answers 9000 for paid and 6001
     * for cancelled.
     */
    public static void aliPay(final Activity activity, final String orderInfo, final PayListener listener) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // payV2 blocks until the user leaves the Alipay flow, so it cannot run on the UI
                // thread.
                final Map<String, String> result = new PayTask(activity).payV2(orderInfo, true);
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Any status other than the two known codes, including a missing one
                        // (null), counts as a failure.
                        String status = result.get("resultStatus");
                        if ("9000".equals(status)) {
                            listener.onSuccess();
                        } else if ("6001".equals(status)) {
                            listener.onCancel();
                        } else {
                            listener.onFail();
                        }
                    }
                });
            }
        }).start();
    }

    /**
     * Every argument is passed through unchanged and nothing is validated here. When WeChat is not
     * installed, only a toast is shown.
     */
    public static void WeChatPay(Activity activity, String appid, String partnerid, String prepayid, String noncestr, String timestamp, String sign) {
        IWXAPI api = WXAPIFactory.createWXAPI(activity, appid);
        if (!api.isWXAppInstalled()) {
            ToastUtils.showShort(activity, "您还未安装微信客户端");
            return;
        }
        api.registerApp(appid);
        PayReq req = new PayReq();
        req.appId = appid;
        req.partnerId = partnerid;
        req.prepayId = prepayid;
        req.nonceStr = noncestr;
        req.timeStamp = timestamp;
        // This is the fixed literal that WeChat app payments expect in the package field.
        req.packageValue = "Sign=WXPay";
        req.sign = sign;
        api.sendReq(req);
    }
}
