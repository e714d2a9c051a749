/*
 * Builds the concrete binding for view_user_image. The public constructor maps the tree into an
 * array, and the private one hands slots 1 to 9 to the nine image fields, tags the root and
 * requests a first rebind. The layout declares no variables, so the dirty-flag cycle only sets and
 * clears the flags.
 */
package com.jalronor.databinding;

import android.view.View;

import com.jalronor.R;

/**
 * Concrete binding for view_user_image; the layout declares no variables, so it only holds its views.
 */
public class ViewUserImageBindingImpl extends ViewUserImageBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives each image view id its slot in the bindings array; slot 0 is the root, which has no
     * entry here.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.userAlbumView0, 1);
        sViewsWithIds.put(R.id.userAlbumView1, 2);
        sViewsWithIds.put(R.id.userAlbumView2, 3);
        sViewsWithIds.put(R.id.userAlbumView3, 4);
        sViewsWithIds.put(R.id.userAlbumView4, 5);
        sViewsWithIds.put(R.id.userAlbumView5, 6);
        sViewsWithIds.put(R.id.userAlbumView6, 7);
        sViewsWithIds.put(R.id.userAlbumView7, 8);
        sViewsWithIds.put(R.id.userAlbumView8, 9);
    }
    private final android.widget.LinearLayout mboundView0;

    public ViewUserImageBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 10 is the array size: the root plus nine id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ViewUserImageBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here the slots and the parameters run in the same order, so userAlbumViewK reads
        // bindings[K+1]; for example, userAlbumView4 reads bindings[5].
        super(bindingComponent, root, 0
            , (com.base.view.MyImageView) bindings[1]
            , (com.base.view.MyImageView) bindings[2]
            , (com.base.view.MyImageView) bindings[3]
            , (com.base.view.MyImageView) bindings[4]
            , (com.base.view.MyImageView) bindings[5]
            , (com.base.view.MyImageView) bindings[6]
            , (com.base.view.MyImageView) bindings[7]
            , (com.base.view.MyImageView) bindings[8]
            , (com.base.view.MyImageView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared and then set to this binding, so looking up the root later
        // finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks a rebind as due; hasPendingBindings stays true until executeBindings
                // resets the flags to 0.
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
        // With no cases, every id returns true and nothing is kept.
        switch (variableId) {
        }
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
        synchronized(this) {
            // Taking and clearing the flags under the lock keeps a concurrent invalidateAll from
            // being lost; nothing is bound afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
