/*
 * Exposes two MaterialButtons and two TextViews of the bottomsheet_delete_sub_task_list layout as
 * public final fields. Static inflate methods build that layout and return its binding. The
 * three-argument form fills in the default binding component and defers to the four-argument form,
 * which calls ViewDataBinding.inflateInternal with the layout resource.
 */
package com.sylelor.team.databinding;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class BottomsheetDeleteSubTaskListBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.button.MaterialButton confirmButton;
    @NonNull
    public final com.google.android.material.button.MaterialButton deleteButton;
    @NonNull
    public final android.widget.TextView messageText;
    @NonNull
    public final android.widget.TextView titleText;

    /**
     * Parameters follow alphabetical field order, not layout order; the subclass maps slot indexes
     * onto them.
     */
    protected BottomsheetDeleteSubTaskListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton confirmButton
        , com.google.android.material.button.MaterialButton deleteButton
        , android.widget.TextView messageText
        , android.widget.TextView titleText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.deleteButton = deleteButton;
        this.messageText = messageText;
        this.titleText = titleText;
    }

    @NonNull
    public static BottomsheetDeleteSubTaskListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the component registered through DataBindingUtil.setDefaultComponent, which may
        // be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BottomsheetDeleteSubTaskListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only provides layout parameters, and the caller adds
        // getRoot() to a parent later.
        return ViewDataBinding.inflateInternal(inflater, com.sylelor.team.R.layout.bottomsheet_delete_sub_task_list, root, attachToRoot, component);
    }
}
