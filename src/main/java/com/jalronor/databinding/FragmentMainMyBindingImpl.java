/*
 * Builds the fragment_main_my binding from a view tree. A static table numbers twenty-two ids from
 * 1 to 22, mapBindings collects those views plus the root into a twenty-three-entry array, and the
 * private constructor casts each entry and passes it to the base in field order. The layout
 * declares no variables or observable fields. Rebinding therefore only moves the dirty flag:
 * invalidateAll sets it and requests a rebind, hasPendingBindings reports it, and executeBindings
 * clears it.
 */
package com.jalronor.databinding;

import android.view.View;

import com.jalronor.R;

/**
 * Concrete binding for fragment_main_my; the layout declares no variables, so it only holds its views.
 */
public class FragmentMainMyBindingImpl extends FragmentMainMyBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The slot numbers follow layout order and must match the indices read in the private
        // constructor.
        sViewsWithIds.put(R.id.refreshLayout, 1);
        sViewsWithIds.put(R.id.userCoverView, 2);
        sViewsWithIds.put(R.id.userIconImageView, 3);
        sViewsWithIds.put(R.id.userNameTextView, 4);
        // vipVIew takes slot 5, while the similarly named vipView takes slot 18.
        sViewsWithIds.put(R.id.vipVIew, 5);
        sViewsWithIds.put(R.id.userIdTextView, 6);
        sViewsWithIds.put(R.id.infoTextView, 7);
        sViewsWithIds.put(R.id.editView, 8);
        sViewsWithIds.put(R.id.settingView, 9);
        sViewsWithIds.put(R.id.shareView, 10);
        sViewsWithIds.put(R.id.friendsView, 11);
        sViewsWithIds.put(R.id.fangKeView, 12);
        sViewsWithIds.put(R.id.browseNumView, 13);
        sViewsWithIds.put(R.id.likeView, 14);
        sViewsWithIds.put(R.id.fansNumView, 15);
        sViewsWithIds.put(R.id.payRechargeView, 16);
        sViewsWithIds.put(R.id.moneyView, 17);
        sViewsWithIds.put(R.id.vipView, 18);
        sViewsWithIds.put(R.id.userDressView, 19);
        sViewsWithIds.put(R.id.addTimelineView, 20);
        sViewsWithIds.put(R.id.containerHintView, 21);
        sViewsWithIds.put(R.id.recyclerView, 22);
    }
    private final android.widget.LinearLayout mboundView0;

    public FragmentMainMyBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 23 is the twenty-two table entries plus root slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentMainMyBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in field order: addTimelineView comes from slot 20, browseNumView from 13
        // and refreshLayout from 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.support.v7.widget.RecyclerView) bindings[22]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[18]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag after mapBindings has used it; setRootTag then ties this
        // binding to the root view.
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
        // Stays true from invalidateAll until executeBindings runs and zeroes the flags.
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
        switch (variableId) {
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered, since the local field count passed to the base is
        // 0, so no field change can request a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are read and cleared under the same lock used by invalidateAll. With nothing
        // to apply, clearing them is what makes hasPendingBindings return false.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
