/*
 * Abstract binding for the logout loader screen: it exposes the progress bar and holds the current
 * LogoutLoaderViewModel, leaving setViewModel and the binding logic to a subclass.
 */
package com.sylelor.team.databinding;

import androidx.annotation.Nullable;
import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.sylelor.team.more.logout.loader.LogoutLoaderViewModel;

public abstract class ActivityLogoutLoaderBinding extends ViewDataBinding {
    protected LogoutLoaderViewModel mViewModel;
    public final ProgressBar progressBar;

    protected ActivityLogoutLoaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ProgressBar progressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
    }
    /**
     * getViewModel returns whatever was last stored, which may be null.
     */
    public abstract void setViewModel(LogoutLoaderViewModel ViewModel);

    @Nullable
    public LogoutLoaderViewModel getViewModel() {
        return mViewModel;
    }
}
