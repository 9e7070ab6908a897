/*
 * Gives typed access to the first and second option MaterialButtons of the
 * sheet_schedule_sort_options layout and inflates that layout into a binding. Both inflate
 * overloads end in ViewDataBinding.inflateInternal, which creates the concrete subclass. The
 * binding has no variables, so nothing is bound into the buttons.
 */
package com.sylelor.team.databinding;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class SheetScheduleSortOptionsBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.button.MaterialButton firstOptionButton;
    @NonNull
    public final com.google.android.material.button.MaterialButton secondOptionButton;

    protected SheetScheduleSortOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton firstOptionButton
        , com.google.android.material.button.MaterialButton secondOptionButton
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstOptionButton = firstOptionButton;
        this.secondOptionButton = secondOptionButton;
    }

    @NonNull
    public static SheetScheduleSortOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default binding component, which may be null, through to the four-argument
        // overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SheetScheduleSortOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, com.sylelor.team.R.layout.sheet_schedule_sort_options, root, attachToRoot, component);
    }
}
