/*
 * Declares the single NavigationView of the bottom_sheet_user_not_mapped_alert layout. It also
 * offers static inflate methods that inflate that layout and return its binding, with the shorter
 * overload filling in the default component.
 */
package com.sylelor.team.databinding;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class BottomSheetUserNotMappedAlertBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.navigation.NavigationView navigationView;

    protected BottomSheetUserNotMappedAlertBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.navigation.NavigationView navigationView
        ) {
        // The local field count is forwarded unchanged to ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.navigationView = navigationView;
    }

    @NonNull
    public static BottomSheetUserNotMappedAlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With no component given, the default from DataBindingUtil is used.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BottomSheetUserNotMappedAlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If root is null, nothing is attached whatever attachToRoot says, and the caller must add
        // the returned root view itself.
        return ViewDataBinding.inflateInternal(inflater, com.sylelor.team.R.layout.bottom_sheet_user_not_mapped_alert, root, attachToRoot, component);
    }
}
