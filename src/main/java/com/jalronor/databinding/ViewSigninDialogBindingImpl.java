/*
 * Concrete binding for view_signin_dialog. The public constructor has mapBindings walk the
 * inflated tree into an eleven-slot array, using sViewsWithIds to put each view with an id at its
 * index. The private constructor casts those slots into the base fields. It then clears the root's
 * tag, tags the root with this binding and calls invalidateAll, which sets one dirty bit and asks
 * for a rebind. With no variables or observed fields, executeBindings only resets the dirty bits,
 * under the lock that hasPendingBindings also uses.
 */
package com.jalronor.databinding;

import android.view.View;

import com.jalronor.R;

/**
 * Concrete binding for view_signin_dialog; the layout declares no variables, so it only holds its views.
 */
public class ViewSigninDialogBindingImpl extends ViewSigninDialogBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, so the ten ids fill slots 1 to 10; siginView is registered last and
        // gets 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.siginNumView, 1);
        sViewsWithIds.put(R.id.cancelView, 2);
        sViewsWithIds.put(R.id.button1, 3);
        sViewsWithIds.put(R.id.button2, 4);
        sViewsWithIds.put(R.id.button3, 5);
        sViewsWithIds.put(R.id.button4, 6);
        sViewsWithIds.put(R.id.button5, 7);
        sViewsWithIds.put(R.id.button6, 8);
        sViewsWithIds.put(R.id.button7, 9);
        sViewsWithIds.put(R.id.siginView, 10);
    }
    /**
     * Root LinearLayout from slot 0; it has no public field.
     */
    private final android.widget.LinearLayout mboundView0;

    public ViewSigninDialogBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 11 slots: the root plus the ten mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ViewSigninDialogBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order. button1 through button7
        // come from slots 3 to 9, cancelView from 2 and siginNumView from 1, so the map and this
        // list must change together.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with 0x1, keeping hasPendingBindings true
                // until executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Locked so this 64-bit read agrees with writes from invalidateAll and executeBindings.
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
        // The switch has no cases, so each variable is ignored while true is returned.
        switch (variableId) {
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed (field count 0), so false is returned.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Resetting the flags here is what ends the pending state.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
