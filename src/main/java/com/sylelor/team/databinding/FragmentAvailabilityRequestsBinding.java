/*
 * Abstract binding for the availability-requests list layout that exposes its recycler view,
 * swipe-refresh layout and included empty-items binding. It also stores the
 * AvailabilityRequestsViewModel the concrete subclass binds. The subclass implements setViewModel
 * to mark the change and schedule a rebind. getViewModel returns the stored value, which is null
 * before one is set.
 */
package com.sylelor.team.databinding;

import androidx.annotation.Nullable;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sylelor.team.requests.availability.AvailabilityRequestsViewModel;

public abstract class FragmentAvailabilityRequestsBinding extends ViewDataBinding {
  protected AvailabilityRequestsViewModel mViewModel;
  public final RecyclerView recyclerView;
  public final EmptyItemsLayoutBinding emptyLayout;
  public final SwipeRefreshLayout swipeRefreshLayout;

  protected FragmentAvailabilityRequestsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, EmptyItemsLayoutBinding emptyLayout,
      SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.emptyLayout = emptyLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  public abstract void setViewModel(AvailabilityRequestsViewModel viewModel);

  @Nullable
  public AvailabilityRequestsViewModel getViewModel() {
    return mViewModel;
  }
}
