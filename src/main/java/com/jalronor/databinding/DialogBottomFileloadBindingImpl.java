/*
 * Connects the bottom dialog's layout to a binding object. The static table gives each view with
 * an id a slot, mapBindings fills an array of those slots from the root view, and the private
 * constructor hands the slots to the parent class. Construction then marks everything dirty and
 * asks for a rebind. executeBindings later only clears the flags, because the binding declares no
 * variables or observed fields.
 */
package com.jalronor.databinding;

import android.view.View;

import com.jalronor.R;

public class DialogBottomFileloadBindingImpl extends DialogBottomFileloadBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 3 come from this table. Slot 0 is the root, which mapBindings finds without
        // an id, so the array below needs 4 entries.
        sViewsWithIds.put(R.id.tv_dialog_load, 1);
        sViewsWithIds.put(R.id.tv_dialog_QR, 2);
        sViewsWithIds.put(R.id.tv_dialog_cancel, 3);
    }

    public DialogBottomFileloadBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogBottomFileloadBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in as 3, 1, 2, 0 to match the parent constructor's parameter order, and the 0
        // before them means no observed fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            );
        this.viewLayout.setTag(null);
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under the lock shared with invalidateAll keeps the 64-bit flag
            // from being torn between threads; afterwards hasPendingBindings returns false.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
