/*
 * Declares the binding for a consent details sheet with three MaterialButtons, three TextViews and
 * a nullable ConsentDetailsViewModel variable. Callers inflate it and then call setViewModel. The
 * concrete binding stores the model in the protected field that getViewModel reads back, and uses
 * it to toggle a content layout and a progress bar that it keeps private.
 */
package com.sylelor.team.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.sylelor.team.schedule.ui.consents.ConsentDetailsViewModel;

public abstract class SheetConsentDetailsBinding extends ViewDataBinding {

    // views
    @NonNull
    public final MaterialButton actionButton;
    @NonNull
    public final MaterialButton closeButton;
    @NonNull
    public final MaterialButton confirmButton;
    @NonNull
    public final TextView messageText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;
    // variables
    @Nullable
    protected ConsentDetailsViewModel viewModel;

    /**
     * Implementations must assign viewModel and request a rebind so that the loading state is
     * read.
     */
    public abstract void setViewModel(@Nullable ConsentDetailsViewModel viewModel);

    @Nullable
    public ConsentDetailsViewModel getViewModel() {
        return viewModel;
    }

    /**
     * The constructor parameters are not in field order: the concrete constructor passes slots 6,
     * 3, 8, 5, 4 and 7 for action, message, close, subtitle, title and confirm.
     */
    protected SheetConsentDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialButton actionButton
        , TextView messageText
        , MaterialButton closeButton
        , TextView subtitleText
        , TextView titleText
        , MaterialButton confirmButton
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.messageText = messageText;
        this.closeButton = closeButton;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.confirmButton = confirmButton;
    }

    @NonNull
    public static SheetConsentDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SheetConsentDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (SheetConsentDetailsBinding) ViewDataBinding.inflateInternal(inflater, 2131559191, root, attachToRoot, bindingComponent);
    }

}
