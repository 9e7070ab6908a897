/*
 * Holds the file thumbnail view of a file list item for callers to set up directly, since this
 * binding declares no bound variables.
 */
package com.sylelor.team.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.sylelor.team.commshub.conversation.views.thumbnail.files.FileThumbnailView;

public abstract class ListItemCommshubFileBinding extends ViewDataBinding {
    @NonNull
    public final FileThumbnailView thumbnailView;

    protected ListItemCommshubFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FileThumbnailView thumbnailView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.thumbnailView = thumbnailView;
    }
}
