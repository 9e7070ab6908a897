/*
 * Defines the binding contract for the projected pay description sheet: two bindable strings,
 * title and description, plus handles for the title view, description view and divider. Subclasses
 * implement the setters, which store the value and schedule a rebind that copies it into the
 * matching TextView. The getters return the last value stored, which may be null.
 */
package com.sylelor.team.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class SheetProjectedPayDescriptionBinding extends ViewDataBinding {
    /**
     * Protected rather than private, so the implementing subclass can assign it directly inside
     * its setter.
     */
    @Bindable
    protected String title;
    @Bindable
    protected String description;
    @NonNull
    public final TextView descriptionView;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView titleView;

    protected SheetProjectedPayDescriptionBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView descriptionView, View divider, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.descriptionView = descriptionView;
        this.divider = divider;
        this.titleView = titleView;
    }

    public abstract void setDescription(@Nullable String description);

    @Nullable
    public String getDescription() {
        return description;
    }

    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        return title;
    }

    @NonNull
    public static SheetProjectedPayDescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SheetProjectedPayDescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, 2131559197, root, attachToRoot, component);
    }
}
