/*
 * Abstract binding base for the notification settings screen: it holds the list, swipe layout and
 * empty view as public final fields passed in by the subclass constructor, and keeps the view
 * model that setViewModel stores and getViewModel returns.
 */
package com.sylelor.team.databinding;

import androidx.annotation.Nullable;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sylelor.team.more.notificationsettings.base.AbstractNotificationSettingsViewModel;
import com.sylelor.team.views.ui.ColoredSwipeRefreshLayout;

public abstract class ActivityNotificationSettingsBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public final ColoredSwipeRefreshLayout swipeRefreshLayout;

  public final View emptyView;

  protected AbstractNotificationSettingsViewModel mViewModel;

  protected ActivityNotificationSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, ColoredSwipeRefreshLayout swipeRefreshLayout,
      View emptyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.emptyView = emptyView;
  }

  /**
   * The subclass shown assigns mViewModel, marks it dirty and requests a rebind.
   */
  public abstract void setViewModel(AbstractNotificationSettingsViewModel viewModel);

  @Nullable
  public AbstractNotificationSettingsViewModel getViewModel() {
    return mViewModel;
  }
}
