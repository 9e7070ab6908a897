/*
 * Base binding type for the HR actions screen. It holds the empty-state TextView, the RecyclerView
 * and the swipe refresh layout that the concrete binding locates, plus the
 * AbstractHRActionsViewModel it binds.
 */
package com.sylelor.team.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sylelor.team.more.hractions.viewmodels.AbstractHRActionsViewModel;
import com.sylelor.team.views.ui.ColoredSwipeRefreshLayout;

public abstract class FragmentHrActionsBinding extends ViewDataBinding {
    @NonNull
    public final TextView emptyView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ColoredSwipeRefreshLayout refreshLayout;

    /**
     * Written only through the subclass's setViewModel. getViewModel returns this last value,
     * which may be null.
     */
    protected AbstractHRActionsViewModel mViewModel;

    protected FragmentHrActionsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView emptyView
        , RecyclerView recyclerView
        , ColoredSwipeRefreshLayout refreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
    /**
     * The implementation stores the model and schedules a rebind that re-reads all of its
     * LiveData.
     */
    public abstract void setViewModel(@Nullable AbstractHRActionsViewModel viewModel);

    @Nullable
    public AbstractHRActionsViewModel getViewModel() {
        return mViewModel;
    }
}
