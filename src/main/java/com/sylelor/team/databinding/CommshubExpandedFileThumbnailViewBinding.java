/*
 * Abstract data-binding class for a layout with one image view and one text view, which it keeps
 * as public fields. The static inflate methods create the concrete binding through
 * ViewDataBinding.inflateInternal, and the three-argument form falls back to the default binding
 * component.
 */
package com.sylelor.team.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public abstract class CommshubExpandedFileThumbnailViewBinding extends ViewDataBinding {

    public final ImageView thumbnail;

    public final TextView fileName;

    /**
     * The concrete subclass calls this with views it has already found in the inflated hierarchy,
     * and it passes zero local fields.
     */
    protected CommshubExpandedFileThumbnailViewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView thumbnail, TextView fileName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.thumbnail = thumbnail;
        this.fileName = fileName;
    }

    @NonNull
    public static CommshubExpandedFileThumbnailViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @SuppressWarnings("deprecation")
    public static CommshubExpandedFileThumbnailViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Casts the binding that inflateInternal creates for this numeric layout id, which is
        // attached to root only when attachToRoot is true.
        return (CommshubExpandedFileThumbnailViewBinding)ViewDataBinding.inflateInternal(inflater, 2131558604, root, attachToRoot, component);
    }
}
