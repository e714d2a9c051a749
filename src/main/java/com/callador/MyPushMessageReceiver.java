/*
 * Receives notification callbacks from the io.rong push library and only logs them: an arrival
 * logs the push channel and the whole message, a click logs just the event, and each handler
 * returns false.
 */
package com.callador;

import android.content.Context;
import android.util.Log;

import com.base.utils.GsonUtils;

import io.rong.push.PushType;
import io.rong.push.notification.PushMessageReceiver;
import io.rong.push.notification.PushNotificationMessage;

public class MyPushMessageReceiver extends PushMessageReceiver {

    private static final String TAG = "MyPushMessageReceiver";

    public MyPushMessageReceiver() {
        Log.i(TAG, "MyPushMessageReceiver: ");
    }

    @Override
    public boolean onNotificationMessageArrived(Context context, PushType pushType, PushNotificationMessage pushNotificationMessage) {
        Log.i(TAG, "onNotificationMessageArrived: pushType " + pushType);
        // GsonUtils turns the whole message into JSON so every field shows up in one log line.
        Log.i(TAG, "onNotificationMessageArrived: pushNotificationMessage" + GsonUtils.toJson(pushNotificationMessage));
        return false;
    }

    @Override
    public boolean onNotificationMessageClicked(Context context, PushType pushType, PushNotificationMessage pushNotificationMessage) {
        Log.i(TAG, "onNotificationMessageClicked: ");
        return false;
    }
}
