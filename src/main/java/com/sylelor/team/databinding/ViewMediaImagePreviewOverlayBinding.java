/*
 * Declares the binding for the image preview overlay layout, exposing its close button, and
 * inflates that layout through the data binding library. The three-argument inflate passes
 * DataBindingUtil.getDefaultComponent to the four-argument one, which calls
 * ViewDataBinding.inflateInternal with view_media_image_preview_overlay and casts the result.
 */
package com.sylelor.team.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ViewMediaImagePreviewOverlayBinding extends ViewDataBinding {
    public final android.widget.ImageButton closeButton;

    protected ViewMediaImagePreviewOverlayBinding(Object bindingComponent, View root, int localFieldCount, android.widget.ImageButton closeButton) {
        super(bindingComponent, root, localFieldCount);
        this.closeButton = closeButton;
    }

    /**
     * Lets callers without their own binding component get the same layout.
     */
    public static ViewMediaImagePreviewOverlayBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ViewMediaImagePreviewOverlayBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ViewMediaImagePreviewOverlayBinding) ViewDataBinding.inflateInternal(inflater, com.sylelor.team.R.layout.view_media_image_preview_overlay, root, attachToRoot, bindingComponent);
    }

}
