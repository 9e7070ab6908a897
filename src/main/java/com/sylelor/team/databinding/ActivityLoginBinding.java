/*
 * Abstract binding for the login layout that holds final references to its views and a
 * LoginViewModel. The views include the email and password inputs, the login and signup buttons,
 * the progress and content layouts, three included rectangular button bindings and the env
 * switcher views. It has no logic of its own: the subclass passes every view to the constructor
 * and implements setViewModel.
 */
package com.sylelor.team.databinding;

import androidx.annotation.Nullable;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.sylelor.team.login.LoginViewModel;

public abstract class ActivityLoginBinding extends ViewDataBinding {
    public final TextInputEditText emailInput;
    public final MaterialButton loginButton;
    public final ProgressBar progressBar;
    public final LinearLayout contentLayout;
    public final ImageButton backButton;
    /**
     * These three fields hold bindings of an included layout rather than views, so their own views
     * are reached through each binding.
     */
    public final LayoutRectangularButtonBinding facebookButton;
    public final TextView titleText;
    public final LayoutRectangularButtonBinding secondaryButton;
    public final LayoutRectangularButtonBinding tertiaryButton;
    public final MaterialButton signupButton;
    public final ImageView logoImage;
    public final Space spacer;
    public final LinearLayout buttonsLayout;
    public final TextInputEditText passwordInput;
    public final NestedScrollView scrollView;
    /**
     * Null until a subclass stores a view model; getViewModel only reads it.
     */
    protected LoginViewModel mViewModel;

    public final android.widget.FrameLayout envProgressBarLayout;

    public final ImageView envSwitcherIcon;

    /**
     * Each argument is stored in the field of the same name. The assignment order has no effect
     * because the constructor reads none of the fields.
     */
    protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextInputEditText emailInput, MaterialButton loginButton, ProgressBar progressBar
        , LinearLayout contentLayout, ImageButton backButton, LayoutRectangularButtonBinding facebookButton
        , TextView titleText, LayoutRectangularButtonBinding secondaryButton
        , LayoutRectangularButtonBinding tertiaryButton, MaterialButton signupButton
        , ImageView logoImage, Space spacer, LinearLayout buttonsLayout, TextInputEditText passwordInput
        , NestedScrollView scrollView, android.widget.FrameLayout envProgressBarLayout, ImageView envSwitcherIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.envSwitcherIcon = envSwitcherIcon;
        this.envProgressBarLayout = envProgressBarLayout;
        this.emailInput = emailInput;
        this.loginButton = loginButton;
        this.progressBar = progressBar;
        this.contentLayout = contentLayout;
        this.backButton = backButton;
        this.facebookButton = facebookButton;
        this.titleText = titleText;
        this.secondaryButton = secondaryButton;
        this.tertiaryButton = tertiaryButton;
        this.signupButton = signupButton;
        this.logoImage = logoImage;
        this.spacer = spacer;
        this.buttonsLayout = buttonsLayout;
        this.passwordInput = passwordInput;
        this.scrollView = scrollView;
    }
    public abstract void setViewModel(LoginViewModel ViewModel);

    /**
     * Returns whatever a subclass last stored in mViewModel, or null if nothing was stored.
     */
    @Nullable
    public LoginViewModel getViewModel() {
        return mViewModel;
    }
}
