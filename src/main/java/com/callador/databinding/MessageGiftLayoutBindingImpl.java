/*
 * Maps the message gift layout onto typed view references: a root LinearLayout and four views with
 * ids, with no data variables and no observable fields. The public constructor has mapBindings
 * walk the inflated tree into a five-slot array, and the private constructor casts each slot into
 * the parent's fields. A single dirty flag then drives the rebind cycle: invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it.
 */
package com.callador.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.callador.R;

public class MessageGiftLayoutBindingImpl extends MessageGiftLayoutBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the bindings array. Slot 0 is kept for the root, so the four
        // ids take slots 1 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.coverImageView, 1);
        sViewsWithIds.put(R.id.giftNameTextView, 2);
        sViewsWithIds.put(R.id.giftMoneyTextView, 3);
        sViewsWithIds.put(R.id.extraTextView, 4);
    }
    /**
     * Starts with every bit set, so the binding counts as pending until invalidateAll narrows it
     * to the single flag.
     */
    private long mDirtyFlags = -1L;

    public MessageGiftLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 5 is the array size: the root in slot 0 plus the four mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MessageGiftLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, which is why onFieldChange has no cases. Slots are
        // passed in parameter order, not slot order, so slot 4 (extraTextView) goes second and
        // slot 0 goes last.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            );
        // The root here is viewLayout itself, so its binding tag is cleared through that field
        // once mapping is done.
        this.viewLayout.setTag(null);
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }



    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The lock keeps invalidateAll and hasPendingBindings from seeing a half-done clear. After
        // this, hasPendingBindings returns false until the next invalidateAll.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
