/*
 * Declares the binding for a web view layout with no variables, exposing its ProgressBar and
 * WebView as public final fields so callers control them directly.
 */
package com.sylelor.team.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityWebViewBinding extends ViewDataBinding {

    public final ProgressBar progressBar;
    public final WebView webView;

    protected ActivityWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ProgressBar progressBar
        , WebView webView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.webView = webView;
    }
}
