/*
 * Declares the team members screen binding: a container, a swipe-refresh layout, a clearable
 * search field, an empty view and a RecyclerView as public final fields, plus the
 * TeamMembersViewModel the concrete binding reads.
 */
package com.sylelor.team.databinding;

import androidx.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sylelor.team.team.TeamMembersViewModel;
import com.sylelor.team.views.ui.ClearableEditText;

public abstract class ActivityTeamMembersBinding extends ViewDataBinding {

  /**
   * Written by setVariable in the concrete binding; stays null until a view model is supplied.
   */
  protected TeamMembersViewModel mViewModel;
  public final LinearLayout container;
  public final SwipeRefreshLayout swipeRefresh;
  public final ClearableEditText searchField;
  public final View emptyView;
  public final RecyclerView recyclerView;

  protected ActivityTeamMembersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, SwipeRefreshLayout swipeRefresh, ClearableEditText searchField,
      View emptyView, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.swipeRefresh = swipeRefresh;
    this.searchField = searchField;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
  }

  /**
   * Returns null before a view model has been set.
   */
  @Nullable
  public TeamMembersViewModel getViewModel() {
    return mViewModel;
  }
}
