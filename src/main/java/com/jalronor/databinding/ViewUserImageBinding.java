/*
 * Exposes the nine MyImageView slots of the view_user_image layout and offers static ways to get a
 * binding for it. The subclass finds the views and passes them in order to the protected
 * constructor, which stores them in final fields. Every inflate overload and bind(View) ends in a
 * call carrying this layout's id. Overloads without a component argument take DataBindingUtil's
 * default component, and the ones without a parent inflate a detached view.
 */
package com.jalronor.databinding;

import android.view.View;

/**
 * Base binding for view_user_image; each public field holds a view of it that has an id.
 */
public abstract class ViewUserImageBinding extends android.databinding.ViewDataBinding {

    /**
     * Each field is set once in the constructor and keeps the view found then; the number in the
     * name is the view's place in the constructor's parameter list.
     */
    public final com.base.view.MyImageView userAlbumView0;
    public final com.base.view.MyImageView userAlbumView1;
    public final com.base.view.MyImageView userAlbumView2;
    public final com.base.view.MyImageView userAlbumView3;
    public final com.base.view.MyImageView userAlbumView4;
    public final com.base.view.MyImageView userAlbumView5;
    public final com.base.view.MyImageView userAlbumView6;
    public final com.base.view.MyImageView userAlbumView7;
    public final com.base.view.MyImageView userAlbumView8;

    /**
     * _localFieldCount is how many observable fields the subclass watches; the Impl passes 0.
     */
    protected ViewUserImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.base.view.MyImageView userAlbumView0,
        com.base.view.MyImageView userAlbumView1,
        com.base.view.MyImageView userAlbumView2,
        com.base.view.MyImageView userAlbumView3,
        com.base.view.MyImageView userAlbumView4,
        com.base.view.MyImageView userAlbumView5,
        com.base.view.MyImageView userAlbumView6,
        com.base.view.MyImageView userAlbumView7,
        com.base.view.MyImageView userAlbumView8) {
        super(_bindingComponent, _root, _localFieldCount);
        this.userAlbumView0 = userAlbumView0;
        this.userAlbumView1 = userAlbumView1;
        this.userAlbumView2 = userAlbumView2;
        this.userAlbumView3 = userAlbumView3;
        this.userAlbumView4 = userAlbumView4;
        this.userAlbumView5 = userAlbumView5;
        this.userAlbumView6 = userAlbumView6;
        this.userAlbumView7 = userAlbumView7;
        this.userAlbumView8 = userAlbumView8;
    }

    /**
     * With attachToRoot false the parent only supplies layout params, and the caller adds the view
     * itself.
     */
    public static ViewUserImageBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewUserImageBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ViewUserImageBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, com.jalronor.R.layout.view_user_image, root, attachToRoot, bindingComponent);
    }
    public static ViewUserImageBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewUserImageBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        // A null parent with false yields a view that has no parent and no layout params taken
        // from one.
        return (ViewUserImageBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, com.jalronor.R.layout.view_user_image, null, false, bindingComponent);
    }
    public static ViewUserImageBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewUserImageBinding bind(android.view.View view, Object bindingComponent) {
        // The cast holds only for a view inflated from view_user_image.
        return (ViewUserImageBinding)bind(bindingComponent, view, com.jalronor.R.layout.view_user_image);
    }
}
