/*
 * Exposes the single VideoThumbnailView of a video-thumbnail list item. There are no bindable
 * variables, so callers configure that view directly.
 */
package com.sylelor.team.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.sylelor.team.commshub.conversation.views.thumbnail.video.VideoThumbnailView;

public abstract class ListItemVideoThumbnailBinding extends ViewDataBinding {

    public final VideoThumbnailView thumbnailView;

    protected ListItemVideoThumbnailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        VideoThumbnailView thumbnailView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.thumbnailView = thumbnailView;
    }
}
