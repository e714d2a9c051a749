/*
 * Concrete item_shop binding that resolves its views by passing once over the tree and records
 * pending work in a single flag word. The public constructor asks mapBindings for 6 slots, which
 * are the root plus five ids. The private constructor then casts those slots into the parent's
 * fields and keeps the root LinearLayout in mboundView0. No variables or observed fields exist, so
 * a rebind only resets the flags.
 */
package com.jalronor.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.base.view.MyImageView;
import com.jalronor.R;

public class ItemShopBindingImpl extends ItemShopBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives each view id its slot index. The root takes slot 0 and has no entry here.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 1);
        sViewsWithIds.put(R.id.numView, 2);
        sViewsWithIds.put(R.id.tagsView, 3);
        sViewsWithIds.put(R.id.nameView, 4);
        sViewsWithIds.put(R.id.descView, 5);
    }
    private final LinearLayout mboundView0;

    public ItemShopBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemShopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the parent constructor, not slot order. For example,
        // descView's id maps to slot 5 and goes first, while imageView comes from slot 1 and is
        // cast to MyImageView.
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            , (MyImageView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Drops the root's mapping tag before setRootTag attaches this binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Makes the new binding report pending work and asks for a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the one flag bit this layout uses. requestRebind is called after the lock
                // is released.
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
        // Returns false, so no field change triggers a rebind. With a local field count of 0, none
        // are registered anyway.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags under the lock, which ends the pending state. There are no
        // expressions to evaluate after that.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * Begins fully set. The constructor's invalidateAll lowers it to 1 before the first rebind.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
