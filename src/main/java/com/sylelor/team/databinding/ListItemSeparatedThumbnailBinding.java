/*
 * Holds the single thumbnail view of a list row that has no data variables; the implementation
 * subclass supplies that view from the inflated layout.
 */
package com.sylelor.team.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.sylelor.team.commshub.conversation.views.thumbnail.ThumbnailView;

public abstract class ListItemSeparatedThumbnailBinding extends ViewDataBinding {
    public final ThumbnailView thumbnail;

protected ListItemSeparatedThumbnailBinding(Object _bindingComponent, View _root,
        int _localFieldCount
        , ThumbnailView thumbnail
        ) {
            super(_bindingComponent, _root, _localFieldCount);
this.thumbnail = thumbnail;
}

}
