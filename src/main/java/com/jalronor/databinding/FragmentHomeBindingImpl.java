/*
 * Builds the home binding. The static table gives 32 views with ids slots 1 to 32, mapBindings
 * fills a 33-slot array from the root, and the private constructor casts every slot, slot 0
 * included, and passes them to the parent. The constructor then clears the root's layout tag,
 * stores this binding on the root and requests a first rebind. The dirty flag, read and written
 * under synchronized(this), feeds hasPendingBindings, and executeBindings only resets it because
 * the layout declares no variables or observed fields.
 */
package com.jalronor.databinding;

import android.view.View;

import com.jalronor.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots follow this table's order, not field order: petNameView is 1 and feicuidashiView
        // 32, the highest. With the root at 0, that gives the array size of 33.
        sViewsWithIds.put(R.id.petNameView, 1);
        sViewsWithIds.put(R.id.levelView, 2);
        sViewsWithIds.put(R.id.washPackagesView, 3);
        sViewsWithIds.put(R.id.formView, 4);
        sViewsWithIds.put(R.id.weightView, 5);
        sViewsWithIds.put(R.id.experiencePackageView, 6);
        sViewsWithIds.put(R.id.eatView, 7);
        sViewsWithIds.put(R.id.eatProgress, 8);
        sViewsWithIds.put(R.id.cleanView, 9);
        sViewsWithIds.put(R.id.cleanProgress, 10);
        sViewsWithIds.put(R.id.moodView, 11);
        sViewsWithIds.put(R.id.moodProgress, 12);
        sViewsWithIds.put(R.id.intelligenceView, 13);
        sViewsWithIds.put(R.id.intelligenceProgress, 14);
        sViewsWithIds.put(R.id.levelInfoView, 15);
        sViewsWithIds.put(R.id.levelInfoProgress, 16);
        sViewsWithIds.put(R.id.userPetView, 17);
        sViewsWithIds.put(R.id.userPetDanView, 18);
        sViewsWithIds.put(R.id.hatchTimeView, 19);
        sViewsWithIds.put(R.id.hatchView, 20);
        sViewsWithIds.put(R.id.hatchHintView, 21);
        sViewsWithIds.put(R.id.bottomView, 22);
        sViewsWithIds.put(R.id.eatPackageView, 23);
        sViewsWithIds.put(R.id.cleanPackageView, 24);
        sViewsWithIds.put(R.id.moodPackageView, 25);
        sViewsWithIds.put(R.id.intelligencePackageView, 26);
        sViewsWithIds.put(R.id.baoGuoView, 27);
        sViewsWithIds.put(R.id.signInView, 28);
        sViewsWithIds.put(R.id.shopView, 29);
        sViewsWithIds.put(R.id.taskInfoView, 30);
        sViewsWithIds.put(R.id.zhuannpanView, 31);
        sViewsWithIds.put(R.id.feicuidashiView, 32);
    }

    public FragmentHomeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings is given 33 so every slot from 0 to 32 has a place; a new id needs both a
        // table entry and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Nothing is kept privately, because slot 0, the root ScrollView, is passed as the twelfth
        // argument, fragmentHomeContainer. By the same alphabetical ordering, the first argument,
        // baoGuoView, is slot 27.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[27]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.TextView) bindings[10]
            , (android.widget.SeekBar) bindings[9]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.TextView) bindings[8]
            , (android.widget.SeekBar) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ScrollView) bindings[0]
            , (android.widget.TextView) bindings[21]
            , (com.jalronor.view.Anticlockwise) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.TextView) bindings[14]
            , (android.widget.SeekBar) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.SeekBar) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.TextView) bindings[12]
            , (android.widget.SeekBar) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[30]
            , (android.widget.ImageView) bindings[18]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[31]
            );
        // The root is reached through fragmentHomeContainer, which the parent set from slot 0. Its
        // layout tag has already been used by mapBindings and is cleared before setRootTag stores
        // this binding on the root.
        this.fragmentHomeContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones value the field starts with; any nonzero value counts as
                // pending in hasPendingBindings.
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
        // No case exists, so every variableId reports true and nothing is stored.
        switch (variableId) {
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change notification can mark bindings dirty. In this class,
        // invalidateAll is the only method that sets the flag nonzero.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under the lock shared with invalidateAll keeps the 64-bit value
            // from being torn between threads; afterwards hasPendingBindings returns false.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
