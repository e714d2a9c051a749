/*
 * Concrete binding for view_chongwudan. The public constructor has mapBindings walk the inflated
 * tree and fill a nine-slot array, using sViewsWithIds to put each view with an id at a fixed
 * index. The private constructor casts those slots into the base class fields. It then clears the
 * root's tag, tags the root with this binding and calls invalidateAll, which sets one dirty bit
 * and requests a rebind. There are no variables or observed fields, so executeBindings only resets
 * the dirty bits, under the same lock that hasPendingBindings reads.
 */
package com.jalronor.databinding;

import android.view.View;

import com.jalronor.R;

/**
 * Concrete binding for view_chongwudan; the layout declares no variables, so it only holds its views.
 */
public class ViewChongwudanBindingImpl extends ViewChongwudanBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root layout,
        // so the eight ids take slots 1 through 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.blurImage, 1);
        sViewsWithIds.put(R.id.statusBar, 2);
        sViewsWithIds.put(R.id.cancelView, 3);
        sViewsWithIds.put(R.id.viewLayout, 4);
        sViewsWithIds.put(R.id.leftView, 5);
        sViewsWithIds.put(R.id.centerView, 6);
        sViewsWithIds.put(R.id.rightView, 7);
        sViewsWithIds.put(R.id.confirmView, 8);
    }
    /**
     * Root RelativeLayout from slot 0; it has no public field and only its tag is cleared here.
     */
    private final android.widget.RelativeLayout mboundView0;

    public ViewChongwudanBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 9 is the array length: the root plus the eight ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ViewChongwudanBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. For example,
        // cancelView comes from bindings[3] because R.id.cancelView was put at 3, so adding a view
        // means changing both the map and this list.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.view.View) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with 0x1, so hasPendingBindings returns
                // true until executeBindings clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock makes this read of the 64-bit flags consistent with writes made by
        // invalidateAll and executeBindings.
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
        // The switch has no cases, so any variable id is ignored and true is returned.
        switch (variableId) {
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (count 0), so no change is handled and false is
        // returned.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Resetting under the lock means a later hasPendingBindings call returns false.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
