/*
 * Exposes the list and progress bar of the workspace-switcher sheet and inflates that sheet
 * layout. Callers use a static inflate overload and then reach the two views through the public
 * fields.
 */
package com.sylelor.team.databinding;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class SheetWorkspaceSwitcherBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView list;
    @NonNull
    public final android.widget.ProgressBar loader;

    protected SheetWorkspaceSwitcherBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView list
        , android.widget.ProgressBar loader
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.list = list;
        this.loader = loader;
    }

    @NonNull
    public static SheetWorkspaceSwitcherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument overload, called with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SheetWorkspaceSwitcherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the sheet_workspace_switcher layout and returns the binding
        // created for it; when attachToRoot is false the views are not added to root.
        return ViewDataBinding.inflateInternal(inflater, com.sylelor.team.R.layout.sheet_workspace_switcher, root, attachToRoot, component);
    }
}
