/*
 * Connects the post layout's views to the seventeen fields of ActivityTimeLineBinding. The public
 * constructor has the data-binding library gather the root and sixteen identified views into a
 * seventeen-slot array. The private constructor casts each slot into its field, clears the root's
 * tag, stores this binding on the root and marks a pass as pending. Unlike the sibling bindings,
 * this one keeps the root in the inherited coordinator field rather than a private one. With no
 * variables or observed fields, executeBindings only clears the dirty flags.
 */
package com.jalronor.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.jalronor.R;

public class ActivityTimeLineBindingImpl extends ActivityTimeLineBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id's number is its slot. menuView, put at 1, is read as bindings[1], and
        // addCommentView, put at 16, is read as bindings[16], the highest slot.
        sViewsWithIds.put(R.id.menuView, 1);
        sViewsWithIds.put(R.id.refreshLayout, 2);
        sViewsWithIds.put(R.id.timelineCover, 3);
        sViewsWithIds.put(R.id.userIconView, 4);
        sViewsWithIds.put(R.id.userNameView, 5);
        sViewsWithIds.put(R.id.vipVIew, 6);
        sViewsWithIds.put(R.id.interestsController, 7);
        sViewsWithIds.put(R.id.interestsView, 8);
        sViewsWithIds.put(R.id.contentView, 9);
        sViewsWithIds.put(R.id.timelinePhotosView, 10);
        sViewsWithIds.put(R.id.superView, 11);
        sViewsWithIds.put(R.id.commentView, 12);
        sViewsWithIds.put(R.id.tvShare, 13);
        sViewsWithIds.put(R.id.emptyTextView, 14);
        sViewsWithIds.put(R.id.commentRecyclerView, 15);
        sViewsWithIds.put(R.id.addCommentView, 16);
    }
    
    // views
    private long mDirtyFlags = -1L;

    public ActivityTimeLineBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the root slot plus sixteen ids, so the array must reach index 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityTimeLineBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[16]
            , (android.support.v7.widget.RecyclerView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.support.design.widget.CoordinatorLayout) bindings[0]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (com.jalronor.view.TimelinePhotosView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            );
        // coordinator holds bindings[0], the root, so this clears the root's tag before setRootTag
        // stores this binding on it.
        this.coordinator.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used. It stays set until executeBindings swaps the flags to 0.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
        // The flags are read and cleared together under the lock, so an invalidateAll on another
        // thread cannot fall between the two steps and be lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
