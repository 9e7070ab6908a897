/*
 * Declares the forgot-password screen's binding type. It exposes the message text, email input,
 * submit button and toolbar, and holds the ForgotPasswordViewModel that drives them.
 */
package com.sylelor.team.databinding;

import androidx.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.sylelor.team.password.forgot.ForgotPasswordViewModel;

public abstract class ActivityForgotPasswordBinding extends ViewDataBinding {

    public final TextView messageText;
    public final TextInputEditText emailInput;
    public final MaterialButton submitButton;
    public final Toolbar toolbar;

    /**
     * Set by the subclass's setViewModel, which also schedules a rebind; it is null until then.
     */
    protected ForgotPasswordViewModel mViewModel;

    protected ActivityForgotPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView messageText, TextInputEditText emailInput, MaterialButton submitButton, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.messageText = messageText;
        this.emailInput = emailInput;
        this.submitButton = submitButton;
        this.toolbar = toolbar;
    }

    /**
     * The subclass stores the model, marks it dirty and requests a rebind.
     */
    public abstract void setViewModel(ForgotPasswordViewModel viewModel);

    @Nullable
    public ForgotPasswordViewModel getViewModel() {
        return mViewModel;
    }
}
