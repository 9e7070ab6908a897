/*
 * Typed handle for the message viewer row layout, exposing its message text and avatar views as
 * public final fields. The static inflate overloads inflate that layout through the data binding
 * runtime and cast the result to this type, while a concrete subclass supplies the rebind logic.
 */
package com.sylelor.team.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sylelor.team.R;
import com.sylelor.team.commshub.views.AvatarImageView;

public abstract class ListItemCommshubMessageViewerBinding extends ViewDataBinding {
    @NonNull
    public final TextView messageText;
    @NonNull
    public final AvatarImageView avatarImage;

    /**
     * Callers pass views already found in the layout; the base constructor records the component,
     * the root and the count of observed fields.
     */
    protected ListItemCommshubMessageViewerBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView messageText, AvatarImageView avatarImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.messageText = messageText;
        this.avatarImage = avatarImage;
    }

    public static ListItemCommshubMessageViewerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The short form uses DataBindingUtil's default binding component, which may be null.
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ListItemCommshubMessageViewerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent,
            @Nullable Object bindingComponent) {
        // Returns the binding created for the inflated layout, cast to this type.
        return (ListItemCommshubMessageViewerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_commshub_message_viewer,
                parent, attachToParent, bindingComponent);
    }
}
