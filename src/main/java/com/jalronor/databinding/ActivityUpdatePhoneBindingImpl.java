/*
 * Maps the phone screen's seven id'd views and its root LinearLayout into one array and passes
 * them to ActivityUpdatePhoneBinding in that class's parameter order. The lock on this object
 * guards mDirtyFlags, which invalidateAll sets, hasPendingBindings reads and executeBindings
 * resets. No view text is ever written here.
 */
package com.jalronor.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.jalronor.R;

public class ActivityUpdatePhoneBindingImpl extends ActivityUpdatePhoneBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.phoneTextView, 1);
        sViewsWithIds.put(R.id.codeEditText, 2);
        sViewsWithIds.put(R.id.sendAuthCodeTextView, 3);
        sViewsWithIds.put(R.id.newPhoneEditText, 4);
        sViewsWithIds.put(R.id.newCodeEditText, 5);
        sViewsWithIds.put(R.id.sendAuthNewCodeTextView, 6);
        // The highest index is 7, so mapBindings is given size 8 below to include the root at 0.
        sViewsWithIds.put(R.id.confirmView, 7);
    }
    
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ActivityUpdatePhoneBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityUpdatePhoneBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Trace: codeEditText gets bindings[2], confirmView gets bindings[7] and newCodeEditText
        // gets bindings[5], following the id table.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared after mapping and before setRootTag records this binding on
        // the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting bit 0 marks the binding dirty, and requestRebind then schedules
                // executeBindings.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and keeps nothing.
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
            // Reset under the lock so that a later invalidateAll starts from zero.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
