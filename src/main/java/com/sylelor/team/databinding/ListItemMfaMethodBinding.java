/*
 * Declares the binding for a single button naming one multi-factor method: its view field, a
 * bindable challenge type, and static inflate helpers that create the binding.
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

public abstract class ListItemMfaMethodBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.button.MaterialButton methodButton;
    /**
     * Holds the last value given to setChallengeType; the implementation reads its title when
     * binding.
     */
    @Bindable
    protected com.sylelor.team.di.auth.amplify.result.ChallengeType mChallengeType;

    protected ListItemMfaMethodBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton methodButton
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.methodButton = methodButton;
    }
    /**
     * Implementations store the value, mark it dirty and request a rebind.
     */
    public abstract void setChallengeType(@Nullable com.sylelor.team.di.auth.amplify.result.ChallengeType challengeType);

    @Nullable
    public com.sylelor.team.di.auth.amplify.result.ChallengeType getChallengeType() {
        return mChallengeType;
    }

    /**
     * Uses the default binding component registered with DataBindingUtil.
     */
    @NonNull
    public static ListItemMfaMethodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type, otherwise behavior is the same
     * as {@link ListItemMfaMethodBinding#inflate(LayoutInflater, ViewGroup, boolean)}.
     */
    @NonNull
    public static ListItemMfaMethodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates list_item_mfa_method and returns its binding; the cast holds
        // because that layout's binding is of this type.
        return (ListItemMfaMethodBinding)ViewDataBinding.inflateInternal(inflater, com.sylelor.team.R.layout.list_item_mfa_method, root, attachToRoot, component);
    }

}
