/*
 * Provides typed references to the first and second action MaterialButtons of the
 * sheet_schedule_actions layout and inflates that layout into a binding. Both inflate overloads
 * reach ViewDataBinding.inflateInternal, which creates the concrete subclass. The constructor only
 * stores the buttons, and there are no variables to set.
 */
package com.sylelor.team.databinding;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class SheetScheduleActionsBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.button.MaterialButton firstActionButton;
    @NonNull
    public final com.google.android.material.button.MaterialButton secondActionButton;

    protected SheetScheduleActionsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton firstActionButton
        , com.google.android.material.button.MaterialButton secondActionButton
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstActionButton = firstActionButton;
        this.secondActionButton = secondActionButton;
    }

    @NonNull
    public static SheetScheduleActionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, which may be null, and otherwise behaves like the
        // four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SheetScheduleActionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot is passed through, so with true the sheet is added to root as part of
        // inflation.
        return ViewDataBinding.inflateInternal(inflater, com.sylelor.team.R.layout.sheet_schedule_actions, root, attachToRoot, component);
    }
}
