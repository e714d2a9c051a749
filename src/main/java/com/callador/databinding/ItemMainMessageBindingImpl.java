/*
 * Builds the conversation-row binding: mapBindings walks the inflated tree into a thirteen-slot
 * array, and sViewsWithIds fixes which id lands in which slot. The constructor casts each slot to
 * the base class's parameter type. The root at slot 0 is a SwipeMenuLayout kept in its own field,
 * while viewLayout, the row content, sits at slot 1. No variables or observed fields exist, so the
 * rebind cycle only sets and clears one dirty bit.
 */
package com.callador.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.callador.R;

/**
 * Binding for a conversation row; slot 0 is the sliding root.
 */
public class ItemMainMessageBindingImpl extends ItemMainMessageBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Twelve ids fill slots 1 to 12; with the root, that gives the 13 passed to mapBindings.
        sViewsWithIds.put(R.id.viewLayout, 1);
        sViewsWithIds.put(R.id.userIconImageView, 2);
        sViewsWithIds.put(R.id.unreadMessageView, 3);
        sViewsWithIds.put(R.id.notificationStatusView, 4);
        sViewsWithIds.put(R.id.userNameTextView, 5);
        sViewsWithIds.put(R.id.departmentNameTextView, 6);
        sViewsWithIds.put(R.id.jobTextView, 7);
        sViewsWithIds.put(R.id.timeTextView, 8);
        sViewsWithIds.put(R.id.chatHintView, 9);
        sViewsWithIds.put(R.id.messageDraftView, 10);
        sViewsWithIds.put(R.id.messageTextView, 11);
        sViewsWithIds.put(R.id.deleteTextView, 12);
    }
    /**
     * Used only to clear the root's tag; the base class exposes no field for the root.
     */
    private final com.mcxtzhang.swipemenulib.SwipeMenuLayout mboundView0;
    /**
     * All bits are set until invalidateAll stores 0x1L.
     */
    private long mDirtyFlags = -1L;

    public ItemMainMessageBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemMainMessageBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base parameter order, so the slots are read out of sequence:
        // chatHintView is slot 9 and deleteTextView is slot 12, as put in sViewsWithIds.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.mboundView0 = (com.mcxtzhang.swipemenulib.SwipeMenuLayout) bindings[0];
        // The root's tag is cleared after mapBindings has read it, and setRootTag then attaches
        // this binding to root for later lookups.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This is the last step, after every field is set, so the requested rebind sees a complete
        // binding.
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
            // Non-zero from construction (value 1) until executeBindings resets it to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // No value is stored for any id; true is returned regardless.
            return variableSet;
    }



    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no local fields, so no case exists and false is returned.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and resets the flags under the lock; nothing else runs, so the views keep
            // whatever content other code sets on them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
