/*
 * Concrete binding for item_members that finds its views with one walk of the inflated tree and
 * keeps a dirty-flag word for scheduling rebinds. The public constructor calls mapBindings with 7
 * slots and the sViewsWithIds table, then passes the filled array to the private constructor,
 * which casts each slot into a parent field. The layout has no variables and no observed fields,
 * so executeBindings only clears the flags and sets no view property.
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
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

public class ItemMembersBindingImpl extends ItemMembersBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root, so six ids plus the
     * root make the 7 slots requested below.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.userLayout, 1);
        sViewsWithIds.put(R.id.userIconView, 2);
        sViewsWithIds.put(R.id.userNameView, 3);
        sViewsWithIds.put(R.id.contentView, 4);
        sViewsWithIds.put(R.id.masterView, 5);
        sViewsWithIds.put(R.id.deleteView, 6);
    }

    public ItemMembersBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemMembersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, R.id.contentView maps to slot 4, so bindings[4] becomes contentView. The
        // root SwipeMenuLayout has no table entry and fills slot 0.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (SwipeMenuLayout) bindings[0]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[3]
            );
        // Clears the root tag that mapBindings read. setRootTag then ties this binding to the root
        // view.
        this.swipeMenuLayout.setTag(null);
        setRootTag(root);
        // Marks the binding pending from the start, so a first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single flag bit this layout uses. requestRebind runs after the lock is
                // released.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and resets the flags under the lock so hasPendingBindings turns false. No bound
        // expressions exist, so the value read is not used further.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set. Instance initializers run before the constructor body, and the
     * constructor's invalidateAll then replaces this with 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
