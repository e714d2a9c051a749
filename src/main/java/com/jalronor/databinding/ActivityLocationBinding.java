/*
 * Declares the typed view fields for the location layout and the static entry points that inflate
 * it or attach to an existing tree. The fields include a MapView from the AMap SDK next to
 * ordinary widgets. The inflate overloads end in ViewDataBinding.inflateInternal and the bind
 * overloads end in the library bind call, both keyed by R.layout.activity_location. The overloads
 * without a component argument supply DataBindingUtil.getDefaultComponent() before forwarding to
 * the deprecated ones.
 */
package com.jalronor.databinding;

import android.support.annotation.NonNull;
import android.view.View;

import com.jalronor.R;

/**
 * Binding for the location choice screen (activity_location).
 */
public abstract class ActivityLocationBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.ImageView backView;
    @NonNull
    public final android.widget.TextView confirmTextView;
    @NonNull
    public final android.widget.ImageView locationView;
    /**
     * Holds only a reference to the AMap map widget. This binding calls none of its methods, so
     * forwarding lifecycle calls to it stays with the screen that owns the binding.
     */
    @NonNull
    public final com.amap.api.maps.MapView mapView;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.EditText searchEditText;

    /**
     * Parameters come in alphabetical order of field name. Two are ImageView, so a subclass that
     * swaps backView and locationView still compiles but wires the wrong widgets.
     */
    protected ActivityLocationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView backView
        , android.widget.TextView confirmTextView
        , android.widget.ImageView locationView
        , com.amap.api.maps.MapView mapView
        , android.support.v7.widget.RecyclerView recyclerView
        , android.widget.EditText searchEditText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backView = backView;
        this.confirmTextView = confirmTextView;
        this.locationView = locationView;
        this.mapView = mapView;
        this.recyclerView = recyclerView;
        this.searchEditText = searchEditText;
    }
    @NonNull
    public static ActivityLocationBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.Nullable
    public static ActivityLocationBinding bind(@android.support.annotation.NonNull final View view) {
        // Attaches to a view that was already inflated from this layout, using the default
        // component.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityLocationBinding inflate(@android.support.annotation.NonNull final android.view.LayoutInflater inflater, final Object bindingComponent) {
        return (ActivityLocationBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_location, null, false, bindingComponent);
    }
    @android.support.annotation.Nullable
    public static ActivityLocationBinding inflate(@android.support.annotation.NonNull final android.view.LayoutInflater inflater, final android.view.ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityLocationBinding inflate(@android.support.annotation.NonNull final android.view.LayoutInflater inflater, final android.view.ViewGroup root, final boolean attachToRoot, final Object bindingComponent) {
        // With attachToRoot true, the inflated view is added to root. With false, root only
        // supplies layout parameters, and the caller adds the view later.
        return (ActivityLocationBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_location, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @android.support.annotation.Nullable
    public static ActivityLocationBinding bind(@android.support.annotation.NonNull final View view, final Object bindingComponent) {
        return (ActivityLocationBinding) bind(bindingComponent, view, R.layout.activity_location);
    }
}
