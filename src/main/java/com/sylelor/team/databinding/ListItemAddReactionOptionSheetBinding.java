/*
 * Typed binding for another layout with no bound views or variables. inflate passes the library's
 * default binding component to inflateWithComponent, which inflates a fixed layout resource id
 * through ViewDataBinding.inflateInternal and casts the result to this type.
 */
package com.sylelor.team.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemAddReactionOptionSheetBinding extends ViewDataBinding {

    protected ListItemAddReactionOptionSheetBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ListItemAddReactionOptionSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListItemAddReactionOptionSheetBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast succeeds only if the layout at this id generates this binding class.
        return (ListItemAddReactionOptionSheetBinding) ViewDataBinding.inflateInternal(inflater, 2131558843, root, attachToRoot, bindingComponent);
    }
}
