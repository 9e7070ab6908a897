/*
 * Base binding for the health-check details screen. It stores the details list, the overlay view,
 * the swipe-refresh layout, the HealthCheckView and the toolbar passed in by a subclass, together
 * with the current HealthCheckDetailsViewModel. Applying a new model is left to the subclass
 * through setViewModel.
 */
package com.sylelor.team.databinding;

import androidx.annotation.Nullable;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sylelor.team.healthcheck.details.HealthCheckDetailsViewModel;
import com.sylelor.team.healthcheck.details.HealthCheckView;
import com.sylelor.team.views.ui.ColoredSwipeRefreshLayout;

public abstract class ActivityHealthcheckDetailsBinding extends ViewDataBinding {
    public final RecyclerView detailsList;
    public final View overlayView;
    public final ColoredSwipeRefreshLayout swipeRefreshLayout;
    public final HealthCheckView healthCheckView;
    public final Toolbar toolbar;
    /**
     * Null until a subclass's setViewModel stores a model; getViewModel returns it without checks.
     */
    protected HealthCheckDetailsViewModel mViewModel;

    protected ActivityHealthcheckDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView detailsList
            , View overlayView
            , ColoredSwipeRefreshLayout swipeRefreshLayout
            , HealthCheckView healthCheckView
            , Toolbar toolbar
    ) {
        // The base class keeps the root and the observed-slot count; the view fields below are
        // assigned once and are final.
        super(_bindingComponent, _root, _localFieldCount);
        this.detailsList = detailsList;
        this.overlayView = overlayView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.healthCheckView = healthCheckView;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(HealthCheckDetailsViewModel viewModel);

    @Nullable
    public HealthCheckDetailsViewModel getViewModel() {
        return mViewModel;
    }
}
