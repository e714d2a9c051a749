/*
 * Maps the message image layout's root RelativeLayout and two ImageViews into a binding that has
 * no variables and no observable fields. mapBindings fills a three-slot array, the private
 * constructor hands slots 1 and 2 to the parent, and it keeps the root privately. The dirty flag
 * is set by invalidateAll, reported by hasPendingBindings and cleared by executeBindings.
 */
package com.callador.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.callador.R;

public class MessageImageLayoutBindingImpl extends MessageImageLayoutBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers start at 1 because slot 0 always holds the root view.
        sViewsWithIds.put(R.id.imageView, 1);
        sViewsWithIds.put(R.id.playImageView, 2);
    }
    /**
     * The root is held here because the parent exposes no field for it.
     */
    private final android.widget.RelativeLayout mboundView0;
    private long mDirtyFlags = -1L;

    public MessageImageLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 3 slots: the root plus imageView and playImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MessageImageLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A field count of 0 matches the empty switch in onFieldChange. Slot 1 becomes imageView
        // and slot 2 becomes playImageView.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the binding tag on the root once the views are mapped.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so the view can lead back to it later.
        setRootTag(root);
        // Marks the binding dirty and asks for a rebind right after construction.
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
        // Reads and resets the flag under the same lock invalidateAll uses, so a request arriving
        // afterwards sets it again and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
