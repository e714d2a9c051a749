/*
 * Builds the binding for the message_custom_house_old_layout card from a nine-slot array that
 * mapBindings fills: slot 0 is the root and slots 1 to 8 follow sViewsWithIds. The constructor
 * hands the slots to the base class in its parameter order, clears the root tag, stores itself on
 * the root and marks itself dirty. With no variables or observed fields, the only state is one
 * dirty bit that invalidateAll sets and executeBindings clears.
 */
package com.callador.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.callador.R;

/**
 * Binding for the old-house card; slot 0 is the LinearLayout root.
 */
public class MessageCustomHouseOldLayoutBindingImpl extends MessageCustomHouseOldLayoutBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Eight ids in slots 1 to 8, plus the root, give the 9 passed to mapBindings.
        sViewsWithIds.put(R.id.coverImageView, 1);
        sViewsWithIds.put(R.id.nameTextView, 2);
        sViewsWithIds.put(R.id.roomTextView, 3);
        sViewsWithIds.put(R.id.areaTextView, 4);
        sViewsWithIds.put(R.id.areaNameTextView, 5);
        sViewsWithIds.put(R.id.labelTextView1, 6);
        sViewsWithIds.put(R.id.labelTextView2, 7);
        sViewsWithIds.put(R.id.priceTextView, 8);
    }
    private final android.widget.LinearLayout mboundView0;
    /**
     * All bits are set at first; the constructor's invalidateAll narrows it to 0x1L.
     */
    private long mDirtyFlags = -1L;

    public MessageCustomHouseOldLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private MessageCustomHouseOldLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot the table assigned: areaNameTextView is slot 5, areaTextView is
        // slot 4 and coverImageView is slot 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag, which mapBindings has already used; setRootTag then records this
        // binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and requests a rebind, after all fields are assigned.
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
            // True whenever the bit is set, as it is right after construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Ignores the id and value and reports success.
        boolean variableSet = true;
            return variableSet;
    }



    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty: no local field is observed, so false is returned.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and reset together under the lock; nothing follows, so a rebind
            // changes no view.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
