/*
 * Declares the views of a team view screen (list, swipe-refresh layout, two text views, divider)
 * and the TeamViewViewModel that a concrete subclass binds through setViewModel.
 */
package com.sylelor.team.databinding;

import androidx.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sylelor.team.commshub.teamView.TeamViewViewModel;
import com.sylelor.team.views.ui.ColoredSwipeRefreshLayout;

public abstract class FragmentTeamViewBinding extends ViewDataBinding {

    /**
     * Passes the local field count to ViewDataBinding; the jobTitleView and workLocation arguments
     * are stored as titleView and subtitleView.
     */
    protected FragmentTeamViewBinding(Object _bindingComponent, View root, int localFieldCount
            , RecyclerView recyclerView, ColoredSwipeRefreshLayout swipeRefreshLayout, TextView jobTitleView
            , TextView workLocation, View divider) {
        super(_bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.titleView = jobTitleView;
        this.subtitleView = workLocation;
        this.divider = divider;
    }

    /**
     * Stays null until a subclass's setViewModel assigns it, so getViewModel may return null.
     */
    protected TeamViewViewModel viewModel;
    public final RecyclerView recyclerView;
    public final ColoredSwipeRefreshLayout swipeRefreshLayout;
    public final TextView titleView;
    public final TextView subtitleView;
    public final View divider;

    public abstract void setViewModel(TeamViewViewModel viewModel);

    @Nullable
    public TeamViewViewModel getViewModel() {
        return viewModel;
    }
}
