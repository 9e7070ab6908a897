/*
 * Base type for the notifications hub screen's binding. It exposes the MaterialButton,
 * RecyclerView and swipe-refresh layout, and holds the NotificationsHubViewModel variable.
 * setViewModel is left to the implementing class, which must store the value in mViewModel for
 * getViewModel to return it.
 */
package com.sylelor.team.databinding;

import androidx.annotation.Nullable;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.sylelor.team.notification.NotificationsHubViewModel;
import com.sylelor.team.views.ui.ColoredSwipeRefreshLayout;

public abstract class ActivityNotificationHubBinding extends ViewDataBinding {
    public final MaterialButton button;
    public final RecyclerView recyclerView;
    public final ColoredSwipeRefreshLayout swipeRefreshLayout;
    protected NotificationsHubViewModel mViewModel;

    protected ActivityNotificationHubBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton button, RecyclerView recyclerView, ColoredSwipeRefreshLayout swipeRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    public abstract void setViewModel(NotificationsHubViewModel viewModel);

    /**
     * Returns null until an implementation of setViewModel stores a view model.
     */
    @Nullable
    public NotificationsHubViewModel getViewModel() {
        return mViewModel;
    }
}
