/*
 * Holds the splash screen's status text and progress bar plus the splash view model a subclass
 * binds them to. setViewModel is abstract so the implementation can schedule a rebind whenever the
 * model changes.
 */
package com.sylelor.team.databinding;

import androidx.annotation.Nullable;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.sylelor.team.splash.SplashViewModel;

public abstract class ActivitySplashBinding extends ViewDataBinding {

    public final AppCompatTextView statusText;

    public final ProgressBar progressBar;

    /**
     * Null until setViewModel runs.
     */
    protected SplashViewModel viewModel;

    protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    AppCompatTextView statusText, ProgressBar progressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.statusText = statusText;
        this.progressBar = progressBar;
    }

    public abstract void setViewModel(SplashViewModel viewModel);

    @Nullable
    public SplashViewModel getViewModel() {
        return viewModel;
    }
}
