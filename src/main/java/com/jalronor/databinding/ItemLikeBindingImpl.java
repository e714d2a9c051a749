/*
 * Finds the item_like views once, at construction, and keeps one dirty flag for the base class's
 * rebind cycle. mapBindings fills four slots from the root tree, and the private constructor
 * passes slots 1 to 3 to the parent and keeps the root LinearLayout from slot 0. invalidateAll
 * raises the flag and requests a rebind, and executeBindings resets it under the lock shared with
 * hasPendingBindings, leaving the views untouched.
 */
package com.jalronor.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalronor.R;

/**
 * Concrete binding for item_like; the layout declares no variables, so it only holds view
 * references.
 */
public class ItemLikeBindingImpl extends ItemLikeBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * timeView gets slot 1, moreView slot 2 and recyclerView slot 3; slot 0 stays for the root.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.timeView, 1);
        sViewsWithIds.put(R.id.moreView, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
    }
    private final LinearLayout mboundView0;

    public ItemLikeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemLikeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reordered from slots to field order: moreView is slot 2, recyclerView slot 3, and
        // timeView, last here, slot 1.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (RecyclerView) bindings[3]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x1 overwrites the all-ones start value; any nonzero value means a pass
                // is pending.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts as all bits set so hasPendingBindings reports true until the first pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
