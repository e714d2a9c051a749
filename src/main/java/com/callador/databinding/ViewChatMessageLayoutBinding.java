/*
 * Exposes seven views of the chat message screen as typed fields: a top bar, a title, a status-bar
 * View, the message area, an empty-state view, a SpringView from the springview library and the
 * app's SlideRecyclerView. Static factories inflate R.layout.view_chat_message_layout or bind a
 * view already inflated from it. The forms without a component pass DataBindingUtil's default to
 * the deprecated forms, which call ViewDataBinding.
 */
package com.callador.databinding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.liaoinstan.springview.widget.SpringView;
import com.callador.R;
import com.callador.view.SlideRecyclerView;

public abstract class ViewChatMessageLayoutBinding extends ViewDataBinding {
    public final LinearLayout emptyView;
    public final LinearLayout messageLayout;
    /**
     * Typed as the app's SlideRecyclerView, so the layout must use that class at this id.
     */
    public final SlideRecyclerView recyclerView;
    public final SpringView springMine;
    /**
     * statusBar is a plain View, so only View methods are available through this field.
     */
    public final View statusBar;
    public final TextView titleTextView;
    public final RelativeLayout topView;
    /**
     * Parameters follow field-name order. A subclass has to pass the views in this order, each
     * cast to the declared type.
     */
    protected ViewChatMessageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout emptyView
        , android.widget.LinearLayout messageLayout
        , com.callador.view.SlideRecyclerView recyclerView
        , com.liaoinstan.springview.widget.SpringView springMine
        , android.view.View statusBar
        , android.widget.TextView titleTextView
        , android.widget.RelativeLayout topView
        ) {
        // The field count reaches ViewDataBinding before the view fields are set.
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.messageLayout = messageLayout;
        this.recyclerView = recyclerView;
        this.springMine = springMine;
        this.statusBar = statusBar;
        this.titleTextView = titleTextView;
        this.topView = topView;
    }

    /**
     * Uses the given root and attachToRoot with the default component.
     */
    public static ViewChatMessageLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewChatMessageLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Inflates the chat message layout through ViewDataBinding and returns it typed as this
        // class.
        return ViewDataBinding.<ViewChatMessageLayoutBinding>inflateInternal(inflater, R.layout.view_chat_message_layout, root, attachToRoot, bindingComponent);
    }
    /**
     * With no parent, this delegates to the two-argument form that uses the default component.
     */
    public static ViewChatMessageLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewChatMessageLayoutBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // A null parent and false mean the returned view is not attached.
        return ViewDataBinding.<ViewChatMessageLayoutBinding>inflateInternal(inflater, R.layout.view_chat_message_layout, null, false, bindingComponent);
    }
    public static ViewChatMessageLayoutBinding bind(View view) {
        // Binds an existing view with the default component.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewChatMessageLayoutBinding bind(View view, Object bindingComponent) {
        // The layout id tells ViewDataBinding which binding to create, and the result is cast
        // here.
        return (ViewChatMessageLayoutBinding)bind(bindingComponent, view, R.layout.view_chat_message_layout);
    }
}
