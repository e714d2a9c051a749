/*
 * Binds the message voice layout: a root LinearLayout kept privately, and five views with ids
 * handed to the parent. There are no data variables and no observable fields. mapBindings fills a
 * six-slot array, the private constructor reorders slots into parameter order, and a single dirty
 * flag is shared between invalidateAll, hasPendingBindings and executeBindings.
 */
package com.callador.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.callador.R;

public class MessageVoiceLayoutBindingImpl extends MessageVoiceLayoutBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The view_layout id takes slot 1 and becomes the parent's viewLayout field. The root
        // stays in slot 0.
        sViewsWithIds.put(R.id.view_layout, 1);
        sViewsWithIds.put(R.id.audioLeftImageView, 2);
        sViewsWithIds.put(R.id.contentTextView, 3);
        sViewsWithIds.put(R.id.audioRightImageView, 4);
        sViewsWithIds.put(R.id.audioStateImageView, 5);
    }
    /**
     * The root LinearLayout, kept apart from viewLayout, which is a child in slot 1.
     */
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public MessageVoiceLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 6 slots: the root plus the five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MessageVoiceLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered into parameter order. For example, slot 2 (audioLeftImageView) goes
        // first and slot 1 (view_layout) goes last as viewLayout.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's binding tag after mapping.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The dirty flag makes hasPendingBindings true until the first executeBindings.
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
        // Takes and resets the flag under the lock that invalidateAll also holds, so pending state
        // cannot be lost between the read and the reset.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
