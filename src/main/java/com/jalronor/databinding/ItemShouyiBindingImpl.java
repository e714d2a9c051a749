/*
 * Concrete item_shouyi binding that maps its views in one pass and tracks rebinds with one flag
 * word. mapBindings fills 4 slots, which are the root plus three ids. Unlike bindings that keep
 * the root in a private field, here the root itself becomes viewLayout. There are no variables or
 * observed fields, so executing bindings only clears the flags.
 */
package com.jalronor.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalronor.R;

public class ItemShouyiBindingImpl extends ItemShouyiBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot table. titleView takes slot 1 because slot 0 belongs to the root.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleView, 1);
        sViewsWithIds.put(R.id.timeView, 2);
        sViewsWithIds.put(R.id.moneyView, 3);
    }

    public ItemShouyiBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemShouyiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, is cast to LinearLayout and becomes viewLayout. Slots 3, 2 and 1 fill
        // moneyView, timeView and titleView.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (LinearLayout) bindings[0]
            );
        // Because viewLayout is the root, this clears the root's mapping tag just before
        // setRootTag ties the root to this binding.
        this.viewLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single bit used by this layout. The rebind request follows outside the
                // lock.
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
        // Ignores both arguments and reports true.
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
        // Reads and clears the flags under the lock so hasPendingBindings becomes false. No view
        // is touched after that.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * Every bit set initially. The constructor's invalidateAll reduces it to 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
