/*
 * Declares the forgot-company-domain screen's binding type. It exposes the submit button, domain
 * input and layout, toolbar and message text, and holds the ForgotCompanyDomainViewModel the
 * layout reads from.
 */
package com.sylelor.team.databinding;

import androidx.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.sylelor.team.login.forgetdomain.ForgotCompanyDomainViewModel;

public abstract class ActivityForgotCompanyDomainBinding extends ViewDataBinding {

    public final MaterialButton submitButton;
    public final TextInputEditText domainInput;
    public final TextInputLayout domainLayout;
    public final Toolbar toolbar;
    public final TextView messageText;

    /**
     * Written by the subclass's setViewModel, which also schedules a rebind; getViewModel returns
     * null until then.
     */
    protected ForgotCompanyDomainViewModel mViewModel;

    protected ActivityForgotCompanyDomainBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton submitButton, TextInputEditText domainInput, TextInputLayout domainLayout, Toolbar toolbar, TextView messageText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.domainInput = domainInput;
        this.domainLayout = domainLayout;
        this.toolbar = toolbar;
        this.messageText = messageText;
    }

    /**
     * The subclass stores the model, marks it dirty and requests a rebind, so the loading-driven
     * views update.
     */
    public abstract void setViewModel(ForgotCompanyDomainViewModel viewModel);

    @Nullable
    public ForgotCompanyDomainViewModel getViewModel() {
        return mViewModel;
    }
}
