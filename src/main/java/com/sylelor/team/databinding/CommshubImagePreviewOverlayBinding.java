/*
 * Holds the two ImageButtons of the image preview overlay layout and provides the static inflate
 * entry points. The three-argument inflate passes DataBindingUtil's default component to the
 * four-argument one. That one calls ViewDataBinding.inflateInternal with the
 * commshub_image_preview_overlay layout, and when attachToRoot is true the inflated view is added
 * to root.
 */
package com.sylelor.team.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CommshubImagePreviewOverlayBinding extends ViewDataBinding {
    public final android.widget.ImageButton first;
    public final android.widget.ImageButton second;

    protected CommshubImagePreviewOverlayBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageButton first
        , android.widget.ImageButton second
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.first = first;
        this.second = second;
    }
    public static CommshubImagePreviewOverlayBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static CommshubImagePreviewOverlayBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, java.lang.Object component) {
        return ViewDataBinding.inflateInternal(inflater, com.sylelor.team.R.layout.commshub_image_preview_overlay, root, attachToRoot, component);
    }

}
