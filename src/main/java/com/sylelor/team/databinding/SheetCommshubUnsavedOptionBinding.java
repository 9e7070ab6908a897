/*
 * Declares the binding for a layout exposing a single MaterialButton, with static inflate methods
 * for callers. The concrete class casts its mapped view into actionButton. Both inflate paths end
 * in ViewDataBinding.inflateInternal for one layout resource.
 */
package com.sylelor.team.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class SheetCommshubUnsavedOptionBinding extends ViewDataBinding {

    // views
    @NonNull
    public final MaterialButton actionButton;

    /**
     * The subclass passes a local field count of 0, since this layout observes nothing.
     */
    protected SheetCommshubUnsavedOptionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialButton actionButton
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
    }

    @NonNull
    public static SheetCommshubUnsavedOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates using DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SheetCommshubUnsavedOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, the caller must add the returned root view itself.
        return (SheetCommshubUnsavedOptionBinding) ViewDataBinding.inflateInternal(inflater, 2131559189, root, attachToRoot, bindingComponent);
    }

}
