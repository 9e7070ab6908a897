/*
 * Declares the binding for a layout whose root is a single footer button with no variables, plus
 * static inflate helpers that create it.
 */
package com.sylelor.team.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemMoreLessFooterButtonBinding extends ViewDataBinding {
    /**
     * The root button of the layout. The binding never writes to it, so its text and click
     * handling must be set on it directly.
     */
    @NonNull
    public final com.google.android.material.button.MaterialButton footerButton;

    protected ListItemMoreLessFooterButtonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton footerButton
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.footerButton = footerButton;
    }
    /**
     * Uses the default binding component registered with DataBindingUtil.
     */
    @NonNull
    public static ListItemMoreLessFooterButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type, otherwise behavior is the same
     * as {@link ListItemMoreLessFooterButtonBinding#inflate(LayoutInflater, ViewGroup, boolean)}.
     */
    @NonNull
    public static ListItemMoreLessFooterButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // Inflates list_item_more_less_footer_button and returns its binding, cast to this type.
        return (ListItemMoreLessFooterButtonBinding)ViewDataBinding.inflateInternal(inflater, com.sylelor.team.R.layout.list_item_more_less_footer_button, root, attachToRoot, component);
    }

}
