/*
 * Exposes the header text view and action button of the conversation header layout as final
 * fields, and inflates that layout. Both inflate overloads reach ViewDataBinding.inflateInternal
 * with the list_item_conversation_header resource, and the binding it returns already holds both
 * views.
 */
package com.sylelor.team.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemConversationHeaderBinding extends ViewDataBinding {
    @NonNull
    public final TextView headerText;
    @NonNull
    public final ImageButton actionButton;

    /**
     * Only subclasses call this, passing views they have already found; both fields are set once
     * and not changed afterwards.
     */
    protected ListItemConversationHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView headerText, ImageButton actionButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerText = headerText;
        this.actionButton = actionButton;
    }

    /**
     * Delegates using the component from DataBindingUtil.getDefaultComponent().
     */
    @NonNull
    public static ListItemConversationHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * root may be null, and the inflated view joins root only when attachToRoot is true; component
     * goes to inflateInternal unchanged.
     */
    @NonNull
    public static ListItemConversationHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ListItemConversationHeaderBinding) ViewDataBinding.inflateInternal(inflater,
                com.sylelor.team.R.layout.list_item_conversation_header, root, attachToRoot, component);
    }
}
