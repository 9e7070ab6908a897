/*
 * Base class for a layout that exposes no views and has one nullable LoaderViewModel variable.
 * Subclasses assign the variable through the abstract setter, and callers read it back through the
 * getter, which returns null until it is set.
 */
package com.sylelor.team.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityLoaderBinding extends ViewDataBinding {
    @Nullable
    protected com.sylelor.team.login.LoaderViewModel mViewModel;

    protected ActivityLoaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable com.sylelor.team.login.LoaderViewModel viewModel);

    @Nullable
    public com.sylelor.team.login.LoaderViewModel getViewModel() {
        return mViewModel;
    }
}
