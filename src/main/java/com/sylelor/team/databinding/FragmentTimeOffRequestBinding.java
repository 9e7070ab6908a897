/*
 * Base type for the time-off request layout binding. It exposes the included empty-items binding,
 * the swipe-refresh layout and the list, and stores the TimeOffRequestViewModel that the concrete
 * subclass binds through setViewModel.
 */
package com.sylelor.team.databinding;

import androidx.annotation.Nullable;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sylelor.team.requests.timeoff.TimeOffRequestViewModel;

public abstract class FragmentTimeOffRequestBinding extends ViewDataBinding {
    /**
     * This is a nested binding for an included layout rather than a plain view, so it keeps its
     * own invalidation and pending state.
     */
    public final EmptyItemsLayoutBinding emptyItemsLayout;
    public final SwipeRefreshLayout swipeRefresh;
    public final RecyclerView recyclerView;
    protected TimeOffRequestViewModel mViewModel;

    protected FragmentTimeOffRequestBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EmptyItemsLayoutBinding emptyItemsLayout
        , SwipeRefreshLayout swipeRefresh
        , RecyclerView recyclerView
        ) {
        super( _bindingComponent, _root, _localFieldCount);
        this.emptyItemsLayout = emptyItemsLayout;
        this.swipeRefresh = swipeRefresh;
        this.recyclerView = recyclerView;
    }
    public abstract void setViewModel(com.sylelor.team.requests.timeoff.TimeOffRequestViewModel viewModel);

    /**
     * Null until setViewModel has been called.
     */
    @Nullable
    public TimeOffRequestViewModel getViewModel() {
        return mViewModel;
    }
}
