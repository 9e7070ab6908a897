/*
 * Exposes the media preview view and remove button of an input-panel media item as final fields,
 * and inflates that layout. The inflate overloads pass the
 * list_item_conversation_input_panel_media resource to ViewDataBinding.inflateInternal, and the
 * binding it returns already holds both views.
 */
package com.sylelor.team.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sylelor.team.commshub.views.MultiSourceImageView;

public abstract class ListItemConversationInputPanelMediaBinding extends ViewDataBinding {
    @NonNull
    public final MultiSourceImageView mediaView;
    @NonNull
    public final ImageButton removeButton;

    /**
     * Subclasses pass the two views they have already found; both fields are set once here.
     */
    protected ListItemConversationInputPanelMediaBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MultiSourceImageView mediaView, ImageButton removeButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mediaView = mediaView;
        this.removeButton = removeButton;
    }

    /**
     * Uses the component returned by DataBindingUtil.getDefaultComponent().
     */
    @NonNull
    public static ListItemConversationInputPanelMediaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * root may be null; the view is attached only when attachToRoot is true, and component reaches
     * inflateInternal unchanged.
     */
    @NonNull
    public static ListItemConversationInputPanelMediaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ListItemConversationInputPanelMediaBinding) ViewDataBinding.inflateInternal(inflater,
                com.sylelor.team.R.layout.list_item_conversation_input_panel_media, root, attachToRoot, component);
    }
}
