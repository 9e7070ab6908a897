/*
 * Typed handle for the conversation message header row, exposing its headerText view. Both inflate
 * overloads build the layout through the data binding runtime and cast the result to this type.
 * The two-argument-plus-flag form passes the default binding component.
 */
package com.sylelor.team.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sylelor.team.R;

public abstract class ListItemConversationMessageHeaderBinding extends ViewDataBinding {
    public final TextView headerText;

    protected ListItemConversationMessageHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView headerText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerText = headerText;
    }
    /**
     * The default DataBindingComponent may be null when none was set, and the binding then works
     * without a component.
     */
    public static ListItemConversationMessageHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ListItemConversationMessageHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ListItemConversationMessageHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_conversation_message_header, root, attachToRoot, bindingComponent);
    }
}
