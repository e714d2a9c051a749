/*
 * Concrete binding for the friend-details screen, built from a root view in two steps. First,
 * mapBindings walks the tree into a 25-slot array using the static id table. Then the private
 * constructor casts the slots into the superclass fields and keeps slot 0 as the root
 * RelativeLayout. The layout declares no variables, so after construction the class only records
 * whether a rebind is pending, in mDirtyFlags, read and written while holding the instance lock.
 */
package com.jalronor.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.jalronor.R;

public class ActivityFriendDetailsBindingImpl extends ActivityFriendDetailsBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids start at slot 2: slot 0 is the root and slot 1 goes to topView, which has no id
        // entry.
        sViewsWithIds.put(R.id.blurred_view, 2);
        sViewsWithIds.put(R.id.appbarlayout, 3);
        sViewsWithIds.put(R.id.banner, 4);
        sViewsWithIds.put(R.id.userIconRecyclerView, 5);
        sViewsWithIds.put(R.id.userRemarkTextView, 6);
        sViewsWithIds.put(R.id.userNameTextView, 7);
        sViewsWithIds.put(R.id.userIdTextView, 8);
        sViewsWithIds.put(R.id.locationTextView, 9);
        sViewsWithIds.put(R.id.countryTextView, 10);
        sViewsWithIds.put(R.id.userBirthdateTextView, 11);
        sViewsWithIds.put(R.id.infoTextView, 12);
        sViewsWithIds.put(R.id.toolbar, 13);
        sViewsWithIds.put(R.id.backView, 14);
        sViewsWithIds.put(R.id.titleTextView, 15);
        sViewsWithIds.put(R.id.menuView, 16);
        sViewsWithIds.put(R.id.refreshLayout, 17);
        sViewsWithIds.put(R.id.recyclerView, 18);
        sViewsWithIds.put(R.id.bottomLayout, 19);
        sViewsWithIds.put(R.id.focusfansAddView, 20);
        sViewsWithIds.put(R.id.chatTextView, 21);
        sViewsWithIds.put(R.id.petContainer, 22);
        sViewsWithIds.put(R.id.petView, 23);
        sViewsWithIds.put(R.id.blurring_view, 24);
    }
    
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * -1L has all 64 bits set, so the binding reads as pending from creation until executeBindings
     * first runs.
     */
    private long mDirtyFlags = -1L;

    public ActivityFriendDetailsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 slots cover the root, topView and the 22 ids in the table, whose highest slot is 24.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityFriendDetailsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's alphabetical parameters, so slots are taken out of
        // order: appbarlayout is slot 3, backView slot 14 and banner slot 4.
        super(bindingComponent, root, 0
            , (android.support.design.widget.AppBarLayout) bindings[3]
            , (android.widget.ImageView) bindings[14]
            , (com.xw.banner.Banner) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.jalronor.view.BlurringView) bindings[24]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.RelativeLayout) bindings[22]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[23]
            , (android.support.v7.widget.RecyclerView) bindings[18]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.support.v7.widget.Toolbar) bindings[13]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.support.v7.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // topView's tag is cleared as well as the root's; the id-mapped views are left as they
        // are.
        this.topView.setTag(null);
        setRootTag(root);
        // Runs last, so the first requested rebind sees every field set.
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
            // Any non-zero value counts, so both the -1L start and the 0x1 from invalidateAll mean
            // pending.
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
        // Nothing is observed, so no field change can ask for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Zeroing the flags under the lock is the whole effect of this step, since no view
            // takes a bound value.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
