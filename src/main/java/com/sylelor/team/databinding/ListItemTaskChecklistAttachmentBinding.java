/*
 * Abstract binding for an attachment row. It holds the row's views: a title, a size text, a status
 * icon, a progress bar and delete, retry, open and cancel buttons. It also holds four nullable
 * variables, a MediaItem and three Boolean flags. Subclasses implement the setters, and the
 * getters return the stored values, which stay null until set.
 */
package com.sylelor.team.databinding;

import androidx.annotation.Nullable;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.sylelor.team.logbook.attachment.model.MediaItem;

public abstract class ListItemTaskChecklistAttachmentBinding extends ViewDataBinding {
    /**
     * Each view field is assigned once in the constructor, in the order the subclass passes the
     * views.
     */
    public final android.widget.FrameLayout frameLayout;
    public final android.widget.TextView titleText;
    public final android.widget.ImageButton deleteButton;
    public final android.widget.TextView sizeText;
    public final android.widget.ImageView statusIcon;
    public final android.widget.ImageButton retryButton;
    public final android.widget.ProgressBar progressBar;
    public final android.widget.ImageButton openButton;
    public final android.widget.ImageButton cancelButton;
    protected MediaItem mMediaItem;
    /**
     * The flags are boxed Booleans, so null means never set; the subclass reads them through
     * safeUnbox, which turns null into false.
     */
    protected Boolean mIsDeleting;
    protected Boolean mIsSyncing;
    protected Boolean mIsUploading;
    /**
     * The subclass passes its views in this parameter order; the assignments below follow that
     * same order.
     */
    protected ListItemTaskChecklistAttachmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout frameLayout, android.widget.TextView titleText, android.widget.ImageButton deleteButton, android.widget.TextView sizeText, android.widget.ImageView statusIcon, android.widget.ImageButton retryButton, android.widget.ProgressBar progressBar, android.widget.ImageButton openButton, android.widget.ImageButton cancelButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.titleText = titleText;
        this.deleteButton = deleteButton;
        this.sizeText = sizeText;
        this.statusIcon = statusIcon;
        this.retryButton = retryButton;
        this.progressBar = progressBar;
        this.openButton = openButton;
        this.cancelButton = cancelButton;
    }

    public abstract void setMediaItem(MediaItem MediaItem);

    @Nullable
    public MediaItem getMediaItem() {
        return mMediaItem;
    }

    public abstract void setIsUploading(Boolean IsUploading);

    @Nullable
    public Boolean getIsUploading() {
        return mIsUploading;
    }

    public abstract void setIsDeleting(Boolean IsDeleting);

    @Nullable
    public Boolean getIsDeleting() {
        return mIsDeleting;
    }

    public abstract void setIsSyncing(Boolean IsSyncing);

    @Nullable
    public Boolean getIsSyncing() {
        return mIsSyncing;
    }

}
