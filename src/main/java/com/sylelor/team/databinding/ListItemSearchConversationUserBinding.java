/*
 * Declares the binding for a layout holding a searchInput text field, with no data variables. The
 * three-argument inflate passes DataBindingUtil's default component to the four-argument one. That
 * one inflates list_item_search_conversation_user, attaching to root only when attachToRoot is
 * true.
 */
package com.sylelor.team.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

public abstract class ListItemSearchConversationUserBinding extends ViewDataBinding {


    public final TextInputEditText searchInput;

    protected ListItemSearchConversationUserBinding(Object bindingComponent, View root, int localFieldCount
            , TextInputEditText searchInput
    ) {
        super(bindingComponent, root, localFieldCount);
        this.searchInput = searchInput;
    }

    public static ListItemSearchConversationUserBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ListItemSearchConversationUserBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, com.sylelor.team.R.layout.list_item_search_conversation_user, root, attachToRoot, bindingComponent);
    }
}
