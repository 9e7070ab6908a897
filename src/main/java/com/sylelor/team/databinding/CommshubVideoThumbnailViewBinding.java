/*
 * Declares a layout binding that exposes an included child binding, a frame layout, a network
 * image view, an upload progress view and a play icon as final fields. Instances come from either
 * inflate overload, which inflates through ViewDataBinding.inflateInternal and casts the result. A
 * concrete subclass supplies the views and the included binding to the constructor.
 */
package com.sylelor.team.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sylelor.team.commshub.conversation.views.thumbnail.UploadingProgressView;
import com.sylelor.team.uiutils.imageviewes.NetworkImageView;

public abstract class CommshubVideoThumbnailViewBinding extends ViewDataBinding {
    /**
     * Binding of an included layout; its views are reached through this object, not as direct
     * fields.
     */
    public final CorruptedVideoLayoutBinding corruptedVideoLayout;
    public final FrameLayout frameLayout;
    public final NetworkImageView thumbnailImage;
    public final UploadingProgressView uploadingProgress;

    public final android.widget.ImageView playIcon;

    protected CommshubVideoThumbnailViewBinding(Object _bindingComponent, View _root, int _localFieldCount, CorruptedVideoLayoutBinding corruptedVideoLayout, FrameLayout frameLayout, NetworkImageView thumbnailImage, UploadingProgressView uploadingProgress, android.widget.ImageView playIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.playIcon = playIcon;
        this.corruptedVideoLayout = corruptedVideoLayout;
        this.frameLayout = frameLayout;
        this.thumbnailImage = thumbnailImage;
        this.uploadingProgress = uploadingProgress;
    }

    public static CommshubVideoThumbnailViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component from DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CommshubVideoThumbnailViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast only holds when the data-binding runtime maps the inflated layout to a subclass
        // of this class.
        return (CommshubVideoThumbnailViewBinding) ViewDataBinding.inflateInternal(inflater, 2131558634, root, attachToRoot, component);
    }
}
