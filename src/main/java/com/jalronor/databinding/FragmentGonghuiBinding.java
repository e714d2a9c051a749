/*
 * Exposes the views of the fragment_gonghui layout as public final fields and provides static
 * inflate and bind factories that produce an instance of this type. The fields are set once in the
 * constructor from arguments supplied by the implementation class, which reads them out of its
 * mapped view array. The constructor parameters follow the fields' alphabetical order, not their
 * position in the layout. Factories without a component argument fall back to DataBindingUtil's
 * default component.
 */
package com.jalronor.databinding;

import android.view.View;

public abstract class FragmentGonghuiBinding extends android.databinding.ViewDataBinding {

    /**
     * Only views that have an id in the layout appear here; the root RelativeLayout is held by the
     * implementation instead.
     */
    public final android.widget.ImageView blurImage;
    public final android.widget.TextView chatGroupEditView;
    /**
     * chatGroupList is one of four RecyclerViews here, along with groupNoticeList,
     * recyclerViewMember and recyclerViewTask. This class sets no adapter on any of them.
     */
    public final android.support.v7.widget.RecyclerView chatGroupList;
    public final android.widget.TextView chatTextView;
    public final android.widget.TextView createGroupView;
    public final android.widget.ScrollView fragmentGonghuiContainer;
    public final android.widget.TextView groupDescView;
    public final android.widget.ImageView groupIconView;
    /**
     * groupInfoLayout and groupJoinLayout are the two LinearLayout containers the binding exposes.
     */
    public final android.widget.LinearLayout groupInfoLayout;
    public final android.widget.LinearLayout groupJoinLayout;
    public final android.widget.TextView groupNameView;
    public final android.support.v7.widget.RecyclerView groupNoticeList;
    public final android.widget.TextView indexView;
    public final android.widget.TextView moreNoticeView;
    public final android.widget.TextView powerView;
    /**
     * radioButtonMember and radioButtonTask are held apart from radioGroupView, so callers can
     * read or check either button without looking it up inside the group.
     */
    public final android.widget.RadioButton radioButtonMember;
    public final android.widget.RadioButton radioButtonTask;
    public final android.widget.RadioGroup radioGroupView;
    public final android.support.v7.widget.RecyclerView recyclerViewMember;
    public final android.support.v7.widget.RecyclerView recyclerViewTask;
    public final android.widget.TextView sendNoticeView;
    public final android.widget.TextView userNameView;
    public final android.widget.TextView waitListView;

    /**
     * The implementation passes 0 as the local field count, so no observable fields are tracked.
     * Adding a view means inserting a parameter here at its alphabetical place and the matching
     * slot at the same position in the implementation's super call.
     */
    protected FragmentGonghuiBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.ImageView blurImage, android.widget.TextView chatGroupEditView,
        android.support.v7.widget.RecyclerView chatGroupList, android.widget.TextView chatTextView,
        android.widget.TextView createGroupView, android.widget.ScrollView fragmentGonghuiContainer,
        android.widget.TextView groupDescView, android.widget.ImageView groupIconView,
        android.widget.LinearLayout groupInfoLayout, android.widget.LinearLayout groupJoinLayout,
        android.widget.TextView groupNameView, android.support.v7.widget.RecyclerView groupNoticeList,
        android.widget.TextView indexView, android.widget.TextView moreNoticeView,
        android.widget.TextView powerView, android.widget.RadioButton radioButtonMember,
        android.widget.RadioButton radioButtonTask, android.widget.RadioGroup radioGroupView,
        android.support.v7.widget.RecyclerView recyclerViewMember,
        android.support.v7.widget.RecyclerView recyclerViewTask,
        android.widget.TextView sendNoticeView, android.widget.TextView userNameView,
        android.widget.TextView waitListView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.blurImage = blurImage;
        this.chatGroupEditView = chatGroupEditView;
        this.chatGroupList = chatGroupList;
        this.chatTextView = chatTextView;
        this.createGroupView = createGroupView;
        this.fragmentGonghuiContainer = fragmentGonghuiContainer;
        this.groupDescView = groupDescView;
        this.groupIconView = groupIconView;
        this.groupInfoLayout = groupInfoLayout;
        this.groupJoinLayout = groupJoinLayout;
        this.groupNameView = groupNameView;
        this.groupNoticeList = groupNoticeList;
        this.indexView = indexView;
        this.moreNoticeView = moreNoticeView;
        this.powerView = powerView;
        this.radioButtonMember = radioButtonMember;
        this.radioButtonTask = radioButtonTask;
        this.radioGroupView = radioGroupView;
        this.recyclerViewMember = recyclerViewMember;
        this.recyclerViewTask = recyclerViewTask;
        this.sendNoticeView = sendNoticeView;
        this.userNameView = userNameView;
        this.waitListView = waitListView;
    }

    public static FragmentGonghuiBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentGonghuiBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // inflateInternal inflates R.layout.fragment_gonghui into root, attaches it only when
        // attachToRoot is true, and returns the binding created for it.
        return (FragmentGonghuiBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, com.jalronor.R.layout.fragment_gonghui, root, attachToRoot, bindingComponent);
    }
    public static FragmentGonghuiBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentGonghuiBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        // Passing a null parent and false means the view is not attached and receives no parent
        // layout params.
        return (FragmentGonghuiBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, com.jalronor.R.layout.fragment_gonghui, null, false, bindingComponent);
    }
    public static FragmentGonghuiBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentGonghuiBinding bind(android.view.View view, Object bindingComponent) {
        // Binds to a view already inflated from fragment_gonghui instead of inflating a new one; a
        // view from another layout would not cast to this type.
        return (FragmentGonghuiBinding)bind(bindingComponent, view, com.jalronor.R.layout.fragment_gonghui);
    }
}
