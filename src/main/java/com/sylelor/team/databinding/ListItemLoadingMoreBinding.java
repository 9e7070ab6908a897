/*
 * Holds the views of the load-more list row (label, container, progress bar, retry button and
 * error-state layout) and inflates the concrete binding from the list_item_loading_more layout.
 * The layout has no bindable variable, so its views are reached only through these public fields.
 */
package com.sylelor.team.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemLoadingMoreBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView label;
    @NonNull
    public final android.widget.LinearLayout container;
    @NonNull
    public final android.widget.ProgressBar progress;
    @NonNull
    public final com.google.android.material.button.MaterialButton retryButton;

    /**
     * Filled from the last constructor argument, which the concrete binding takes from slot 5.
     */
    public final android.widget.LinearLayout errorState;

    protected ListItemLoadingMoreBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView label
        , android.widget.LinearLayout container
        , android.widget.ProgressBar progress
        , com.google.android.material.button.MaterialButton retryButton, android.widget.LinearLayout errorState) {
        super(_bindingComponent, _root, _localFieldCount);
        this.errorState = errorState;
        this.label = label;
        this.container = container;
        this.progress = progress;
        this.retryButton = retryButton;
    }
    @NonNull
    public static ListItemLoadingMoreBinding inflate(@NonNull android.view.LayoutInflater inflater, @NonNull android.view.ViewGroup root, boolean attachToRoot) {
        // Uses whatever default component is set on DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListItemLoadingMoreBinding inflate(@NonNull android.view.LayoutInflater inflater, @NonNull android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only because the layout id names the load-more row layout.
        return (ListItemLoadingMoreBinding)ViewDataBinding.inflateInternal(inflater, com.sylelor.team.R.layout.list_item_loading_more, root, attachToRoot, bindingComponent);
    }
}
