/*
 * Finds the item_match views once, when the binding is built, and keeps one dirty flag for the
 * base class's rebind cycle. mapBindings fills twelve slots from the root tree according to
 * sViewsWithIds. The private constructor casts slots 1 to 11 into the parent's fields and keeps
 * the root RelativeLayout from slot 0, and invalidateAll raises the flag and requests a rebind.
 * executeBindings clears the flag under the lock hasPendingBindings also uses, and sets nothing on
 * the views.
 */
package com.jalronor.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jalronor.R;

/**
 * Concrete binding for item_match; the layout declares no variables, so it only holds view
 * references.
 */
public class ItemMatchBindingImpl extends ItemMatchBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Eleven ids take slots 1 to 11 in the order listed; slot 0 belongs to the root.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.coverImageView, 1);
        sViewsWithIds.put(R.id.imageView, 2);
        sViewsWithIds.put(R.id.petView, 3);
        sViewsWithIds.put(R.id.slidedLeftImageView, 4);
        sViewsWithIds.put(R.id.slidedRightImageView, 5);
        sViewsWithIds.put(R.id.bottomLayout, 6);
        sViewsWithIds.put(R.id.userNameTextView, 7);
        sViewsWithIds.put(R.id.userBirthdateTextView, 8);
        sViewsWithIds.put(R.id.locationTextView, 9);
        sViewsWithIds.put(R.id.lineView, 10);
        sViewsWithIds.put(R.id.countryTextView, 11);
    }
    private final RelativeLayout mboundView0;

    public ItemMatchBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 12 slots: the root plus the eleven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemMatchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow field order, not slot order; for example bottomLayout, first here, is
        // slot 6, and countryTextView, second, is slot 11.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[6]
            , (TextView) bindings[11]
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (View) bindings[10]
            , (TextView) bindings[9]
            , (SimpleDraweeView) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clearing the root's tag lets setRootTag store this binding on it.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Every id is reported as set though nothing is kept, so calls with any variable
            // change nothing.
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
    /**
     * Starts as all bits set so hasPendingBindings reports true until the first pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
