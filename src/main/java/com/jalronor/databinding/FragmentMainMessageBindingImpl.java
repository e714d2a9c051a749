/*
 * Connects the fragment_main_message views to the base fields. The static table numbers sixteen
 * ids from 1 to 16 in layout order, mapBindings returns a seventeen-entry array with the root at
 * index 0, and the private constructor casts each entry and passes them in field order. Because
 * the layout declares no variables and no observable fields, the only state is the dirty flag.
 * invalidateAll raises that flag and executeBindings takes it back to zero.
 */
package com.jalronor.databinding;

import android.view.View;

import com.jalronor.R;

/**
 * Concrete binding for fragment_main_message; the layout declares no variables, so it only holds its views.
 */
public class FragmentMainMessageBindingImpl extends FragmentMainMessageBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id gets a unique slot from 1 to 16; the constructor's casts must use the same
        // numbers.
        sViewsWithIds.put(R.id.refreshLayout, 1);
        sViewsWithIds.put(R.id.tongXunLuView, 2);
        sViewsWithIds.put(R.id.systemMessageView, 3);
        sViewsWithIds.put(R.id.systemMessageTextView, 4);
        sViewsWithIds.put(R.id.systemTimeTextView, 5);
        sViewsWithIds.put(R.id.systemUnreadMessageView, 6);
        sViewsWithIds.put(R.id.messageView, 7);
        sViewsWithIds.put(R.id.messageTextView, 8);
        sViewsWithIds.put(R.id.timeTextView, 9);
        sViewsWithIds.put(R.id.unreadMessageView, 10);
        sViewsWithIds.put(R.id.groupMessageView, 11);
        sViewsWithIds.put(R.id.groupIconView, 12);
        sViewsWithIds.put(R.id.groupMessageTextView, 13);
        sViewsWithIds.put(R.id.groupTimeTextView, 14);
        sViewsWithIds.put(R.id.groupUnreadMessageView, 15);
        sViewsWithIds.put(R.id.recyclerView, 16);
    }
    private final android.widget.LinearLayout mboundView0;

    public FragmentMainMessageBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 17 is the sixteen table entries plus root slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentMainMessageBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // groupIconView is slot 12 and refreshLayout slot 1, so a view added to the layout needs
        // both a table entry and a matching argument here.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.support.v7.widget.RecyclerView) bindings[16]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // After mapBindings has read the root's plain tag, it is cleared, and setRootTag stores
        // this binding on the root for later lookups.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The local copy of the flags is unused, because there are no expressions to evaluate;
        // resetting mDirtyFlags is the only effect.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
