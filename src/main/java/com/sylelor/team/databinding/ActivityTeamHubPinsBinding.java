/*
 * Abstract binding for the team hub pins screen. It exposes the included empty-pins binding, the
 * swipe-refresh layout and the list, and holds the current TeamHubPinsViewModel. A concrete
 * subclass supplies these through the protected constructor and implements setViewModel.
 */
package com.sylelor.team.databinding;

import androidx.annotation.Nullable;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sylelor.team.more.teamhubpins.TeamHubPinsViewModel;
import com.sylelor.team.views.ui.ColoredSwipeRefreshLayout;

public abstract class ActivityTeamHubPinsBinding extends ViewDataBinding {

  /**
   * Binding of an included empty-state layout, not a plain view.
   */
  public final ViewEmptyPinsBinding emptyPins;

  public final ColoredSwipeRefreshLayout swipeRefreshLayout;

  public final RecyclerView recyclerView;

  protected TeamHubPinsViewModel mViewModel;

  protected ActivityTeamHubPinsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewEmptyPinsBinding emptyPins, ColoredSwipeRefreshLayout swipeRefreshLayout,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyPins = emptyPins;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(TeamHubPinsViewModel viewModel);

  @Nullable
  public TeamHubPinsViewModel getViewModel() {
    // Null until setViewModel has been called.
    return mViewModel;
  }
}
