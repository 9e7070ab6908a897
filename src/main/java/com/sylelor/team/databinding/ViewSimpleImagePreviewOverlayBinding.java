/*
 * Typed holder for a layout whose only exposed view is an image button, with two inflate entry
 * points that go through the data binding library.
 */
package com.sylelor.team.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ViewSimpleImagePreviewOverlayBinding extends ViewDataBinding {
    public final ImageButton imageButton;

    protected ViewSimpleImagePreviewOverlayBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageButton imageButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageButton = imageButton;
    }
    public static ViewSimpleImagePreviewOverlayBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates with the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ViewSimpleImagePreviewOverlayBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates the fixed layout; the cast fails if that layout's binding is some other type.
        return (ViewSimpleImagePreviewOverlayBinding) ViewDataBinding.inflateInternal(inflater, 2131559286, root, attachToRoot, component);
    }
}
