/*
 * Declares the binding type for the fragment_steps_group layout, holding its two buttons, its
 * title text and a bindable CreateConversationViewModel, while setViewModel is left to the
 * implementing class. The static inflate methods build the layout through the data-binding runtime
 * and return it as this type.
 */
package com.sylelor.team.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.sylelor.team.R;
import com.sylelor.team.commshub.create.CreateConversationViewModel;

public abstract class FragmentStepsGroupBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton primaryButton;
    @NonNull
    public final MaterialButton secondaryButton;
    @NonNull
    public final MaterialTextView titleText;

    @Bindable
    protected CreateConversationViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observed fields the implementing class
     * tracks.
     */
    protected FragmentStepsGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialButton primaryButton, MaterialButton secondaryButton, MaterialTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.titleText = titleText;
    }

    public abstract void setViewModel(@Nullable CreateConversationViewModel viewModel);

    @Nullable
    public CreateConversationViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentStepsGroupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default data-binding component set for the app.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentStepsGroupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentStepsGroupBinding>inflateInternal(inflater, R.layout.fragment_steps_group, root, attachToRoot, component);
    }
}
