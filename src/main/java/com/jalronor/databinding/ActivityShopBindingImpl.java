/*
 * Builds the concrete shop binding. The public constructor has the data-binding library collect
 * the layout's root and twelve identified views into a thirteen-slot array, and the private
 * constructor casts each slot into the matching inherited field. A dirty-flag word guarded by the
 * instance lock tracks whether a pass is pending: invalidateAll sets it and requests a rebind, and
 * executeBindings clears it. No variables or observed fields exist, so a pass changes no view.
 */
package com.jalronor.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.jalronor.R;

public class ActivityShopBindingImpl extends ActivityShopBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The constructor must read each view from the slot given here. For example,
        // radioButtonVIP is put at 4 and so is cast from bindings[4], while radioButtonMeiri is
        // put at 5 and comes from bindings[5].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.radioGroupView, 1);
        sViewsWithIds.put(R.id.radioButtonChongwu, 2);
        sViewsWithIds.put(R.id.radioButtonChuangban, 3);
        sViewsWithIds.put(R.id.radioButtonVIP, 4);
        sViewsWithIds.put(R.id.radioButtonMeiri, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
        sViewsWithIds.put(R.id.buttonView, 7);
        sViewsWithIds.put(R.id.nameView, 8);
        sViewsWithIds.put(R.id.descView, 9);
        sViewsWithIds.put(R.id.numView, 10);
        sViewsWithIds.put(R.id.moneyView, 11);
        sViewsWithIds.put(R.id.payView, 12);
    }
    
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ActivityShopBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the root slot plus the twelve ids above, so the array reaches the highest slot,
        // 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityShopBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.EditText) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioGroup) bindings[1]
            , (android.support.v7.widget.RecyclerView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the library's tag on the root LinearLayout, which was used during mapping.
        // setRootTag then stores this binding on root.
        this.mboundView0.setTag(null);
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
