/*
 * Robolectric tests for CommonUtil's input checks, age and star-sign helpers. Each rejected input
 * must show a toast with its reason, read back through ShadowToast, and the date cases pin the
 * boundaries of the helpers.
 */
package com.base.utils;

import android.content.Context;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class CommonUtilTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void inputChecksToastTheirReasonAndPassValidInput() {
        // Ten digits are rejected and eleven accepted.
        assertFalse(CommonUtil.isPhone(context, "1381234567"));
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        assertTrue(CommonUtil.isPhone(context, "13812345678"));
        // Five characters are rejected and six accepted.
        assertFalse(CommonUtil.isPassword(context, "12345"));
        assertEquals("密码为6-16位字母、数字或符号", ShadowToast.getTextOfLatestToast());
        assertTrue(CommonUtil.isPassword(context, "abc123"));
        // A single space counts as no code entered.
        assertFalse(CommonUtil.isAuthCode(context, " "));
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        assertTrue(CommonUtil.isAuthCode(context, "1234"));
    }

    @Test
    public void ageCountsPassedBirthdaysAndSignFollowsMonthAndDay() {
        // A birthday falling tomorrow, twenty years ago, has not yet come round this year, so the
        // age must be 19, not 20.
        Calendar birth = Calendar.getInstance();
        birth.add(Calendar.YEAR, -20);
        birth.add(Calendar.DAY_OF_YEAR, 1);
        assertEquals(19, CommonUtil.getAgeFromBirthTime(new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(birth.getTime())));
        // Jan 19 and Jan 20 fall on either side of a sign boundary, and Dec 22 gives the same sign
        // as Jan 19.
        assertEquals("摩羯座", sign("1990-01-19"));
        assertEquals("水瓶座", sign("1990-01-20"));
        assertEquals("双子座", sign("1990-06-21"));
        assertEquals("摩羯座", sign("1990-12-22"));
    }

    /**
     * getConstellationDate returns a number as text, which is parsed here and passed to
     * constellation.
     */
    private String sign(String birthDate) {
        return CommonUtil.constellation(Long.parseLong(CommonUtil.getConstellationDate(birthDate)), context);
    }
}
