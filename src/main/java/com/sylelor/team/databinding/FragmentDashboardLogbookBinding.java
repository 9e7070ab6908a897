/*
 * Declares the logbook section's views and included-layout bindings as final fields filled once by
 * the protected constructor. It also holds the view model that a subclass's setViewModel stores
 * and getViewModel returns.
 */
package com.sylelor.team.databinding;

import androidx.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sylelor.team.dashboard.logbook.DashboardLogbookViewModel;

public abstract class FragmentDashboardLogbookBinding extends ViewDataBinding {
  public final LinearLayout container;

  public final DashboardSectionEmptyStateBinding emptyState;

  public final DashboardSectionErrorStateBinding errorState;

  public final RecyclerView logbookList;

  public final DashboardSectionHeaderBinding sectionHeader;

  public final ShimmerSectionHeaderBinding shimmerHeader;

  protected DashboardLogbookViewModel viewModel;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged and sizes the observable slots a subclass
   * registers; FragmentDashboardLogbookBindingImpl passes 10.
   */
  protected FragmentDashboardLogbookBinding(Object _bindingComponent, View _root,
                                         int _localFieldCount, LinearLayout container, DashboardSectionEmptyStateBinding emptyState,
                                         DashboardSectionErrorStateBinding errorState, RecyclerView logbookList,
                                         DashboardSectionHeaderBinding sectionHeader, ShimmerSectionHeaderBinding shimmerHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.emptyState = emptyState;
    this.errorState = errorState;
    this.logbookList = logbookList;
    this.sectionHeader = sectionHeader;
    this.shimmerHeader = shimmerHeader;
  }

  /**
   * FragmentDashboardLogbookBindingImpl stores the value, marks it dirty and requests a rebind.
   */
  public abstract void setViewModel(DashboardLogbookViewModel viewModel);

  @Nullable
  public DashboardLogbookViewModel getViewModel() {
    return viewModel;
  }
}
