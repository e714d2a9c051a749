/*
 * Builds the concrete binding: it finds the views of view_timeline_image_v1 in a view tree, hands
 * them to the base fields, and then runs a dirty-flag cycle that binds nothing, since the layout
 * has no variables. The public constructor maps the views first. The private one wires them, tags
 * the root and calls invalidateAll, which asks for a rebind that executeBindings answers by only
 * clearing the flags.
 */
package com.jalronor.databinding;

import android.view.View;

import com.jalronor.R;

/**
 * Concrete binding for view_timeline_image_v1; the layout declares no variables, so it only holds its views.
 */
public class ViewTimelineImageV1BindingImpl extends ViewTimelineImageV1Binding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is the root, which has no entry
     * here.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.leftView, 1);
        sViewsWithIds.put(R.id.rightTopView, 2);
        sViewsWithIds.put(R.id.rightBottomView, 3);
    }
    private final android.widget.LinearLayout mboundView0;

    public ViewTimelineImageV1BindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 4 is the array size: the root at slot 0 plus the three id slots 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewTimelineImageV1BindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow sViewsWithIds, not the parameter order. leftView is slot 1, rightTopView
        // slot 2 and rightBottomView slot 3, so the second argument (rightBottomView) reads
        // bindings[3].
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The LinearLayout's tag is cleared and the root's tag is then set to this binding, so a
        // later lookup of the root finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets one bit to mark a rebind as due; hasPendingBindings then returns true until
                // executeBindings clears the flags.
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
        // The switch has no cases, so any variable id returns true and nothing is stored.
        switch (variableId) {
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, because the local field count is 0, so no change ever asks for a
        // rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags under the lock so that a concurrent invalidateAll is not
            // lost; the copy is not used afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
