/*
 * Exposes the single content TextView of the message text layout and provides static inflate and
 * bind factories for R.layout.message_text_layout. The overloads without a component delegate with
 * DataBindingUtil's default component. The deprecated overloads that take a component do the
 * actual work through ViewDataBinding.
 */
package com.callador.databinding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.callador.R;

public abstract class MessageTextLayoutBinding extends ViewDataBinding {
    public final TextView contentTextView;
    /**
     * The TextView comes from the subclass, which finds it in the inflated tree by id.
     */
    protected MessageTextLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView contentTextView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentTextView = contentTextView;
    }

    /**
     * Keeps root and attachToRoot unchanged and adds only the default component.
     */
    public static MessageTextLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MessageTextLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return ViewDataBinding.<MessageTextLayoutBinding>inflateInternal(inflater, R.layout.message_text_layout, root, attachToRoot, bindingComponent);
    }
    /**
     * A parentless inflate: it delegates to the overload that passes a null root and false.
     */
    public static MessageTextLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MessageTextLayoutBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return ViewDataBinding.<MessageTextLayoutBinding>inflateInternal(inflater, R.layout.message_text_layout, null, false, bindingComponent);
    }
    public static MessageTextLayoutBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MessageTextLayoutBinding bind(View view, Object bindingComponent) {
        // Binds an existing view against message_text_layout and casts the result to this type.
        return (MessageTextLayoutBinding)bind(bindingComponent, view, R.layout.message_text_layout);
    }
}
