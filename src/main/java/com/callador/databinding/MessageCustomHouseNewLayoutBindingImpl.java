/*
 * Creates the new-house card binding from a six-slot array that mapBindings fills: the
 * LinearLayout root at slot 0 and five views with ids at the slots set in sViewsWithIds. The
 * constructor casts those slots into the base class's parameters, then clears the root tag,
 * registers itself on the root and marks itself dirty. Without variables, the dirty flag only
 * moves between 1 and 0, and executeBindings writes nothing to the views.
 */
package com.callador.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.callador.R;

/**
 * Binding for the new-house card; slot 0 is the LinearLayout root.
 */
public class MessageCustomHouseNewLayoutBindingImpl extends MessageCustomHouseNewLayoutBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Five ids in slots 1 to 5, plus the root, make the 6 handed to mapBindings.
        sViewsWithIds.put(R.id.coverImageView, 1);
        sViewsWithIds.put(R.id.nameTextView, 2);
        sViewsWithIds.put(R.id.buildAreaTextView, 3);
        sViewsWithIds.put(R.id.placeTextView, 4);
        sViewsWithIds.put(R.id.priceTextView, 5);
    }
    private final android.widget.LinearLayout mboundView0;
    /**
     * Stays -1L until invalidateAll sets the single bit 0x1L.
     */
    private long mDirtyFlags = -1L;

    public MessageCustomHouseNewLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MessageCustomHouseNewLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // buildAreaTextView comes first as a parameter but lives in slot 3, because the table put
        // it there.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings has read; setRootTag then ties this binding to the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Requests the first rebind once all fields are set.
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
            // Stays true from construction until the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Any id returns true; no value is kept.
        boolean variableSet = true;
            return variableSet;
    }



    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no local fields, so there is no case and the result is false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and zeroed together under the lock, so an invalidateAll from
            // another thread cannot slip in between the two steps and be lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
