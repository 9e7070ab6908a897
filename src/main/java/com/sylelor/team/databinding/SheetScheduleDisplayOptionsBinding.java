/*
 * Holds typed references to five option views of the sheet_schedule_display_options layout, two
 * CheckedTextViews and three MaterialButtons. It also holds two nullable Boolean variables for the
 * checked state of the first two views. The concrete subclass implements the setters, which record
 * the value and schedule a rebind that copies it into the matching CheckedTextView; the getters
 * here just return the stored value. Inflation goes through ViewDataBinding.inflateInternal.
 */
package com.sylelor.team.databinding;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class SheetScheduleDisplayOptionsBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.button.MaterialButton fifthOptionButton;
    @NonNull
    public final android.widget.CheckedTextView firstOptionButton;
    @NonNull
    public final com.google.android.material.button.MaterialButton fourthOptionButton;
    @NonNull
    public final android.widget.CheckedTextView secondOptionButton;
    @NonNull
    public final com.google.android.material.button.MaterialButton thirdOptionButton;
    /**
     * Boxed so it can be null; the subclass unboxes null as false when it sets the first option's
     * checked state.
     */
    @Nullable
    protected java.lang.Boolean mFirstChecked;
    /**
     * The same null-as-false rule applies to the second option.
     */
    @Nullable
    protected java.lang.Boolean mSecondChecked;

    protected SheetScheduleDisplayOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton fifthOptionButton
        , android.widget.CheckedTextView firstOptionButton
        , com.google.android.material.button.MaterialButton fourthOptionButton
        , android.widget.CheckedTextView secondOptionButton
        , com.google.android.material.button.MaterialButton thirdOptionButton
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fifthOptionButton = fifthOptionButton;
        this.firstOptionButton = firstOptionButton;
        this.fourthOptionButton = fourthOptionButton;
        this.secondOptionButton = secondOptionButton;
        this.thirdOptionButton = thirdOptionButton;
    }

    /**
     * Implementations must schedule a rebind, since storing the value alone does not change the
     * view.
     */
    public abstract void setFirstChecked(@Nullable java.lang.Boolean firstChecked);

    @Nullable
    public java.lang.Boolean getFirstChecked() {
        return mFirstChecked;
    }

    public abstract void setSecondChecked(@Nullable java.lang.Boolean secondChecked);

    @Nullable
    public java.lang.Boolean getSecondChecked() {
        return mSecondChecked;
    }

    @NonNull
    public static SheetScheduleDisplayOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SheetScheduleDisplayOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, com.sylelor.team.R.layout.sheet_schedule_display_options, root, attachToRoot, component);
    }
}
