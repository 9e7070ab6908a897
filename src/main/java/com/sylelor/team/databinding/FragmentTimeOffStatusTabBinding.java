/*
 * Base type for the time-off status tab binding. It exposes the async progress bar, plain progress
 * bar, retry button, swipe-refresh layout and list, and holds a Boolean visibility value that its
 * subclass reads in executeBindings.
 */
package com.sylelor.team.databinding;

import androidx.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sylelor.team.views.ui.AsyncProgressBar;

public abstract class FragmentTimeOffStatusTabBinding extends ViewDataBinding {
    public final AsyncProgressBar asyncProgress;
    public final ProgressBar progressBar;
    public final Button retryButton;
    public final SwipeRefreshLayout swipeRefresh;
    public final RecyclerView recyclerView;
    /**
     * Nullable; the subclass treats a null value as false when it binds it.
     */
    protected Boolean mVisible;

    protected FragmentTimeOffStatusTabBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AsyncProgressBar asyncProgress
        , ProgressBar progressBar
        , Button retryButton
        , SwipeRefreshLayout swipeRefresh
        , RecyclerView recyclerView
        ) {
        super( _bindingComponent, _root, _localFieldCount);
        this.asyncProgress = asyncProgress;
        this.progressBar = progressBar;
        this.retryButton = retryButton;
        this.swipeRefresh = swipeRefresh;
        this.recyclerView = recyclerView;
    }

    @Nullable
    public Boolean getVisible() {
        return mVisible;
    }
}
