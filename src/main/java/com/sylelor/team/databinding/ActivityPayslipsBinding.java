/*
 * Abstract binding base for the payslips screen: it holds the included empty-items layout's
 * binding, the container, the list and the swipe layout as public final fields passed in by a
 * subclass, and keeps the PayslipsViewModel set through setViewModel.
 */
package com.sylelor.team.databinding;

import androidx.annotation.Nullable;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sylelor.team.payslips.PayslipsViewModel;
import com.sylelor.team.views.ui.ColoredSwipeRefreshLayout;

public abstract class ActivityPayslipsBinding extends ViewDataBinding {
  /**
   * Held as the binding of the included layout rather than as a plain view.
   */
  public final EmptyItemsLargeLayoutBinding emptyItemsLayout;

  public final FrameLayout container;

  public final RecyclerView recyclerView;

  public final ColoredSwipeRefreshLayout swipeRefreshLayout;

  protected PayslipsViewModel mViewModel;

  protected ActivityPayslipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyItemsLargeLayoutBinding emptyItemsLayout, FrameLayout container,
      RecyclerView recyclerView, ColoredSwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyItemsLayout = emptyItemsLayout;
    this.container = container;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  /**
   * Implemented by a subclass; getViewModel returns whatever mViewModel holds, which is null until
   * it is set.
   */
  public abstract void setViewModel(PayslipsViewModel viewModel);

  @Nullable
  public PayslipsViewModel getViewModel() {
    return mViewModel;
  }
}
