/*
 * Declares the binding for a layout exposing one ImageView and provides static inflate methods. A
 * subclass casts its mapped view into iconView. Both inflate methods reach
 * ViewDataBinding.inflateInternal with one layout resource, and the shorter one supplies
 * DataBindingUtil's default component.
 */
package com.sylelor.team.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class SheetExternalBrandWarningBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ImageView iconView;

    /**
     * The subclass passes a local field count of 0, because it observes nothing.
     */
    protected SheetExternalBrandWarningBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iconView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
    }

    @NonNull
    public static SheetExternalBrandWarningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SheetExternalBrandWarningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The returned binding's root is attached to the parent only when attachToRoot is true.
        return (SheetExternalBrandWarningBinding) ViewDataBinding.inflateInternal(inflater, 2131559192, root, attachToRoot, bindingComponent);
    }

}
