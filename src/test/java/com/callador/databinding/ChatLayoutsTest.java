/*
 * Inflates each layout listed in LAYOUTS under Robolectric, passes the inflated root to
 * DataBinderMapperImpl.getDataBinder, and checks that a binding comes back whose root is that same
 * view. It then reads every public View-typed field of the binding by reflection. Each such field
 * must be non-null and must sit inside the inflated tree, which the test proves by climbing
 * parents until one is not a View and comparing that top view with the root.
 */
package com.callador.databinding;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;

import com.callador.DataBinderMapperImpl;
import com.callador.R;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Each layout of the chat module inflates into its binding through the module's mapper. */
@RunWith(RobolectricTestRunner.class)
public class ChatLayoutsTest {
    /**
     * Only the ids listed here are checked, so a chat layout missing from this array is never
     * inflated or bound by this test.
     */
    private static final int[] LAYOUTS = {
            R.layout.activity_imchat, R.layout.item_chat_list_come_layout, R.layout.item_chat_list_notice_layout,
            R.layout.item_chat_list_own_layout, R.layout.item_gift_layout, R.layout.item_main_message,
            R.layout.message_custom_house_new_layout, R.layout.message_custom_house_old_layout, R.layout.message_gift_layout,
            R.layout.message_image_layout, R.layout.message_text_layout, R.layout.message_voice_layout,
            R.layout.view_chat_edittext_layout, R.layout.view_chat_message_layout};

    @Test
    public void everyViewFieldIsAViewOfItsLayout() throws Exception {
        Activity activity = Robolectric.setupActivity(Activity.class);
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        for (int layout : LAYOUTS) {
            View root = LayoutInflater.from(activity).inflate(layout, null);
            String name = activity.getResources().getResourceEntryName(layout);
            // The mapper picks the binding class from the same id that was used for inflation. A
            // null result fails with the layout's resource entry name as the message.
            ViewDataBinding binding = mapper.getDataBinder(null, root, layout);
            assertNotNull(name, binding);
            assertSame(name, root, binding.getRoot());
            for (Field field : binding.getClass().getFields()) {
                if (View.class.isAssignableFrom(field.getType())) {
                    View view = (View) field.get(binding);
                    assertNotNull(name + "." + field.getName(), view);
                    View top = view;
                    // The root was inflated with no parent, so the climb ends there. A field that
                    // points at a view outside this inflation ends at some other top view and
                    // fails the check below.
                    while (top.getParent() instanceof View) {
                        top = (View) top.getParent();
                    }
                    assertSame(name + "." + field.getName(), root, top);
                }
            }
        }
    }
}
