/*
 * Stand-in for JPush (cn.jpush.android.api, not served here; a push service): there is no push
 * server to register with, so these calls do nothing.
 */
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {
    public static void setDebugMode(boolean debug) {
    }

    public static void init(Context context) {
    }

    public static void deleteAlias(Context context, int sequence) {
    }
}
