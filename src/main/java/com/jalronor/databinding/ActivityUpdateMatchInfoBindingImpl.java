/*
 * Finds the match settings screen's thirteen id'd views and its root LinearLayout in one tree
 * walk, then passes them to ActivityUpdateMatchInfoBinding in that class's parameter order. Its
 * only mutable state, mDirtyFlags, is guarded by this object's lock. invalidateAll sets it and
 * asks for a rebind, hasPendingBindings reads it, and executeBindings clears it without touching
 * any view.
 */
package com.jalronor.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.jalronor.R;

public class ActivityUpdateMatchInfoBindingImpl extends ActivityUpdateMatchInfoBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to a unique index in the array that mapBindings returns. Indices 1 to 13
        // are used because index 0 is the root.
        sViewsWithIds.put(R.id.backView, 1);
        sViewsWithIds.put(R.id.confirmTextView, 2);
        sViewsWithIds.put(R.id.cancelTextView, 3);
        sViewsWithIds.put(R.id.radioGroupView, 4);
        sViewsWithIds.put(R.id.radio_button_sex_0, 5);
        sViewsWithIds.put(R.id.radio_button_sex_1, 6);
        sViewsWithIds.put(R.id.radio_button_sex_2, 7);
        sViewsWithIds.put(R.id.progress, 8);
        sViewsWithIds.put(R.id.minProgressTextView, 9);
        sViewsWithIds.put(R.id.maxProgressTextView, 10);
        sViewsWithIds.put(R.id.rangeSeekbar, 11);
        sViewsWithIds.put(R.id.ageMinTextView, 12);
        sViewsWithIds.put(R.id.ageMaxTextView, 13);
    }
    
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ActivityUpdateMatchInfoBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the thirteen ids plus the root, and it must exceed the highest index in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityUpdateMatchInfoBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Worked match: the base's first parameter, ageMaxTextView, takes bindings[13], which is
        // the index given to R.id.ageMaxTextView above. Keep both lists in step when editing.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.SeekBar) bindings[8]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioGroup) bindings[4]
            , (com.jaygoo.widget.RangeSeekbar) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that later lookups from that view find it.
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
            // Copy and reset happen in one locked step, so an invalidateAll racing with this pass
            // is not lost; the copy is not used afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
