/*
 * Fills the base binding's view fields from the inflated chat screen and tracks whether a rebind
 * is due. The constructor maps the layout once through mapBindings into an array indexed by the
 * slots in sViewsWithIds, hands the entries to the base constructor, then marks everything dirty.
 * executeBindings later only clears that mark, as the layout binds no expressions.
 */
package com.callador.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.callador.R;

/**
 * Binding for the chat screen; slot 0 is the RelativeLayout root.
 */
public class ActivityImchatBindingImpl extends ActivityImchatBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers 1 to 10 are indices into the bindings array. Slot 0 is reserved for the
        // root, so the array needs 11 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rootLayout, 1);
        sViewsWithIds.put(R.id.backView, 2);
        sViewsWithIds.put(R.id.titleTextView, 3);
        sViewsWithIds.put(R.id.titleNumTextView, 4);
        sViewsWithIds.put(R.id.vipVIew, 5);
        sViewsWithIds.put(R.id.menuImageView, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
        sViewsWithIds.put(R.id.chatTextView, 8);
        sViewsWithIds.put(R.id.audioRecorderView, 9);
        sViewsWithIds.put(R.id.audioHintImageView, 10);
    }
    private final android.widget.RelativeLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ActivityImchatBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 11 is the slot count: the root plus the ten views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityImchatBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's parameter order, not slot order:
        // audioHintImageView comes first but reads slot 10. The 0 means no observable fields are
        // tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[10]
            , (com.callador.view.AudioRecorderView) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (com.callador.view.ChatEditTextView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.support.v7.widget.RecyclerView) bindings[7]
            , (com.callador.view.LinearLayoutHasResizeListener) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the layout tag that the mapper checked, now that the views are mapped.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with a binding pending, so the first rebind runs.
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
            // The layout has no variables, so the value is dropped, and true is still returned for
            // every id.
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
            dirtyFlags = mDirtyFlags;
            // Clearing the flags under the lock makes hasPendingBindings turn false. No
            // expressions are bound, so nothing more runs.
            mDirtyFlags = 0;
        }
    }
}
