/*
 * Binds the message text layout's root LinearLayout and its content TextView, with no data
 * variables and no observable fields. mapBindings fills a two-slot array, slot 1 goes to the
 * parent as contentTextView, and slot 0 is kept privately as the root. invalidateAll,
 * hasPendingBindings and executeBindings share one dirty flag under this object's lock.
 */
package com.callador.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.callador.R;

public class MessageTextLayoutBindingImpl extends MessageTextLayoutBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only one id is mapped, and it takes slot 1 because slot 0 belongs to the root.
        sViewsWithIds.put(R.id.contentTextView, 1);
    }
    private final android.widget.LinearLayout mboundView0;
    /**
     * -1L sets all bits, so the binding reads as pending before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public MessageTextLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 2 slots: the root and contentTextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private MessageTextLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        // The root is cast to LinearLayout, so the layout's top element must be one or this cast
        // fails.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets the single flag under the lock. requestRebind is called after the lock is released.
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
        long dirtyFlags = 0;
        // Clearing the flag is all a rebind does here, because no expressions are bound to views.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
