/*
 * Reads and writes typed values in the private preferences file "base_sp" through static methods,
 * each fetching the file from the application instance. It also reads asset text files as UTF-8.
 * Pet choices are stored per logged-in user by adding the user id to the key. Writes use apply,
 * which queues the disk write while later reads already see the new value.
 */
package com.base.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.base.BaseApplication;
import com.base.model.UserInfo;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

/**
 * 本地键值存储（应用的 SharedPreferences），以及 assets 中 json 数据的读取。
 */
public class SharedPreferencesUtils {

    private static SharedPreferencesUtils mInstance;

    public static synchronized SharedPreferencesUtils getInstance() {
        if (mInstance == null) {
            mInstance = new SharedPreferencesUtils();
        }
        return mInstance;
    }

    private static SharedPreferences sp() {
        return BaseApplication.getInstance().getSharedPreferences("base_sp", Context.MODE_PRIVATE);
    }

    public static String getValue(String key) {
        // Missing keys read as "", false or 0 depending on the getter, so an unset value looks the
        // same as one stored as that default.
        return sp().getString(key, "");
    }

    public static void setValue(String key, String value) {
        sp().edit().putString(key, value).apply();
    }

    public static boolean getBooleanValue(String key) {
        return sp().getBoolean(key, false);
    }

    public static void setBooleanValue(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
    }

    public static int getIntValue(String key) {
        return sp().getInt(key, 0);
    }

    public static void setIntValue(String key, int value) {
        sp().edit().putInt(key, value).apply();
    }

    public static void setLongValue(String key, long value) {
        sp().edit().putLong(key, value).apply();
    }

    /**
     * 是否同意用户协议与隐私政策
     */
    public static boolean getAgreed(String key) {
        return sp().getBoolean(key, false);
    }

    public static void setAgreed(String key, boolean agreed) {
        sp().edit().putBoolean(key, agreed).apply();
    }

    /**
     * 当前登录用户选的宠物蛋（1-3），未选为 0
     */
    public static int getPet() {
        // For a user id of 42 the key is "pet_42"; with no user data it falls back to the shared
        // key "pet".
        return sp().getInt(userKey("pet"), 0);
    }

    public static void setPet(int pet) {
        sp().edit().putInt(userKey("pet"), pet).apply();
    }

    public static float getLatitude(int userId) {
        // Coordinates are kept per user id under keys such as "latitude_42" and read as 0 when
        // absent.
        return sp().getFloat("latitude_" + userId, 0f);
    }

    public static float getLongitude(int userId) {
        return sp().getFloat("longitude_" + userId, 0f);
    }

    /**
     * 读取 assets 中名为 fileName 的 json 文本；读取失败返回空字符串。
     */
    public static String getJson(String fileName) {
        try (InputStream in = BaseApplication.getInstance().getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int len;
            // Copies the asset in 4 KB chunks, so files longer than one read are complete before
            // the whole buffer is decoded as UTF-8.
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return out.toString("UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    private static String userKey(String key) {
        UserInfo info = BaseApplication.getInstance().getUserInfo();
        // getUserInfo must return non-null here, because only its data part is checked.
        return info.getData() == null ? key : key + "_" + info.getData().getId();
    }
}
