/*
 * Checks the fragment, item, dialog and view layout bindings in the same way as the activity
 * check, but through the three-argument inflate(LayoutInflater, ViewGroup, boolean) with no parent
 * and no attach. Fresco is set up first, with SoLoader in test mode, because some of these layouts
 * hold Fresco views. The inflater is themed with Theme_AppCompat_Light_NoActionBar. For each class
 * the binding must not be null, and every public field typed View or a subclass must be set. A
 * failure message names the class and field.
 */
package com.jalronor.databinding;

import static org.junit.Assert.assertNotNull;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.soloader.SoLoader;
import com.jalronor.R;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Each fragment, item, dialog and view layout inflates into its binding with every view set. */
@RunWith(RobolectricTestRunner.class)
public class ItemBindingsTest {

    @Test
    public void everyLayoutInflatesIntoItsBindingWithEveryViewSet() throws Exception {
        // Fresco's views need it set up, as the app does at its start.
        SoLoader.setInTestMode();
        // This setup is done once, before the loop, so it is in place for every binding in the
        // list and not only for those that come first.
        Fresco.initialize(RuntimeEnvironment.getApplication());
        // These layouts are inflated under an AppCompat light theme without an action bar, unlike
        // the AppTheme used for the activity layouts, so theme attributes resolve against that
        // theme.
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                R.style.Theme_AppCompat_Light_NoActionBar));
        Class<?>[] bindings = {
                DialogBottomFileloadBinding.class, FragmentDailyTaskBinding.class,
                FragmentGonghuiBinding.class, FragmentHomeBinding.class, FragmentLabelBinding.class,
                FragmentLikeBinding.class, FragmentMainCommunityBinding.class,
                FragmentMainHomeBinding.class, FragmentMainMatchBinding.class,
                FragmentMainMessageBinding.class, FragmentMainMyBinding.class,
                FragmentPayrechargeBinding.class, FragmentShopBinding.class,
                FragmentShouyiBinding.class, FragmentTimelineBinding.class, ItemBigImageBinding.class,
                ItemBlackListBinding.class, ItemChatgroupsBinding.class,
                ItemChooseImageLayoutBinding.class, ItemCommentBinding.class,
                ItemDailyTaskBinding.class, ItemDressImageBinding.class, ItemFriendsBinding.class,
                ItemGroupNoticeBinding.class, ItemImageBinding.class, ItemJuBaoBinding.class,
                ItemLabelBinding.class, ItemLikeBinding.class, ItemLocationBinding.class,
                ItemMatchBinding.class, ItemMembersBinding.class, ItemPayrechargeBinding.class,
                ItemShopBinding.class, ItemShouyiBinding.class, ItemSystemMessageBinding.class,
                ItemTaskInfoBinding.class, ItemTimelineBinding.class, ItemTimelineImageBinding.class,
                ItemUserDressBinding.class, ItemUserIconBinding.class, ItemWaitListBinding.class,
                ViewBaoguoDialogBinding.class, ViewChongwudanBinding.class,
                ViewLiveInputLayoutBinding.class, ViewPetInfoBinding.class,
                ViewSigninDialogBinding.class, ViewTaskInfosDialogBinding.class,
                ViewTimelineImageBinding.class, ViewTimelineImageV1Binding.class,
                ViewUserImageBinding.class};
        for (Class<?> type : bindings) {
            // Passing a null parent and false means no parent's layout params are applied and the
            // root is not attached to anything, so each binding's root stands alone.
            Object binding = type.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                    .invoke(null, inflater, null, false);
            assertNotNull(type.getSimpleName(), binding);
            // getFields returns only public fields, inherited ones included, so non-public members
            // of a binding are not checked.
            for (Field field : type.getFields()) {
                if (View.class.isAssignableFrom(field.getType())) {
                    assertNotNull(type.getSimpleName() + "." + field.getName(), field.get(binding));
                }
            }
        }
    }
}
