/*
 * Typed handle for the conversations footer row, exposing its MaterialButton. The inflate
 * overloads create that layout through the data binding runtime and cast the result, using the
 * default binding component when none is given.
 */
package com.sylelor.team.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.sylelor.team.R;

public abstract class ListItemConversationsFooterBinding extends ViewDataBinding {
    public final MaterialButton button;

    protected ListItemConversationsFooterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialButton button
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
    }
    public static ListItemConversationsFooterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * attachToRoot behaves as in LayoutInflater: when it is true, the inflated view is added to
     * root.
     */
    public static ListItemConversationsFooterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ListItemConversationsFooterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_conversations_footer, root, attachToRoot, bindingComponent);
    }
}
