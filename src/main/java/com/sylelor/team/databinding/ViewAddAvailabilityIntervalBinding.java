/*
 * Abstract binding for one availability interval row. It holds start and end text fields, each
 * inside a TextInputLayout, plus a delete icon and a container, all driven by one bindable
 * IntervalItem. Subclasses implement setInterval to push the interval's times into the two edit
 * fields. The static inflate methods inflate view_add_availability_interval and cast the result to
 * this type.
 */
package com.sylelor.team.databinding;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.sylelor.team.R;
import com.sylelor.team.requests.availability.model.IntervalItem;

public abstract class ViewAddAvailabilityIntervalBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout container;
    @NonNull
    public final android.widget.ImageView deleteIcon;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText endEdit;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout endLayout;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout startLayout;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText startEdit;
    /**
     * Null until setInterval runs. The getter returns the last value stored.
     */
    @Bindable
    protected IntervalItem interval;

    protected ViewAddAvailabilityIntervalBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout container
        , android.widget.ImageView deleteIcon
        , com.google.android.material.textfield.TextInputEditText endEdit
        , com.google.android.material.textfield.TextInputLayout endLayout
        , com.google.android.material.textfield.TextInputLayout startLayout
        , com.google.android.material.textfield.TextInputEditText startEdit
        ) {
        // Stores the views in the order the subclass passes them from its mapped array.
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.deleteIcon = deleteIcon;
        this.endEdit = endEdit;
        this.endLayout = endLayout;
        this.startLayout = startLayout;
        this.startEdit = startEdit;
    }

    public abstract void setInterval(@Nullable IntervalItem interval);

    @Nullable
    public IntervalItem getInterval() {
        return interval;
    }

    @NonNull
    public static ViewAddAvailabilityIntervalBinding inflate(@NonNull android.view.LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default binding component.
        return inflateWithComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewAddAvailabilityIntervalBinding inflateWithComponent(@NonNull android.view.LayoutInflater inflater, ViewGroup root, boolean attachToRoot, @NonNull Object bindingComponent) {
        // The cast succeeds only if the binding created for this layout is of this type.
        return (ViewAddAvailabilityIntervalBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.view_add_availability_interval, root, attachToRoot, bindingComponent);
    }
}
