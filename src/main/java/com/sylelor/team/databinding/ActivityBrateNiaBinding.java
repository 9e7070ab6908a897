/*
 * Abstract binding for a layout with a title text, a subtitle text, a LinearLayout container, a
 * check box and two MaterialButtons, plus one nullable brateNia.BrateNiaViewModel variable. Each
 * view is final and is set once from the constructor arguments. The subclass implements
 * setViewModel, and getViewModel returns its last stored value, or null before any call.
 */
package com.sylelor.team.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityBrateNiaBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.CheckBox enabledCheckBox;
    @NonNull
    public final android.widget.LinearLayout endTimeContainer;
    @NonNull
    public final com.google.android.material.button.MaterialButton primaryButton;
    @NonNull
    public final com.google.android.material.button.MaterialButton secondaryButton;
    @NonNull
    public final android.widget.TextView subtitleText;
    @NonNull
    public final android.widget.TextView titleText;
    @Nullable
    protected brateNia.BrateNiaViewModel mViewModel;

    /**
     * A subclass must pass the views in this parameter order, because each argument is assigned to
     * the field of the same position.
     */
    protected ActivityBrateNiaBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.CheckBox enabledCheckBox
        , android.widget.LinearLayout endTimeContainer
        , com.google.android.material.button.MaterialButton primaryButton
        , com.google.android.material.button.MaterialButton secondaryButton
        , android.widget.TextView subtitleText
        , android.widget.TextView titleText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.enabledCheckBox = enabledCheckBox;
        this.endTimeContainer = endTimeContainer;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

    public abstract void setViewModel(@Nullable brateNia.BrateNiaViewModel viewModel);

    @Nullable
    public brateNia.BrateNiaViewModel getViewModel() {
        return mViewModel;
    }
}
