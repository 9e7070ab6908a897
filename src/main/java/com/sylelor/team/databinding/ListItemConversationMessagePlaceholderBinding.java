/*
 * Typed handle for the conversation message placeholder row; it exposes no views and declares no
 * variables. Both inflate overloads go through inflateInternal with the placeholder layout and
 * cast the result. The shorter overload supplies the default binding component.
 */
package com.sylelor.team.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sylelor.team.R;

public abstract class ListItemConversationMessagePlaceholderBinding extends ViewDataBinding {

    protected ListItemConversationMessagePlaceholderBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public static ListItemConversationMessagePlaceholderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ListItemConversationMessagePlaceholderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ListItemConversationMessagePlaceholderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_conversation_message_placeholder, root, attachToRoot, bindingComponent);
    }
}
