/*
 * Static helpers with no shared state. isBlank is the common emptiness test that the input checks,
 * date parsing and list splitting build on. Each input check shows a toast naming the problem and
 * returns false. The date helpers parse yyyy-MM-dd through one private parser and format message
 * times. The remaining helpers wrap Android services for sizes, the soft keyboard, settings
 * screens, view snapshots, and emoji text handled by EmotionManager.
 */
package com.base.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.LocationManager;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.base.R;
import com.base.manager.EmotionManager;

import org.json.JSONArray;
import org.json.JSONObject;

import java.net.URLDecoder;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 常用工具：判空、输入校验、尺寸换算、日期、软键盘、表情等。
 */
public class CommonUtil {

    /**
     * null、空白字符串、空集合/Map/数组、空 JSONObject/JSONArray 视为空。
     */
    public static boolean isBlank(Object object) {
        if (object == null) {
            return true;
        }
        if (object instanceof CharSequence) {
            // "   " trims to length 0, so text made only of whitespace is blank.
            return object.toString().trim().length() == 0;
        }
        if (object instanceof Collection) {
            return ((Collection<?>) object).isEmpty();
        }
        if (object instanceof Map) {
            return ((Map<?, ?>) object).isEmpty();
        }
        if (object instanceof Object[]) {
            return ((Object[]) object).length == 0;
        }
        if (object instanceof JSONObject) {
            return ((JSONObject) object).length() == 0;
        }
        if (object instanceof JSONArray) {
            return ((JSONArray) object).length() == 0;
        }
        // Any other type is judged by its toString(). The Integer 0 gives "0", which is not blank.
        return object.toString().trim().length() == 0;
    }

    public static boolean isNotBlank(Object object) {
        return !isBlank(object);
    }

    /**
     * 手机号：1 开头的 11 位数字，不符合时提示原因。
     */
    public static boolean isPhone(Context context, String phone) {
        if (isBlank(phone)) {
            ToastUtils.showShort(context, "请输入手机号");
            return false;
        }
        // matches() needs the whole string to fit the pattern, so a leading +86 or any spaces
        // fail. A 1 followed by exactly ten digits passes.
        if (!phone.matches("^1\\d{10}$")) {
            ToastUtils.showShort(context, "请输入正确的手机号");
            return false;
        }
        return true;
    }

    /**
     * 密码：6-16 位字母、数字或符号（不含空白），不符合时提示原因。
     */
    public static boolean isPassword(Context context, String password) {
        if (isBlank(password)) {
            ToastUtils.showShort(context, "请输入密码");
            return false;
        }
        // \S rules out any whitespace, so "abc 1234" fails even at 8 characters. 5 or 17
        // characters fail on length alone.
        if (!password.matches("^\\S{6,16}$")) {
            ToastUtils.showShort(context, "密码为6-16位字母、数字或符号");
            return false;
        }
        return true;
    }

    /**
     * 验证码：4-6 位数字，不符合时提示原因。
     */
    public static boolean isAuthCode(Context context, String code) {
        if (isBlank(code)) {
            ToastUtils.showShort(context, "请输入验证码");
            return false;
        }
        // "12345" passes, while "123" and "12a4" fail.
        if (!code.matches("^\\d{4,6}$")) {
            ToastUtils.showShort(context, "请输入正确的验证码");
            return false;
        }
        return true;
    }

    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel. 200 dp at density 2.75 is
        // 550.0, plus 0.5 gives 550.5, cast to 550. 1 dp at density 1.5 is 1.5, plus 0.5 gives 2.
        return (int) (dpValue * scale + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.widthPixels;
    }

    public static int getScreenHeight(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.heightPixels;
    }

    public static int getStatusBarHeight(Context context) {
        // Looks up the platform's status_bar_height dimen by name. If the platform has none, the
        // id is 0 and the height returned is 0.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }

    /**
     * 由出生日期（yyyy-MM-dd）算周岁，日期无法解析时为 0。
     */
    public static int getAgeFromBirthTime(String birthDate) {
        Calendar birth = parseBirthDate(birthDate);
        if (birth == null) {
            return 0;
        }
        Calendar now = Calendar.getInstance();
        // The year difference is one too high until the birthday has passed. Born on 12 June and
        // checked on 11 June 24 years later, the month matches and the day is smaller, so 24
        // becomes 23.
        int age = now.get(Calendar.YEAR) - birth.get(Calendar.YEAR);
        if (now.get(Calendar.MONTH) < birth.get(Calendar.MONTH)
                || (now.get(Calendar.MONTH) == birth.get(Calendar.MONTH) && now.get(Calendar.DAY_OF_MONTH) < birth.get(Calendar.DAY_OF_MONTH))) {
            age--;
        }
        // A birth date in the future would give a negative count, so max raises it to 0.
        return Math.max(age, 0);
    }

    /**
     * 出生日期（yyyy-MM-dd）中的月日，形如 "0612"，交给 constellation 使用；无法解析时为 "0"。
     */
    public static String getConstellationDate(String birthDate) {
        Calendar birth = parseBirthDate(birthDate);
        if (birth == null) {
            return "0";
        }
        // MMdd pads with zeros: a birth on 5 March gives "0305", which read as a number is 305.
        return new SimpleDateFormat("MMdd", Locale.getDefault()).format(birth.getTime());
    }

    /**
     * 由月日（月 * 100 + 日）得到星座名称。
     */
    public static String constellation(long monthDay, Context context) {
        // 各星座的起始月日，依次为水瓶座到摩羯座，与 base_constellations 的顺序一致
        int[] starts = {120, 219, 321, 420, 521, 622, 723, 823, 923, 1024, 1123, 1222};
        String[] names = context.getResources().getStringArray(R.array.base_constellations);
        // Starts at the last name, so month-days 101 to 119, which come before every start, get
        // the sign that began in late December. The loop keeps the last start not after monthDay:
        // 612 passes 120 through 521 and stops short of 622, so the index is 4.
        int index = names.length - 1;
        for (int i = 0; i < starts.length; i++) {
            if (monthDay >= starts[i]) {
                index = i;
            }
        }
        return names[index];
    }

    private static Calendar parseBirthDate(String birthDate) {
        if (isBlank(birthDate)) {
            return null;
        }
        try {
            // Each call uses a new SimpleDateFormat, since that class is not thread-safe and these
            // helpers are static. Text whose start does not fit the pattern throws ParseException
            // and gives null.
            Date date = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(birthDate.trim());
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            return calendar;
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * 消息时间（毫秒）：今天 HH:mm，昨天 "昨天 HH:mm"，今年 MM-dd HH:mm，更早 yyyy-MM-dd。
     */
    public static String getMessageTime(long time) {
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(time);
        Calendar yesterday = Calendar.getInstance();
        // yesterday is now minus one day, and sameDay compares both year and day of year, so
        // yesterday is still found across New Year. On 1 January, yesterday is 31 December of the
        // previous year.
        yesterday.add(Calendar.DAY_OF_YEAR, -1);
        String pattern;
        if (sameDay(now, then)) {
            pattern = "HH:mm";
        } else if (sameDay(yesterday, then)) {
            pattern = "昨天 HH:mm";
        } else if (now.get(Calendar.YEAR) == then.get(Calendar.YEAR)) {
            // Future times get no special case: a time later today shows HH:mm, and a later day
            // this year shows MM-dd HH:mm.
            pattern = "MM-dd HH:mm";
        } else {
            pattern = "yyyy-MM-dd";
        }
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(then.getTime());
    }

    private static boolean sameDay(Calendar a, Calendar b) {
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }

    public static void hideSoftInput(Activity activity, View view) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // hideSoftInputFromWindow needs a window token. That is why the one-argument overload
        // falls back to the decor view when nothing has focus.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void hideSoftInput(Activity activity) {
        View view = activity.getCurrentFocus();
        hideSoftInput(activity, view != null ? view : activity.getWindow().getDecorView());
    }

    public static void showSoftInput(Activity activity, View view) {
        // Focus is requested first because the keyboard attaches to the focused view.
        // SHOW_IMPLICIT is a soft request that the system may decline.
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * 把已布局的 view 画成图片；尚未测量（宽或高为 0）时返回 null。
     */
    public static Bitmap viewToBitmap(View view) {
        if (view.getWidth() <= 0 || view.getHeight() <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        // Draws the view's current state at its laid-out size into a new ARGB_8888 bitmap, at 4
        // bytes per pixel. A 1080 x 600 view takes 2592000 bytes, about 2.6 MB.
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * 逗号（半角或全角）分隔的字符串转为列表，空串为空列表。
     */
    public static List<String> stringToList(String value) {
        List<String> list = new ArrayList<>();
        if (isBlank(value)) {
            return list;
        }
        // The split regex accepts both kinds of comma. Empty or whitespace pieces are skipped and
        // kept pieces are trimmed, so "a， b,,c" gives [a, b, c].
        for (String item : value.split("[,，]")) {
            if (!isBlank(item)) {
                list.add(item.trim());
            }
        }
        return list;
    }

    /**
     * 打开系统通知设置页，让用户为本应用开启通知。
     */
    public static void toSetting(Context context) {
        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        // FLAG_ACTIVITY_NEW_TASK lets a context that is not an Activity, such as the application,
        // start the settings screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 定位服务未开启时提示并打开系统定位设置。
     */
    public static void openLocation(Activity activity) {
        LocationManager manager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        // The prompt and the settings screen appear only when both the GPS and network providers
        // are off. Either one being on counts as enabled.
        if (!manager.isProviderEnabled(LocationManager.GPS_PROVIDER) && !manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            ToastUtils.showShort(activity, "请开启定位服务");
            activity.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
        }
    }

    /**
     * URL-decodes the text; a percent sign that starts no escape stays as it is.
     */
    public static String urlDecode(String text) {
        // Each % not followed by two hex digits first becomes %25, so decode reads it as a literal
        // percent instead of throwing: "100%" becomes "100%25", which decodes back to "100%".
        // decode also turns + into a space.
        return URLDecoder.decode(text.replaceAll("%(?![0-9a-fA-F]{2})", "%25"));
    }

    public static SQLiteDatabase getEmotionDatabase() {
        // Returns EmotionManager's database; this class opens nothing itself.
        return EmotionManager.getInstance().getEmotionDatabase();
    }

    /**
     * 把文字中的表情代码换成表情图片；表情对照表由 EmotionManager 从同一张 emotion 表读出。
     */
    public static CharSequence getExpressionString(Context context, HashMap<String, String> emotionKV, String text, int size) {
        // A null text becomes an empty string before EmotionManager is called.
        return EmotionManager.getInstance().getExpressionString(text == null ? "" : text, size);
    }
}
