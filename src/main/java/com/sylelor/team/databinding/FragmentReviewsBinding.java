/*
 * Base type for the reviews layout binding. It keeps the ReviewsViewModel variable for its
 * subclass and exposes the progress bar, RecyclerView and ColoredSwipeRefreshLayout as public
 * fields, set once in the constructor. setViewModel is abstract so the subclass does its own dirty
 * marking, and getViewModel returns the last model set, or null before any.
 */
package com.sylelor.team.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sylelor.team.pms.ReviewsViewModel;
import com.sylelor.team.views.ui.ColoredSwipeRefreshLayout;

public abstract class FragmentReviewsBinding extends ViewDataBinding {
    protected ReviewsViewModel mViewModel;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ColoredSwipeRefreshLayout swipeRefreshLayout;
    /**
     * _localFieldCount is the number of observable fields the subclass tracks; the three views
     * come from its mapped slots.
     */
    protected FragmentReviewsBinding(Object _bindingComponent, View _root,
                                     int _localFieldCount, ProgressBar progressBar, RecyclerView recyclerView, ColoredSwipeRefreshLayout swipeRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }
    public abstract void setViewModel(@Nullable ReviewsViewModel viewModel);

    @Nullable
    public ReviewsViewModel getViewModel() {
        return mViewModel;
    }
}
