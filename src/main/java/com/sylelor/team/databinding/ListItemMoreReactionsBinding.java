/*
 * Declares the binding for a layout that holds a reactions text view, with no variables, plus
 * static inflate helpers.
 */
package com.sylelor.team.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemMoreReactionsBinding extends ViewDataBinding {
    /**
     * Found by id rather than by binding tag; the binding never writes to it.
     */
    @NonNull
    public final android.widget.TextView reactionsView;

    protected ListItemMoreReactionsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView reactionsView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.reactionsView = reactionsView;
    }
    /**
     * Uses the default binding component registered with DataBindingUtil.
     */
    @NonNull
    public static ListItemMoreReactionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type, otherwise behavior is the same
     * as {@link ListItemMoreReactionsBinding#inflate(LayoutInflater, ViewGroup, boolean)}.
     */
    @NonNull
    public static ListItemMoreReactionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // Inflates list_item_more_reactions and casts the result to this binding type.
        return (ListItemMoreReactionsBinding)ViewDataBinding.inflateInternal(inflater, com.sylelor.team.R.layout.list_item_more_reactions, root, attachToRoot, component);
    }

}
