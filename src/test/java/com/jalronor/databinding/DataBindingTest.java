package com.jalronor.databinding;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;

import com.jalronor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The data-binding runtime places a layout's views into the layout's binding. */
@RunWith(RobolectricTestRunner.class)
public class DataBindingTest {

    @Test
    public void bindingFindsTheViewsOfItsLayout() {
        View root = LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(R.layout.activity_friends, null);
        ActivityFriendsBinding binding = new ActivityFriendsBindingImpl(null, root);
        assertSame(root, binding.getRoot());
        assertSame(root.findViewById(R.id.backView), binding.backView);
        assertSame(root.findViewById(R.id.emptyTextView), binding.emptyTextView);
        assertSame(root.findViewById(R.id.recyclerView), binding.recyclerView);
        // The root's layout tag is cleared and the binding is kept on the root instead.
        assertNull(root.getTag());
        assertTrue(binding.hasPendingBindings());
        binding.executePendingBindings();
        assertTrue(!binding.hasPendingBindings());
    }
}
