/*
 * Declares typed handles for the pickup consent sheet (two buttons, a message text and a content
 * layout) and the static inflate entry points that produce a concrete binding. Both inflate
 * overloads end in ViewDataBinding.inflateInternal, which inflates the layout and returns the
 * binding the data binding library links to it. The subclass constructor supplies the actual view
 * references in parameter order.
 */
package com.sylelor.team.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class SheetPickupUnassignedShiftConsentBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton confirmButton;
    @NonNull
    public final MaterialButton declineButton;
    @NonNull
    public final TextView messageText;
    @NonNull
    public final LinearLayout contentLayout;

    protected SheetPickupUnassignedShiftConsentBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton confirmButton, MaterialButton declineButton, TextView messageText, LinearLayout contentLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.declineButton = declineButton;
        this.messageText = messageText;
        this.contentLayout = contentLayout;
    }

    @NonNull
    public static SheetPickupUnassignedShiftConsentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent, so any binding adapters registered there
        // apply. Pass a component to the four-argument overload to use a different one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SheetPickupUnassignedShiftConsentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, 2131559194, root, attachToRoot, component);
    }
}
