/*
 * Exposes the network thumbnail view of a media-files image item as one final field, set once by
 * the subclass constructor; no inflate factory is declared here.
 */
package com.sylelor.team.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.sylelor.team.uiutils.imageviewes.NetworkImageView;

public abstract class ListItemConversationMediaFilesImageBinding extends ViewDataBinding {
    @NonNull
    public final NetworkImageView thumbnail;

    protected ListItemConversationMediaFilesImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
            NetworkImageView thumbnail) {
        super(_bindingComponent, _root, _localFieldCount);
        this.thumbnail = thumbnail;
    }
}
