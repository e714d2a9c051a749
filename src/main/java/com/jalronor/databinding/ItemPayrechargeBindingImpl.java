/*
 * Concrete item_payrecharge binding that locates its views once through mapBindings and tracks
 * pending work in one flag word. The public constructor asks for 4 slots, which are the root plus
 * three ids, and the private constructor casts those slots into the parent's fields. The root is
 * kept privately in mboundView0, separate from the view_layout child. The layout binds no data, so
 * rebinding only clears the flags.
 */
package com.jalronor.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalronor.R;

public class ItemPayrechargeBindingImpl extends ItemPayrechargeBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot table used by mapBindings. Slot 0 is reserved for the root, which is why
     * view_layout gets slot 1 and not 0.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_layout, 1);
        sViewsWithIds.put(R.id.coinView, 2);
        sViewsWithIds.put(R.id.moneyView, 3);
    }
    private final LinearLayout mboundView0;

    public ItemPayrechargeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemPayrechargeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Worked order: coinView's id maps to slot 2 and moneyView's id to slot 3, so they fill
        // the first two view arguments, and slot 1 becomes viewLayout.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (LinearLayout) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the tag on the root that the inflation and mapping steps relied on, before
        // setRootTag replaces it with this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flags the one bit this layout uses. The rebind request happens outside the
                // synchronized block.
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
        // Stores nothing for any id and returns true.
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
        // Moves the pending flags out and zeroes them while holding the lock. Nothing further is
        // applied to the views.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits set at first. The constructor's invalidateAll narrows this to 1 before any rebind
     * can run.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
