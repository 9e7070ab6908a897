/*
 * Declares the binding for the voluntary standby list layout. A RecyclerView, a TextView, a
 * ColoredSwipeRefreshLayout and a placeholder View are public final fields. The subclass's
 * setViewModel stores a VoluntaryStandByListViewModel in mViewModel, and getViewModel returns the
 * last model set, or null if none has been set.
 */
package com.sylelor.team.databinding;

import androidx.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sylelor.team.more.voluntary.VoluntaryStandByListViewModel;
import com.sylelor.team.views.ui.ColoredSwipeRefreshLayout;

public abstract class ActivityVoluntaryStandbyListBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;
    public final TextView textView;
    public final ColoredSwipeRefreshLayout swipeRefreshLayout;
    /**
     * Typed as a plain View, so callers have only View methods without a cast.
     */
    public final View placeholderView;

    protected VoluntaryStandByListViewModel mViewModel;

    protected ActivityVoluntaryStandbyListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
        , TextView textView
        , ColoredSwipeRefreshLayout swipeRefreshLayout
        , View placeholderView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.textView = textView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.placeholderView = placeholderView;
    }

    public abstract void setViewModel(VoluntaryStandByListViewModel viewModel);

    @Nullable
    public VoluntaryStandByListViewModel getViewModel() {
        return mViewModel;
    }
}
