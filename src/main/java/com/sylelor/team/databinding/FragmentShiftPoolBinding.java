/*
 * Exposes the views of the shift-pool screen layout to the code that binds it: a container, a list
 * and four included section bindings, whose own views and setters are reached through them. A
 * subclass supplies every view in the constructor and implements setViewModel, while getViewModel
 * only returns the protected field that the subclass writes.
 */
package com.sylelor.team.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sylelor.team.dashboard.shiftpool.ShiftPoolViewModel;

public abstract class FragmentShiftPoolBinding extends ViewDataBinding {
  @NonNull public final LinearLayout container;

  @NonNull public final DashboardSectionEmptyStateBinding emptyStateSection;

  @NonNull public final DashboardSectionErrorStateBinding errorStateSection;

  @NonNull public final DashboardSectionHeaderBinding headerSection;

  @NonNull public final RecyclerView recyclerView;

  @NonNull public final ShimmerSectionHeaderBinding shimmerHeader;

  /**
   * Written by the subclass's setViewModel and read back by getViewModel; it holds null until a
   * view model is set.
   */
  protected ShiftPoolViewModel mViewModel;

  public final LinearLayout contentShimmerContainer;

  /**
   * Every view reference is assigned once here and stays fixed for the binding's life, since the
   * fields are final.
   */
  protected FragmentShiftPoolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, DashboardSectionEmptyStateBinding emptyStateSection,
      DashboardSectionErrorStateBinding errorStateSection,
      DashboardSectionHeaderBinding headerSection, RecyclerView recyclerView,
      ShimmerSectionHeaderBinding shimmerHeader, LinearLayout contentShimmerContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentShimmerContainer = contentShimmerContainer;
    this.container = container;
    this.emptyStateSection = emptyStateSection;
    this.errorStateSection = errorStateSection;
    this.headerSection = headerSection;
    this.recyclerView = recyclerView;
    this.shimmerHeader = shimmerHeader;
  }

  public abstract void setViewModel(@Nullable ShiftPoolViewModel viewModel);

  @Nullable
  public ShiftPoolViewModel getViewModel() {
    return mViewModel;
  }
}
