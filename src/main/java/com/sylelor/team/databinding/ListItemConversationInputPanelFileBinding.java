/*
 * Exposes the file name label, remove button and file icon of an input-panel file item as final
 * fields, and inflates that layout. Both inflate overloads end in ViewDataBinding.inflateInternal
 * with the list_item_conversation_input_panel_file resource.
 */
package com.sylelor.team.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemConversationInputPanelFileBinding extends ViewDataBinding {
    @NonNull
    public final TextView fileName;
    @NonNull
    public final ImageButton removeButton;
    @NonNull
    public final ImageView fileIcon;

    /**
     * Only subclasses call this; the views arrive already located, and each field is set exactly
     * once.
     */
    protected ListItemConversationInputPanelFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView fileName, ImageButton removeButton, ImageView fileIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fileName = fileName;
        this.removeButton = removeButton;
        this.fileIcon = fileIcon;
    }

    /**
     * Delegates to the four-argument inflate using DataBindingUtil.getDefaultComponent().
     */
    @NonNull
    public static ListItemConversationInputPanelFileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates into root, which may be null, and adds the view to root only when attachToRoot is
     * true; component is forwarded as given.
     */
    @NonNull
    public static ListItemConversationInputPanelFileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ListItemConversationInputPanelFileBinding) ViewDataBinding.inflateInternal(inflater,
                com.sylelor.team.R.layout.list_item_conversation_input_panel_file, root, attachToRoot, component);
    }
}
