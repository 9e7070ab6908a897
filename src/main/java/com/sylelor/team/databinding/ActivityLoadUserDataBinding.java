/*
 * Abstract binding for the load-user-data layout, holding a progress bar, a plain loading flag and
 * a LoadUserDataViewModel. Subclasses implement the setters that store these values and schedule a
 * rebind.
 */
package com.sylelor.team.databinding;

import androidx.annotation.Nullable;
import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.sylelor.team.login.LoadUserDataViewModel;

public abstract class ActivityLoadUserDataBinding extends ViewDataBinding {
    protected boolean mLoading;
    protected LoadUserDataViewModel mViewModel;
    public final ProgressBar progressBar;

    protected ActivityLoadUserDataBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ProgressBar progressBar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
    }
    public abstract void setLoading(boolean Loading);

    /**
     * Returns the last stored flag, which is false until setLoading runs.
     */
    public boolean getLoading() {
        return mLoading;
    }
    public abstract void setViewModel(LoadUserDataViewModel ViewModel);

    @Nullable
    public LoadUserDataViewModel getViewModel() {
        return mViewModel;
    }
}
