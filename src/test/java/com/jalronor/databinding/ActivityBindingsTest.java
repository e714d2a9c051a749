/*
 * Checks every listed activity layout binding by reflection. Each binding's static
 * inflate(LayoutInflater) is called with an inflater themed with AppTheme, and the result must not
 * be null. Every public field whose type is View or a subclass of it must then be set. Each
 * failing assertion names the binding, or the binding and its field, so the message points at the
 * layout whose view came back empty.
 */
package com.jalronor.databinding;

import static org.junit.Assert.assertNotNull;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import com.jalronor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

/** Each activity layout inflates through its binding's inflate(LayoutInflater) with every view field set. */
@RunWith(RobolectricTestRunner.class)
public class ActivityBindingsTest {

    @Test
    public void everyActivityLayoutFillsItsBinding() throws Exception {
        // The ContextThemeWrapper applies R.style.AppTheme, so attributes the layouts take from
        // the theme resolve during inflation.
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        Class<?>[] bindings = {
                ActivityAboutBinding.class, ActivityBlockListBinding.class, ActivityEditTextBinding.class,
                ActivityEditUserInfoBinding.class, ActivityFangKeBinding.class,
                ActivityForgotPasswordBinding.class, ActivityFriendDetailsBinding.class,
                ActivityFriendsBinding.class, ActivityGroupNoticesBinding.class,
                ActivityJuBaoBinding.class, ActivityLabelBinding.class, ActivityLikeBinding.class,
                ActivityLocationBinding.class, ActivityLoginBinding.class,
                ActivityLoginEditInfoBinding.class, ActivityLoginLabelBinding.class,
                ActivityLoginSexBinding.class, ActivityMainBinding.class, ActivityMoreFriendBinding.class,
                ActivityPayRechargeBinding.class, ActivityPreviewBinding.class,
                ActivityPublishTimelineBinding.class, ActivityRealNameBinding.class,
                ActivityRegisterBinding.class, ActivitySettingBinding.class,
                ActivitySettingPasswordBinding.class, ActivityShareBinding.class,
                ActivityShopBinding.class, ActivitySuggestionBinding.class,
                ActivitySystemMessageBinding.class, ActivityTimeLineBinding.class,
                ActivityUpdateChatGroupInfoBinding.class, ActivityUpdateMatchInfoBinding.class,
                ActivityUpdatePasswordBinding.class, ActivityUpdatePhoneBinding.class,
                ActivityUserDressBinding.class, ActivityVipBinding.class, ActivityWaitListBinding.class,
                ActivityWebViewBinding.class, ActivityZhangdanBinding.class
        };
        for (Class<?> type : bindings) {
            // The first argument is null because inflate is static. A class without that exact
            // one-argument signature makes getMethod throw NoSuchMethodException, which fails the
            // test.
            Object binding = type.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
            assertNotNull(type.getSimpleName(), binding);
            for (Field field : type.getFields()) {
                // isAssignableFrom keeps fields typed View or any View subclass and skips fields
                // of other types, so only view references are required to be non-null.
                if (View.class.isAssignableFrom(field.getType())) {
                    assertNotNull(type.getSimpleName() + "." + field.getName(), field.get(binding));
                }
            }
        }
    }
}
