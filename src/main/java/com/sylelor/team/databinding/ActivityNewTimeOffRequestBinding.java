/*
 * Declares the typed view references and the view-model slot for the new time-off request screen;
 * a concrete subclass fills them through the constructor and implements setViewModel.
 */
package com.sylelor.team.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityNewTimeOffRequestBinding extends ViewDataBinding {

    public final android.widget.CheckBox checkBox;
    /**
     * The four included request layouts are held as their own binding objects, so their contents
     * are reached through these children rather than as direct views.
     */
    @NonNull
    public final com.sylelor.team.databinding.NewRequestRawLayoutBinding firstRawLayout;
    @NonNull
    public final com.sylelor.team.databinding.NewRequestRawLayoutBinding secondRawLayout;
    public final android.widget.EditText editText;
    @NonNull
    public final com.sylelor.team.databinding.NewRequestRawLayoutBinding thirdRawLayout;
    @NonNull
    public final com.sylelor.team.databinding.NewRequestRawLayoutBinding fourthRawLayout;
    /**
     * Written by the subclass's setViewModel; it stays null until a model is set.
     */
    protected com.sylelor.team.requests.timeoff.request.NewTimeOffRequestViewModel mViewModel;

    protected ActivityNewTimeOffRequestBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.CheckBox checkBox
        , com.sylelor.team.databinding.NewRequestRawLayoutBinding firstRawLayout
        , com.sylelor.team.databinding.NewRequestRawLayoutBinding secondRawLayout
        , android.widget.EditText editText
        , com.sylelor.team.databinding.NewRequestRawLayoutBinding thirdRawLayout
        , com.sylelor.team.databinding.NewRequestRawLayoutBinding fourthRawLayout
    ) {
        // _localFieldCount tells the base class how many observable slots the subclass will
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.firstRawLayout = firstRawLayout;
        this.secondRawLayout = secondRawLayout;
        this.editText = editText;
        this.thirdRawLayout = thirdRawLayout;
        this.fourthRawLayout = fourthRawLayout;
    }
    public abstract void setViewModel(@Nullable com.sylelor.team.requests.timeoff.request.NewTimeOffRequestViewModel viewModel);

    @Nullable
    public com.sylelor.team.requests.timeoff.request.NewTimeOffRequestViewModel getViewModel() {
        return mViewModel;
    }
}
