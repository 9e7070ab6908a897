/*
 * Exposes typed references to the views of the two-factor authentication screen as public final
 * fields. There are no data variables or setters, so callers work with the views directly.
 */
package com.sylelor.team.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public abstract class ActivityTwoFactorAuthenticationBinding extends ViewDataBinding {

    public final TextView titleText;
    public final TextView subtitleText;
    public final MaterialButton submitButton;
    public final TextView resendText;
    public final TextInputEditText codeInput;
    public final FrameLayout loadingContainer;
    public final TextView errorText;
    public final TextView helpText;
    public final View divider;

    public final MaterialButton selectAnotherMethodButton;

    public final TextView orTv;

    /**
     * Stores each view argument in the field of the same name; the subclass decides which located
     * view goes to which parameter and passes a local field count of zero.
     */
    protected ActivityTwoFactorAuthenticationBinding(Object _bindingComponent, View _root,
                                                     int _localFieldCount, TextView titleText, TextView subtitleText,
                                                     MaterialButton submitButton, TextView resendText,
                                                     TextInputEditText codeInput, FrameLayout loadingContainer,
                                                     TextView errorText, TextView helpText, View divider, MaterialButton selectAnotherMethodButton, TextView orTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.orTv = orTv;
        this.selectAnotherMethodButton = selectAnotherMethodButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.submitButton = submitButton;
        this.resendText = resendText;
        this.codeInput = codeInput;
        this.loadingContainer = loadingContainer;
        this.errorText = errorText;
        this.helpText = helpText;
        this.divider = divider;
    }
}
