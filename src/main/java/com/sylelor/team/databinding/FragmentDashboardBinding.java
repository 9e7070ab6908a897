/*
 * Declares the dashboard layout's handles and its DashboardViewModel variable. The handles are a
 * pay widget, four fragment container views and a swipe-refresh layout. The subclass fills the
 * views through the constructor and implements setViewModel, while getViewModel returns the stored
 * model or null. The inflate overloads end in ViewDataBinding.inflateInternal with the
 * fragment_dashboard layout.
 */
package com.sylelor.team.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.sylelor.team.dashboard.DashboardViewModel;
import com.sylelor.team.views.ui.ColoredSwipeRefreshLayout;
import com.sylelor.team.views.ui.SylelorPayWidget;

public abstract class FragmentDashboardBinding extends ViewDataBinding {
    @NonNull
    public final SylelorPayWidget sylelorPaySection;
    @NonNull
    public final FragmentContainerView logbookContainer;
    @NonNull
    public final FragmentContainerView requestsContainer;
    @NonNull
    public final FragmentContainerView shiftPoolContainer;
    @NonNull
    public final ColoredSwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final FragmentContainerView upcomingShiftsContainer;
    /**
     * Only getViewModel reads this field here; storing it is left to the subclass's setViewModel.
     */
    @Nullable
    protected DashboardViewModel viewModel;

    /**
     * Only stores the references: the subclass looks them up in the inflated tree and passes them
     * in this parameter order.
     */
    protected FragmentDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SylelorPayWidget sylelorPaySection, FragmentContainerView logbookContainer
        , FragmentContainerView requestsContainer, FragmentContainerView shiftPoolContainer
        , ColoredSwipeRefreshLayout swipeRefreshLayout, FragmentContainerView upcomingShiftsContainer
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sylelorPaySection = sylelorPaySection;
        this.logbookContainer = logbookContainer;
        this.requestsContainer = requestsContainer;
        this.shiftPoolContainer = shiftPoolContainer;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.upcomingShiftsContainer = upcomingShiftsContainer;
    }

    public abstract void setViewModel(@Nullable DashboardViewModel viewModel);

    @Nullable
    public DashboardViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to DataBindingUtil's default component, which is null if none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, com.sylelor.team.R.layout.fragment_dashboard, root, attachToRoot, component);
    }
}
