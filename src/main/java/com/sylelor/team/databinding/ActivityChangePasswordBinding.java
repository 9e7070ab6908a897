/*
 * Declares the views and the two variables of the change password layout that callers reach
 * through the binding. These include three password inputs with their layouts, guidelines,
 * separators, a progress bar and title texts. Subclasses supply every view through the constructor
 * in a fixed positional order and implement both setters. Each getter returns whatever its setter
 * last stored.
 */
package com.sylelor.team.databinding;

import androidx.annotation.Nullable;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.sylelor.team.password.change.ChangePasswordViewModel;

public abstract class ActivityChangePasswordBinding extends ViewDataBinding {
public final TextView passwordStrength;

public final TextView tvStrengthLength;

/**
 * Arguments are positional, so a subclass must pass views in exactly this order. A view may be
 * null where the layout has none; the implementation passes null for separatorTwo.
 */
protected ActivityChangePasswordBinding(Object bindingComponent, View root, int localFieldCount, TextInputEditText currentPasswordInput, TextInputLayout currentPasswordLayout, Guideline guidelineStart, TextInputEditText newPasswordInput, TextInputLayout newPasswordLayout, TextInputEditText confirmPasswordInput, TextInputLayout confirmPasswordLayout, ProgressBar progressBar, TextView titleText, View separatorOne, View separatorTwo, Guideline guidelineEnd, View separatorThree, TextView subtitleText, TextView passwordStrength, TextView tvStrengthLength) {
        super(bindingComponent, root, localFieldCount);
        this.tvStrengthLength = tvStrengthLength;
        this.passwordStrength = passwordStrength;
        this.currentPasswordInput = currentPasswordInput;
        this.currentPasswordLayout = currentPasswordLayout;
        this.guidelineEnd = guidelineEnd;
        this.guidelineStart = guidelineStart;
        this.newPasswordInput = newPasswordInput;
        this.newPasswordLayout = newPasswordLayout;
        this.confirmPasswordInput = confirmPasswordInput;
        this.confirmPasswordLayout = confirmPasswordLayout;
        this.progressBar = progressBar;
        this.separatorOne = separatorOne;
        this.separatorThree = separatorThree;
        this.separatorTwo = separatorTwo;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

    public final TextInputEditText currentPasswordInput;

    public final TextInputLayout currentPasswordLayout;

    public final Guideline guidelineStart;

    public final Guideline guidelineEnd;

    public final TextInputEditText newPasswordInput;

    public final TextInputLayout newPasswordLayout;

    public final TextInputEditText confirmPasswordInput;

    public final TextInputLayout confirmPasswordLayout;

    public final ProgressBar progressBar;

    public final View separatorOne;

    public final View separatorThree;

    public final View separatorTwo;

    public final TextView subtitleText;

    public final TextView titleText;

    /**
     * Null until setLoading is called. getLoading returns it without unboxing, so callers must
     * handle null.
     */
    protected Boolean mShowLoading;

    protected ChangePasswordViewModel mViewModel;

    /**
     * Implementations store the value and schedule a rebind. The value drives the visibility of
     * progressBar, titleText and subtitleText.
     */
    public abstract void setLoading(Boolean showLoading);

    @Nullable
    public Boolean getLoading() {
        return mShowLoading;
    }

    /**
     * Implementations store the model and schedule a rebind, so the model's loading LiveData gets
     * observed.
     */
    public abstract void setViewModel(ChangePasswordViewModel viewModel);

    @Nullable
    public ChangePasswordViewModel getViewModel() {
        return mViewModel;
    }
}
