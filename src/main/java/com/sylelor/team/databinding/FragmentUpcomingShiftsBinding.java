/*
 * Exposes the views of an upcoming-shifts dashboard section: a container and a RecyclerView for
 * the shifts, a shimmer container, and the bindings of included header, shimmer-header,
 * empty-state and error-state layouts. It also holds the bindable UpcomingShiftsViewModel, which
 * the subclass's setter stores before scheduling a rebind. All fields except the view model are
 * assigned once in the constructor.
 */
package com.sylelor.team.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sylelor.team.dashboard.upcomingshifts.UpcomingShiftsViewModel;

public abstract class FragmentUpcomingShiftsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout shiftsLayout;

  @NonNull
  public final DashboardSectionEmptyStateBinding emptyStateBinding;

  @NonNull
  public final DashboardSectionErrorStateBinding errorStateBinding;

  @NonNull
  public final DashboardSectionHeaderBinding headerBinding;

  @NonNull
  public final ShimmerSectionHeaderBinding shimmerHeaderBinding;

  @NonNull
  public final RecyclerView shiftsList;

  /**
   * Read back through getViewModel and may be null; in that case the subclass treats every
   * LiveData value it would read as false.
   */
  @Bindable
  protected UpcomingShiftsViewModel viewModel;

  public final LinearLayout contentShimmerContainer;

  protected FragmentUpcomingShiftsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout shiftsLayout,
      DashboardSectionEmptyStateBinding emptyStateBinding,
      DashboardSectionErrorStateBinding errorStateBinding,
      DashboardSectionHeaderBinding headerBinding,
      ShimmerSectionHeaderBinding shimmerHeaderBinding, RecyclerView shiftsList, LinearLayout contentShimmerContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentShimmerContainer = contentShimmerContainer;
    this.shiftsLayout = shiftsLayout;
    this.emptyStateBinding = emptyStateBinding;
    this.errorStateBinding = errorStateBinding;
    this.headerBinding = headerBinding;
    this.shimmerHeaderBinding = shimmerHeaderBinding;
    this.shiftsList = shiftsList;
  }

  /**
   * Accepts null; implementations store the model and request a rebind.
   */
  public abstract void setViewModel(@Nullable UpcomingShiftsViewModel viewModel);

  @Nullable
  public UpcomingShiftsViewModel getViewModel() {
    return viewModel;
  }
}
