/*
 * Declares the two MaterialButtons of the bottom_sheet_switch_availability_type layout. It also
 * provides static inflate methods that create the layout and return its binding in one call. The
 * shorter overload supplies the default component and delegates to the longer one.
 */
package com.sylelor.team.databinding;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class BottomSheetSwitchAvailabilityTypeBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.button.MaterialButton firstButton;
    @NonNull
    public final com.google.android.material.button.MaterialButton secondButton;

    protected BottomSheetSwitchAvailabilityTypeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton firstButton
        , com.google.android.material.button.MaterialButton secondButton
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
    }

    @NonNull
    public static BottomSheetSwitchAvailabilityTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When the caller has no component, the app-wide default from DataBindingUtil is used.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BottomSheetSwitchAvailabilityTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout under root, attaching it only when attachToRoot is
        // true, and returns the binding created for it typed as this class. If root is null,
        // nothing is attached and the caller adds the view itself.
        return ViewDataBinding.inflateInternal(inflater, com.sylelor.team.R.layout.bottom_sheet_switch_availability_type, root, attachToRoot, component);
    }
}
