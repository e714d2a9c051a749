/*
 * Concrete item_system_message binding that resolves its views in one walk of the tree and tracks
 * pending rebinds with a single flag word. The public constructor requests 9 slots from
 * mapBindings, which are the root plus eight ids. The private constructor casts each slot into the
 * parent's fields and keeps the root in mboundView0. The root is distinct from the viewLayout
 * child. The layout has no variables or observed fields, so rebinding sets no view property.
 */
package com.jalronor.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalronor.R;

public class ItemSystemMessageBindingImpl extends ItemSystemMessageBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives each view id a slot. Slot 0 is the root, so the eight ids occupy slots 1 through 8.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewLayout, 1);
        sViewsWithIds.put(R.id.userIconView, 2);
        sViewsWithIds.put(R.id.userNameView, 3);
        sViewsWithIds.put(R.id.contentView, 4);
        sViewsWithIds.put(R.id.timeView, 5);
        sViewsWithIds.put(R.id.messageTimeView, 6);
        sViewsWithIds.put(R.id.nextView, 7);
        sViewsWithIds.put(R.id.coverView, 8);
    }
    private final LinearLayout mboundView0;

    public ItemSystemMessageBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemSystemMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Worked mapping: coverView's id maps to slot 8, so bindings[8] is cast to ImageView and
        // passed as coverView. The viewLayout child comes from slot 1, not from the root's slot 0.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (ImageView) bindings[8]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            , (LinearLayout) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's mapping tag. setRootTag then stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the one bit used here. The rebind request runs after the lock is released.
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
        // Returns false, so no field change causes a rebind. None are registered, since the local
        // field count is 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swaps the flags out to zero under the lock, which clears the pending state. Nothing is
        // written to the views.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits set at construction. invalidateAll in the constructor then sets it to 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
