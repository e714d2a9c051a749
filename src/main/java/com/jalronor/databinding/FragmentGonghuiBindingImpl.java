/*
 * Builds the gonghui binding. The static table assigns slots 1 to 23 to the layout's views that
 * have ids, and mapBindings walks the root into a 24-slot array with the root RelativeLayout at
 * slot 0. The private constructor casts each slot and hands it to the parent. After construction
 * the dirty flag is set and a rebind requested. With no variables or observed fields,
 * executeBindings only clears the flag that hasPendingBindings reads.
 */
package com.jalronor.databinding;

import android.view.View;

import com.jalronor.R;

public class FragmentGonghuiBindingImpl extends FragmentGonghuiBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers are fixed here and differ from field order. For example, blurImage takes
        // slot 1 and chatGroupList slot 23, the highest, which is why the array below has 24
        // entries.
        sViewsWithIds.put(R.id.blurImage, 1);
        sViewsWithIds.put(R.id.fragment_gonghui_container, 2);
        sViewsWithIds.put(R.id.groupInfoLayout, 3);
        sViewsWithIds.put(R.id.groupIconView, 4);
        sViewsWithIds.put(R.id.groupNameView, 5);
        sViewsWithIds.put(R.id.groupDescView, 6);
        sViewsWithIds.put(R.id.chatGroupEditView, 7);
        sViewsWithIds.put(R.id.userNameView, 8);
        sViewsWithIds.put(R.id.chatTextView, 9);
        sViewsWithIds.put(R.id.indexView, 10);
        sViewsWithIds.put(R.id.powerView, 11);
        sViewsWithIds.put(R.id.sendNoticeView, 12);
        sViewsWithIds.put(R.id.waitListView, 13);
        sViewsWithIds.put(R.id.moreNoticeView, 14);
        sViewsWithIds.put(R.id.groupNoticeList, 15);
        sViewsWithIds.put(R.id.radioGroupView, 16);
        sViewsWithIds.put(R.id.radioButtonTask, 17);
        sViewsWithIds.put(R.id.radioButtonMember, 18);
        sViewsWithIds.put(R.id.recyclerViewTask, 19);
        sViewsWithIds.put(R.id.recyclerViewMember, 20);
        sViewsWithIds.put(R.id.groupJoinLayout, 21);
        sViewsWithIds.put(R.id.createGroupView, 22);
        sViewsWithIds.put(R.id.chatGroupList, 23);
    }
    /**
     * Slot 0 is not passed to the parent, so the root RelativeLayout is reachable only through
     * this private field.
     */
    private final android.widget.RelativeLayout mboundView0;

    public FragmentGonghuiBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentGonghuiBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in the parent's alphabetical parameter order, so slots appear out of
        // sequence: the second argument, chatGroupEditView, is slot 7 and the third,
        // chatGroupList, is slot 23. A cast throws ClassCastException if a view's type in the
        // layout no longer matches.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.support.v7.widget.RecyclerView) bindings[23]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ScrollView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[5]
            , (android.support.v7.widget.RecyclerView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.RadioButton) bindings[18]
            , (android.widget.RadioButton) bindings[17]
            , (android.widget.RadioGroup) bindings[16]
            , (android.support.v7.widget.RecyclerView) bindings[20]
            , (android.support.v7.widget.RecyclerView) bindings[19]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's layout tag was needed only by mapBindings to locate slot 0, so it is cleared
        // before setRootTag stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag becomes 1, which is nonzero, so hasPendingBindings stays true until
                // executeBindings has run.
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
        // The empty switch leaves variableSet true for every id, and nothing is stored.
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
            // Reading and zeroing under the same lock as invalidateAll keeps the 64-bit flag
            // consistent across threads.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
