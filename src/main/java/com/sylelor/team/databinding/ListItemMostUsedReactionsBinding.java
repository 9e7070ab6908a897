/*
 * Declares the binding for a layout that holds one emoji text view, with no variables, plus static
 * inflate helpers that create it.
 */
package com.sylelor.team.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemMostUsedReactionsBinding extends ViewDataBinding {
    /**
     * Found by id rather than by binding tag; the binding never sets its content.
     */
    @NonNull
    public final androidx.emoji.widget.EmojiTextView mostUsedView;

    protected ListItemMostUsedReactionsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.emoji.widget.EmojiTextView mostUsedView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mostUsedView = mostUsedView;
    }
    /**
     * Uses the default binding component registered with DataBindingUtil.
     */
    @NonNull
    public static ListItemMostUsedReactionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type, otherwise behavior is the same
     * as {@link ListItemMostUsedReactionsBinding#inflate(LayoutInflater, ViewGroup, boolean)}.
     */
    @NonNull
    public static ListItemMostUsedReactionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // Inflates list_item_most_used_reactions and casts the result to this binding type.
        return (ListItemMostUsedReactionsBinding)ViewDataBinding.inflateInternal(inflater, com.sylelor.team.R.layout.list_item_most_used_reactions, root, attachToRoot, component);
    }

}
