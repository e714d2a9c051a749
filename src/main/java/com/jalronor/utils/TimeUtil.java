/*
 * Turns millisecond epoch timestamps into display text in the device's default time zone. Each
 * fixed-pattern getter builds a fresh SimpleDateFormat per call, so no formatter instance is
 * shared between calls or threads. format and formatOne sort a timestamp by calendar day relative
 * to now: today, yesterday, the day before, or else a full date. getTimeFormatText and
 * getActiveTime sort it by elapsed time using the minute to year constants. Localized words come
 * from string resources, read through the MyApplication singleton or a Context passed in by the
 * caller.
 */
package com.jalronor.utils;

import android.content.Context;

import com.jalronor.MyApplication;
import com.jalronor.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtil {
    private static final long minute = 60 * 1000;// 1分钟
    private static final long hour = 60 * minute;// 1小时
    private static final long day = 24 * hour;// 1天
    /**
     * A month here is a fixed 31 days, so year below is 12 × 31 = 372 days. These are elapsed-time
     * thresholds, not calendar arithmetic.
     */
    private static final long month = 31 * day;// 月
    private static final long year = 12 * month;// 年

    public static String getVipTime(long time) {
        Date d = new Date(time);

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        return sdf.format(d);
    }

    public static String getTime(long time) {
        Date d = new Date(time);

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
        return sdf.format(d);
    }

    public static String getOneTime(long time) {
        Date d = new Date(time);

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd", Locale.getDefault());
        return sdf.format(d);
    }

    public static String getMMdd(long time) {
        Date d = new Date(time);
        SimpleDateFormat sdf = new SimpleDateFormat("MM.dd", Locale.getDefault());
        return sdf.format(d);
    }

    public static String getTwoTime(long time) {
        Date d = new Date(time);

        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm", Locale.getDefault());
        return sdf.format(d);
    }

    public static String getLikeTime(long time) {
        Date d = new Date(time);

        SimpleDateFormat sdf = new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault());
        return sdf.format(d);
    }


    /**
     * Uses the same pattern as getTime, so both return identical text for any input.
     */
    public static String getThreeTime(long time) {
        Date d = new Date(time);

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
        return sdf.format(d);
    }

    public static String getTimew(long time){
        Date d = new Date(time);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd HH:mm:ss",Locale.getDefault());
        return sdf.format(d);
    }

    public static String getTimeT(long time){
        Date d = new Date(time);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd HH:mm",Locale.getDefault());
        return sdf.format(d);
    }

    /**
     * The year, month and day markers are literal characters inside the pattern, so they appear
     * unchanged whatever the default locale.
     */
    public static String getTimeF(long time){
        Date d = new Date(time);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日",Locale.getDefault());
        return sdf.format(d);
    }

    public static String getTimeYear(long time) {
        Date d = new Date(time);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy", Locale.getDefault());
        return sdf.format(d);
    }

    public static String getTimeMonth(long time) {
        Date d = new Date(time);
        SimpleDateFormat sdf = new SimpleDateFormat("MM", Locale.getDefault());
        return sdf.format(d);
    }

    public static String getTimeDay(long time) {
        Date d = new Date(time);
        SimpleDateFormat sdf = new SimpleDateFormat("dd", Locale.getDefault());
        return sdf.format(d);
    }

    /**
     * Gives eight digits with no separators, and the fields are zero-padded, so strings with
     * four-digit years sort in date order.
     */
    public static String getTimeSignIn(long time) {
        Date d = new Date(time);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
        return sdf.format(d);
    }

    /**
     * 格式化时间
     */
    public static String format(long time_stamp) {
        // Read once so that every day boundary below is measured from the same instant.
        long time = System.currentTimeMillis();

        Date date = new Date(time);
        // This is the start of the current local day, to the second. For example, at 14:30:05 it
        // subtracts (14·3600 + 30·60 + 5)·1000 = 52,205,000 ms. The int product is at most
        // 86,399,000, which fits in an int.
        long today = time - (date.getHours() * 60 * 60 + date.getMinutes() * 60 + date.getSeconds()) * 1000;
        // Each earlier boundary steps back a flat 86,400,000 ms.
        long yesterday = today - 24 * 60 * 60 * 1000;
        long before_yesterday = yesterday - 24 * 60 * 60 * 1000;

        // No locale is given, so this formatter uses the default locale.
        SimpleDateFormat sdf_time = new SimpleDateFormat("HH:mm");
        // Boundaries are inclusive and checked newest first, so a timestamp exactly at the day
        // start counts as today, and any future timestamp also lands here.
        if (time_stamp >= today) {
            return MyApplication.getInstance().getString(R.string.today) + " " + sdf_time.format(new Date(time_stamp));

        } else if (time_stamp >= yesterday) {
            return MyApplication.getInstance().getString(R.string.yesterday) + " " + sdf_time.format(new Date(time_stamp));

        } else if (time_stamp >= before_yesterday) {
            return MyApplication.getInstance().getString(R.string.The_day_before_yesterday) + " " + sdf_time.format(new Date(time_stamp));

        } else {
            // Anything before the start of the day before yesterday falls back to full date and
            // time.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return sdf.format(new Date(time_stamp));
        }
    }

    /**
     * Same steps and the same result as format for any input.
     */
    public static String formatOne(long time_stamp) {
        long time = System.currentTimeMillis();

        Date date = new Date(time);
        long today = time - (date.getHours() * 60 * 60 + date.getMinutes() * 60 + date.getSeconds()) * 1000;
        long yesterday = today - 24 * 60 * 60 * 1000;
        long before_yesterday = yesterday - 24 * 60 * 60 * 1000;

        SimpleDateFormat sdf_time = new SimpleDateFormat("HH:mm");
        if (time_stamp >= today) {
            return MyApplication.getInstance().getString(R.string.today) + " " + sdf_time.format(new Date(time_stamp));

        } else if (time_stamp >= yesterday) {
            return MyApplication.getInstance().getString(R.string.yesterday) + " " + sdf_time.format(new Date(time_stamp));

        } else if (time_stamp >= before_yesterday) {
            return MyApplication.getInstance().getString(R.string.The_day_before_yesterday) + " " + sdf_time.format(new Date(time_stamp));

        } else {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return sdf.format(new Date(time_stamp));
        }
    }

    /**
     * diff is now minus the timestamp. The checks run from the largest unit down and the first
     * match wins. Each comparison is strict, so exactly 24 hours does not count as a day.
     */
    public static String getTimeFormatText(long time) {
        Date date = new Date(time);
        long diff = new Date().getTime() - date.getTime();
        long r = 0;
        if (diff > year) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd HH:mm",Locale.getDefault());
            return sdf.format(date);
        }
        // This branch and the year branch give the same dotted date, so anything more than 31 days
        // old is shown as a date.
        if (diff > month) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd HH:mm",Locale.getDefault());
            return sdf.format(date);
        }
        if (diff > day) {
            // Whole days, truncated: a diff of 50 hours gives r = 2 and returns "2" plus the
            // Days_ago text. From 6 to 31 days, the date format below is used instead.
            r = (diff / day);
            if (r == 1){
                return "1" + MyApplication.getInstance().getResources().getString(R.string.Days_ago);
            }else if (r == 2){
                return "2" + MyApplication.getInstance().getResources().getString(R.string.Days_ago);
            }else if (r == 3){
                return "3" + MyApplication.getInstance().getResources().getString(R.string.Days_ago);
            }else if (r == 4){
                return "4" + MyApplication.getInstance().getResources().getString(R.string.Days_ago);
            }else if (r == 5){
                return "5" + MyApplication.getInstance().getResources().getString(R.string.Days_ago);
            }
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd HH:mm",Locale.getDefault());
            return sdf.format(date);
        }



        // This is reached only when diff is at most one day. If the current hour of the day is
        // earlier than the timestamp's hour, the timestamp sits on the previous day, so it reports
        // one day ago even when fewer than 24 hours have passed.
        if (new Date().getHours() < date.getHours() )
            return "1" + MyApplication.getInstance().getString(R.string.Days_ago);

        if (diff > hour) {
            // Truncated, so 3 h 59 min gives 3. Exactly one hour is not more than hour, so it
            // reads 60 plus the minutes text.
            r = (diff / hour);
            return r + MyApplication.getInstance().getString(R.string.An_hour_ago);
        }
        if (diff > minute) {
            r = (diff / minute);
            return r + MyApplication.getInstance().getString(R.string.minutes_ago);
        }
        // Covers sixty seconds or less, and any zero or negative diff that got past the
        // hour-of-day check.
        return MyApplication.getInstance().getString(R.string.just);
    }

    /**
     * Same buckets and thresholds as the one-argument overload, but the resource strings are read
     * from the given Context instead of the application instance.
     */
    public static String getTimeFormatText(long time, Context mActivity) {
        Date date = new Date(time);
        long diff = new Date().getTime() - date.getTime();
        long r = 0;
        if (diff > year) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd HH:mm",Locale.getDefault());
            return sdf.format(date);
        }
        if (diff > month) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd HH:mm",Locale.getDefault());
            return sdf.format(date);
        }
        if (diff > day) {
            r = (diff / day);
            if (r == 1){
                return "1" + mActivity.getString(R.string.Days_ago);
            }else if (r == 2){
                return "2" + mActivity.getString(R.string.Days_ago);
            }else if (r == 3){
                return "3" + mActivity.getString(R.string.Days_ago);
            }else if (r == 4){
                return "4" + mActivity.getString(R.string.Days_ago);
            }else if (r == 5){
                return "5" + mActivity.getString(R.string.Days_ago);
            }
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd HH:mm",Locale.getDefault());
            return sdf.format(date);
        }

        if (new Date().getHours() < date.getHours() )
            return "1" + mActivity.getString(R.string.Days_ago);

        if (diff > hour) {
            r = (diff / hour);
            return r + mActivity.getString(R.string.An_hour_ago);
        }
        if (diff > minute) {
            r = (diff / minute);
            return r + mActivity.getString(R.string.minutes_ago);
        }
        return mActivity.getString(R.string.just);
    }

    /**
     * An elapsed-time label with no month or year cap: anything over a day is always a day count,
     * so 400 days gives "400" plus Days_ago. Below a day it follows the same hour-of-day, hour and
     * minute steps as getTimeFormatText.
     */
    public static String getActiveTime(long time, Context mActivity) {
        Date date = new Date(time);
        long diff = new Date().getTime() - date.getTime();
        long r = 0;
        if (diff > day) {
            r = (diff / day);

            return r + mActivity.getString(R.string.Days_ago);
        }
        if (new Date().getHours() < date.getHours())
            return "1" + mActivity.getString(R.string.Days_ago);
        if (diff > hour) {
            r = (diff / hour);
            return r + mActivity.getString(R.string.An_hour_ago);
        }
        if (diff > minute) {
            r = (diff / minute);
            return r + mActivity.getString(R.string.minutes_ago);
        }
        return mActivity.getString(R.string.just);
    }
}
