/*
 * Forwards info-level messages to Android's Log under the caller's tag.
 */
package com.base.utils;

import android.util.Log;

/**
 * 日志输出
 */
public class LogUtil {

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }
}
