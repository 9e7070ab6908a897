/*
 * Declares the binding for a layout whose one exposed view is a MaterialButton, and provides
 * static inflate methods. A subclass supplies the button from its mapped views. Both inflate
 * methods resolve to ViewDataBinding.inflateInternal with the same layout resource.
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

public abstract class SheetCommshubUnarchivedActionsBinding extends ViewDataBinding {

    // views
    @NonNull
    public final MaterialButton actionButton;

    protected SheetCommshubUnarchivedActionsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialButton actionButton
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
    }

    @NonNull
    public static SheetCommshubUnarchivedActionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to DataBindingUtil's default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SheetCommshubUnarchivedActionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The returned root is added to the parent only when attachToRoot is true; otherwise the
        // caller attaches it.
        return (SheetCommshubUnarchivedActionsBinding) ViewDataBinding.inflateInternal(inflater, 2131559188, root, attachToRoot, bindingComponent);
    }

}
