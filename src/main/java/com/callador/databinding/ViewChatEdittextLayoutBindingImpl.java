/*
 * Binds the chat input layout: a root LinearLayout kept privately and twelve views with ids handed
 * to the parent. It has no data variables and no observable fields. mapBindings fills a
 * thirteen-slot array, the private constructor reorders the slots into parameter order, and
 * invalidateAll, hasPendingBindings and executeBindings share one dirty flag under this object's
 * lock.
 */
package com.callador.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.callador.R;

public class ViewChatEdittextLayoutBindingImpl extends ViewChatEdittextLayoutBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids are numbered 1 to 12 in the order listed here, since slot 0 is reserved for the
        // root.
        sViewsWithIds.put(R.id.audioImageView, 1);
        sViewsWithIds.put(R.id.messageEditText, 2);
        sViewsWithIds.put(R.id.audioRecorderButton, 3);
        sViewsWithIds.put(R.id.emotionImageView, 4);
        sViewsWithIds.put(R.id.mediaImageView, 5);
        sViewsWithIds.put(R.id.sendTextView, 6);
        sViewsWithIds.put(R.id.emotionView, 7);
        sViewsWithIds.put(R.id.mediaLayout, 8);
        sViewsWithIds.put(R.id.picturesLayout, 9);
        sViewsWithIds.put(R.id.cameraLayout, 10);
        sViewsWithIds.put(R.id.giftLayout, 11);
        sViewsWithIds.put(R.id.myGiftLayout, 12);
    }
    private final android.widget.LinearLayout mboundView0;
    /**
     * All bits set: pending until invalidateAll sets the single flag.
     */
    private long mDirtyFlags = -1L;

    public ViewChatEdittextLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 13 slots: the root plus the twelve mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ViewChatEdittextLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Field count 0 leaves onFieldChange with nothing to handle. The slots go in parameter
        // order. For example, slot 10 (cameraLayout) is third, slot 7 (emotionView) is fifth and
        // slot 2 (messageEditText) is ninth. Each cast has to match that slot's view type.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.callador.view.AudioRecorderButton) bindings[3]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (com.callador.view.BaseEmotionView) bindings[7]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (com.callador.view.MessageEditText) bindings[2]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[6]
            );
        // The root must be a LinearLayout for this cast to work.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's binding tag once the views are mapped.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts the first rebind cycle so hasPendingBindings turns true.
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
        // Resets the flag under the same lock. Because nothing is bound to views, this is the
        // whole rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
