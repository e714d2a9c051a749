/*
 * Fills the twelve view fields of ActivityLoginBinding from the login layout and tracks whether a
 * rebind is pending. mapBindings walks the root and returns a 13-slot array indexed by
 * sViewsWithIds, with the root LinearLayout in slot 0. The private constructor reorders the slots
 * into the parent's parameter order, clears the root's tag, registers the binding on the root and
 * calls invalidateAll. No variables or observables exist, so executeBindings only swaps the dirty
 * flags to zero.
 */
package com.jalronor.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.jalronor.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Twelve ids take slots 1 to 12 in sequence and the root keeps slot 0, which gives the
        // 13-slot array requested below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.phoneEditText, 1);
        sViewsWithIds.put(R.id.passwordEditText, 2);
        sViewsWithIds.put(R.id.codeLayout, 3);
        sViewsWithIds.put(R.id.codeEditText, 4);
        sViewsWithIds.put(R.id.sendAuthCodeTextView, 5);
        sViewsWithIds.put(R.id.confirmTextView, 6);
        sViewsWithIds.put(R.id.switchLoginView, 7);
        sViewsWithIds.put(R.id.forgotPasswordView, 8);
        sViewsWithIds.put(R.id.registerView, 9);
        sViewsWithIds.put(R.id.agreedView, 10);
        sViewsWithIds.put(R.id.xieyiUserView, 11);
        sViewsWithIds.put(R.id.xieyiYinsiView, 12);
    }
    
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ActivityLoginBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not the slot order. agreedView sits in
        // slot 10 but is passed first, and phoneEditText sits in slot 1 but is passed seventh.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[10]
            , (android.widget.EditText) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting one bit is enough, because hasPendingBindings only tests for non-zero
                // and executeBindings clears the whole word.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flags are read under the same lock that invalidateAll and executeBindings use. A
        // check from another thread therefore sees a whole long value and never a half-written
        // one.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
}
