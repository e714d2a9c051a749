/*
 * Checks that BaseRecyclerAdapter holds the caller's list itself rather than a copy. A minimal
 * subclass is enough because no item views are created.
 */
package com.base.view;

import android.databinding.ViewDataBinding;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

@RunWith(RobolectricTestRunner.class)
public class BaseRecyclerAdapterTest {

    @Test
    public void refreshDataKeepsTheCallersListByReference() {
        BaseRecyclerAdapter<String, ViewDataBinding> adapter = new BaseRecyclerAdapter<String, ViewDataBinding>(RuntimeEnvironment.getApplication()) {
            @Override
            protected int getLayoutResId(int viewType) {
                // Layout id 0 is never inflated here, since no view holders are created.
                return 0;
            }

            @Override
            protected void onBindItem(ViewDataBinding binding, String item, int position) {
            }
        };
        List<String> list = new ArrayList<>(Arrays.asList("a", "b", "c"));
        adapter.refreshData(list);
        // Removing from the caller's list after refreshData must change the adapter's count from 3
        // to 2.
        list.remove(0);
        assertSame(list, adapter.getList());
        assertEquals(2, adapter.getItemCount());
        // loadMoreData appends into that same list, so the caller's list ends up as b, c, d.
        adapter.loadMoreData(Arrays.asList("d"));
        assertEquals(Arrays.asList("b", "c", "d"), list);
    }
}
