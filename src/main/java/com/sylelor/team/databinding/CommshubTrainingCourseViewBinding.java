/*
 * Declares a layout binding that exposes its inflated child views as final fields and holds one
 * nullable Boolean state for a concrete subclass to render. Callers get an instance from either
 * inflate overload. Both overloads go through ViewDataBinding.inflateInternal and cast the result.
 * A subclass in this package passes the views to the constructor and implements setCompleted,
 * which turns the stored flag into view state.
 */
package com.sylelor.team.databinding;

import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.sylelor.team.commshub.conversation.views.thumbnail.ThumbnailView;
import com.sylelor.team.commshub.conversation.views.thumbnail.files.FileThumbnailView;
import com.sylelor.team.commshub.conversation.views.thumbnail.video.VideoThumbnailView;

public abstract class CommshubTrainingCourseViewBinding extends ViewDataBinding {
    public final MaterialButton button;
    public final FileThumbnailView fileThumbnailView;
    public final MaterialTextView materialTextView;
    /**
     * Last value passed to setCompleted. It is null until a setter runs, and getCompleted returns
     * it exactly as stored.
     */
    protected Boolean completed;
    public final TextView textView;
    public final ThumbnailView thumbnailView;
    public final VideoThumbnailView videoThumbnailView;

    protected CommshubTrainingCourseViewBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView textView, FileThumbnailView fileThumbnailView, ThumbnailView thumbnailView, MaterialButton button, MaterialTextView materialTextView, VideoThumbnailView videoThumbnailView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
        this.fileThumbnailView = fileThumbnailView;
        this.thumbnailView = thumbnailView;
        this.button = button;
        this.materialTextView = materialTextView;
        this.videoThumbnailView = videoThumbnailView;
    }

    /**
     * The subclass in this package stores the value, sets a dirty bit and requests a rebind, so
     * the views pick it up on the next binding pass.
     */
    public abstract void setCompleted(Boolean bool);

    @Nullable
    public Boolean getCompleted() {
        return completed;
    }

    public static CommshubTrainingCourseViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The no-component overload uses the default binding component from DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CommshubTrainingCourseViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast only succeeds when the data-binding runtime maps the inflated layout to a
        // subclass of this class.
        return (CommshubTrainingCourseViewBinding) ViewDataBinding.inflateInternal(inflater, 2131558631, root, attachToRoot, component);
    }
}
