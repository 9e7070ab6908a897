/*
 * Declares the requests section's views and included-layout bindings as final fields set once in
 * the protected constructor. It also holds the DashboardRequestsViewModel that a subclass stores
 * through setViewModel. Unlike the logbook section, it exposes a MaterialButton directly and uses
 * a requests-specific section header binding.
 */
package com.sylelor.team.databinding;

import androidx.annotation.Nullable;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.sylelor.team.dashboard.requests.DashboardRequestsViewModel;

public abstract class FragmentDashboardRequestsBinding extends ViewDataBinding {
  public final DashboardSectionEmptyStateBinding emptyState;

  public final DashboardSectionErrorStateBinding errorState;

  public final RecyclerView requestsList;

  public final DashboardRequestsSectionHeaderBinding sectionHeader;

  public final MaterialButton actionButton;

  public final ShimmerSectionHeaderBinding shimmerHeader;

  protected DashboardRequestsViewModel viewModel;

  /**
   * Stores each argument as given; _localFieldCount goes to ViewDataBinding unchanged and sizes
   * the observable slots a subclass may register.
   */
  protected FragmentDashboardRequestsBinding(Object _bindingComponent, View _root,
                                          int _localFieldCount, DashboardSectionEmptyStateBinding emptyState,
                                          DashboardSectionErrorStateBinding errorState, RecyclerView requestsList,
                                          DashboardRequestsSectionHeaderBinding sectionHeader, MaterialButton actionButton,
                                          ShimmerSectionHeaderBinding shimmerHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyState = emptyState;
    this.errorState = errorState;
    this.requestsList = requestsList;
    this.sectionHeader = sectionHeader;
    this.actionButton = actionButton;
    this.shimmerHeader = shimmerHeader;
  }

  /**
   * A subclass decides how a new view model is stored and when the layout rebinds.
   */
  public abstract void setViewModel(DashboardRequestsViewModel viewModel);

  @Nullable
  public DashboardRequestsViewModel getViewModel() {
    return viewModel;
  }
}
