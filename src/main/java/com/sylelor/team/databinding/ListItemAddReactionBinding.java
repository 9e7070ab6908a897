/*
 * Gives a typed binding for a layout with no bound views or variables. inflate takes the library's
 * default binding component and delegates to inflateWithComponent, which inflates a fixed layout
 * resource id through ViewDataBinding.inflateInternal and casts the result to this type.
 */
package com.sylelor.team.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemAddReactionBinding extends ViewDataBinding {

    protected ListItemAddReactionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ListItemAddReactionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListItemAddReactionBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast succeeds only if that layout's generated binding is this class.
        return (ListItemAddReactionBinding) ViewDataBinding.inflateInternal(inflater, 2131558842, root, attachToRoot, bindingComponent);
    }
}
