/*
 * Declares the binding for the wage stream web view screen. An included error-state section
 * binding, a content View and a WebView are public final fields. The subclass's setViewModel keeps
 * a WageStreamWebViewViewModel in mViewModel, and getViewModel returns the last model set, or null
 * before any.
 */
package com.sylelor.team.databinding;

import androidx.annotation.Nullable;
import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

import com.sylelor.team.wagestream.WageStreamWebViewViewModel;

public abstract class ActivityWageStreamWebViewBinding extends ViewDataBinding {

    /**
     * A nested binding rather than a view, so its own setters such as setMessage can be called on
     * it.
     */
    public final DashboardSectionErrorStateBinding errorStateSection;
    public final View contentView;
    public final WebView webView;

    protected WageStreamWebViewViewModel mViewModel;

    protected ActivityWageStreamWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , DashboardSectionErrorStateBinding errorStateSection
        , View contentView
        , WebView webView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.errorStateSection = errorStateSection;
        this.contentView = contentView;
        this.webView = webView;
    }

    public abstract void setViewModel(WageStreamWebViewViewModel viewModel);

    @Nullable
    public WageStreamWebViewViewModel getViewModel() {
        return mViewModel;
    }
}
