/*
 * Exposes the 33 views of the fragment_home layout as public final fields and offers static
 * factories that inflate that layout or bind to a view already inflated from it. The
 * implementation class maps the layout into an array and passes one entry per constructor
 * parameter. The parameters follow the fields' alphabetical order, so a new view must be added at
 * the same place in the field list, the constructor and the implementation's super call. Factories
 * without a component argument use DataBindingUtil's default component.
 */
package com.jalronor.databinding;

import android.view.View;

public abstract class FragmentHomeBinding extends android.databinding.ViewDataBinding {

    public final android.widget.TextView baoGuoView;
    /**
     * bottomView, cleanPackageView, eatPackageView, intelligencePackageView and moodPackageView
     * are the five LinearLayouts; experiencePackageView, despite the similar name, is a TextView.
     */
    public final android.widget.LinearLayout bottomView;
    public final android.widget.LinearLayout cleanPackageView;
    public final android.widget.TextView cleanProgress;
    /**
     * The five SeekBars (cleanView, eatView, intelligenceView, levelInfoView and moodView) each
     * have a TextView whose name swaps the View suffix for Progress. This class does not link a
     * bar to its text.
     */
    public final android.widget.SeekBar cleanView;
    public final android.widget.LinearLayout eatPackageView;
    public final android.widget.TextView eatProgress;
    public final android.widget.SeekBar eatView;
    public final android.widget.TextView experiencePackageView;
    public final android.widget.TextView feicuidashiView;
    public final android.widget.TextView formView;
    /**
     * fragmentHomeContainer is the layout's root ScrollView, slot 0 in the implementation, so the
     * root is exposed both here and through getRoot.
     */
    public final android.widget.ScrollView fragmentHomeContainer;
    public final android.widget.TextView hatchHintView;
    /**
     * hatchTimeView is typed as the app's own Anticlockwise view, so the layout must declare that
     * class for the implementation's cast to succeed.
     */
    public final com.jalronor.view.Anticlockwise hatchTimeView;
    public final android.widget.ImageView hatchView;
    public final android.widget.LinearLayout intelligencePackageView;
    public final android.widget.TextView intelligenceProgress;
    public final android.widget.SeekBar intelligenceView;
    public final android.widget.TextView levelInfoProgress;
    public final android.widget.SeekBar levelInfoView;
    public final android.widget.TextView levelView;
    public final android.widget.LinearLayout moodPackageView;
    public final android.widget.TextView moodProgress;
    public final android.widget.SeekBar moodView;
    public final android.widget.TextView petNameView;
    public final android.widget.TextView shopView;
    public final android.widget.TextView signInView;
    public final android.widget.TextView taskInfoView;
    public final android.widget.ImageView userPetDanView;
    /**
     * userPetView is a SimpleDraweeView from the drawee library, unlike userPetDanView and
     * hatchView, which are plain ImageViews.
     */
    public final com.facebook.drawee.view.SimpleDraweeView userPetView;
    public final android.widget.TextView washPackagesView;
    public final android.widget.TextView weightView;
    public final android.widget.TextView zhuannpanView;

    /**
     * The implementation passes 0 as the local field count, since nothing in this layout is
     * observed.
     */
    protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.TextView baoGuoView, android.widget.LinearLayout bottomView,
        android.widget.LinearLayout cleanPackageView, android.widget.TextView cleanProgress,
        android.widget.SeekBar cleanView, android.widget.LinearLayout eatPackageView,
        android.widget.TextView eatProgress, android.widget.SeekBar eatView,
        android.widget.TextView experiencePackageView, android.widget.TextView feicuidashiView,
        android.widget.TextView formView, android.widget.ScrollView fragmentHomeContainer,
        android.widget.TextView hatchHintView, com.jalronor.view.Anticlockwise hatchTimeView,
        android.widget.ImageView hatchView, android.widget.LinearLayout intelligencePackageView,
        android.widget.TextView intelligenceProgress, android.widget.SeekBar intelligenceView,
        android.widget.TextView levelInfoProgress, android.widget.SeekBar levelInfoView,
        android.widget.TextView levelView, android.widget.LinearLayout moodPackageView,
        android.widget.TextView moodProgress, android.widget.SeekBar moodView,
        android.widget.TextView petNameView, android.widget.TextView shopView,
        android.widget.TextView signInView, android.widget.TextView taskInfoView,
        android.widget.ImageView userPetDanView, com.facebook.drawee.view.SimpleDraweeView userPetView,
        android.widget.TextView washPackagesView, android.widget.TextView weightView,
        android.widget.TextView zhuannpanView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.baoGuoView = baoGuoView;
        this.bottomView = bottomView;
        this.cleanPackageView = cleanPackageView;
        this.cleanProgress = cleanProgress;
        this.cleanView = cleanView;
        this.eatPackageView = eatPackageView;
        this.eatProgress = eatProgress;
        this.eatView = eatView;
        this.experiencePackageView = experiencePackageView;
        this.feicuidashiView = feicuidashiView;
        this.formView = formView;
        this.fragmentHomeContainer = fragmentHomeContainer;
        this.hatchHintView = hatchHintView;
        this.hatchTimeView = hatchTimeView;
        this.hatchView = hatchView;
        this.intelligencePackageView = intelligencePackageView;
        this.intelligenceProgress = intelligenceProgress;
        this.intelligenceView = intelligenceView;
        this.levelInfoProgress = levelInfoProgress;
        this.levelInfoView = levelInfoView;
        this.levelView = levelView;
        this.moodPackageView = moodPackageView;
        this.moodProgress = moodProgress;
        this.moodView = moodView;
        this.petNameView = petNameView;
        this.shopView = shopView;
        this.signInView = signInView;
        this.taskInfoView = taskInfoView;
        this.userPetDanView = userPetDanView;
        this.userPetView = userPetView;
        this.washPackagesView = washPackagesView;
        this.weightView = weightView;
        this.zhuannpanView = zhuannpanView;
    }

    /**
     * Inflates into root and attaches only if attachToRoot is true. The component is whatever
     * DataBindingUtil holds as default, which is null if none was set.
     */
    public static FragmentHomeBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentHomeBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast relies on inflateInternal returning the binding registered for
        // R.layout.fragment_home.
        return (FragmentHomeBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, com.jalronor.R.layout.fragment_home, root, attachToRoot, bindingComponent);
    }
    public static FragmentHomeBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentHomeBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        // With a null parent and false, the inflated root is left detached and without parent
        // layout params, for the caller to attach later.
        return (FragmentHomeBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, com.jalronor.R.layout.fragment_home, null, false, bindingComponent);
    }
    public static FragmentHomeBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentHomeBinding bind(android.view.View view, Object bindingComponent) {
        // The view passed must have been inflated from fragment_home, since the result is cast to
        // this type.
        return (FragmentHomeBinding)bind(bindingComponent, view, com.jalronor.R.layout.fragment_home);
    }
}
