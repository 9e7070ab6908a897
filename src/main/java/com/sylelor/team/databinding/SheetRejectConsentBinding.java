/*
 * Declares the reject consent sheet's binding: a bindable RejectConsentViewModel and a bindable
 * Boolean rejectable. It also holds handles for the close, reject and cancel buttons and for the
 * reason input with its surrounding TextInputLayout. The subclass supplies the views to the
 * protected constructor and implements setViewModel, which stores the model for the rebind. The
 * static inflate overloads build the concrete binding through ViewDataBinding.inflateInternal, and
 * the shorter one uses the default DataBindingComponent.
 */
package com.sylelor.team.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.sylelor.team.schedule.ui.consents.RejectConsentViewModel;

public abstract class SheetRejectConsentBinding extends ViewDataBinding {
    @Bindable
    protected RejectConsentViewModel viewModel;
    /**
     * A boxed Boolean, so it can be null as well as true or false; code that unboxes it needs a
     * null check first.
     */
    @Bindable
    protected Boolean rejectable;
    @NonNull
    public final ImageButton closeButton;
    @NonNull
    public final MaterialButton rejectButton;
    @NonNull
    public final MaterialButton cancelButton;
    @NonNull
    public final TextInputEditText reasonInput;
    @NonNull
    public final TextInputLayout reasonLayout;

    protected SheetRejectConsentBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton closeButton, MaterialButton rejectButton, MaterialButton cancelButton, TextInputEditText reasonInput, TextInputLayout reasonLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.rejectButton = rejectButton;
        this.cancelButton = cancelButton;
        this.reasonInput = reasonInput;
        this.reasonLayout = reasonLayout;
    }

    public abstract void setViewModel(@Nullable RejectConsentViewModel viewModel);

    @Nullable
    public RejectConsentViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static SheetRejectConsentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The component may be null and is handed to inflateInternal unchanged.
     */
    @NonNull
    public static SheetRejectConsentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, 2131559199, root, attachToRoot, component);
    }

    @Nullable
    public Boolean getRejectable() {
        return rejectable;
    }
}
