/*
 * Declares typed view handles and a MyAvailabilityRequestsViewModel slot for the
 * availability-requests screen. The handles are an app bar, list, month calendar, header and
 * filter layouts, four image buttons, a swipe-refresh layout and a content layout. The protected
 * constructor fills all eleven view fields once from views a subclass has found. The subclass's
 * setViewModel writes the view model, and getViewModel reads it back.
 */
package com.sylelor.team.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.github.sundeepk.compactcalendarview.CompactCalendarView;
import com.google.android.material.appbar.AppBarLayout;
import com.sylelor.team.requests.availability.MyAvailabilityRequestsViewModel;

public abstract class FragmentMyAvailabilityRequestsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final RecyclerView list;

  /**
   * Typed as CompactCalendarView from the compactcalendarview library, so calendar calls go
   * straight to that widget.
   */
  @NonNull
  public final CompactCalendarView calendar;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final RelativeLayout filterLayout;

  @NonNull
  public final ImageButton prevMonthButton;

  @NonNull
  public final ImageButton nextMonthButton;

  @NonNull
  public final ImageButton todayButton;

  @NonNull
  public final ImageButton listToggleButton;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Null until setViewModel runs. The subclass reads it both when rebinding and in its refresh
   * callback.
   */
  protected MyAvailabilityRequestsViewModel mViewModel;

  /**
   * Each view is stored once, and the fields are final, so callers may cache them.
   */
  protected FragmentMyAvailabilityRequestsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar, RecyclerView list,
      CompactCalendarView calendar, RelativeLayout headerLayout, RelativeLayout filterLayout,
      ImageButton prevMonthButton, ImageButton nextMonthButton, ImageButton todayButton,
      ImageButton listToggleButton, SwipeRefreshLayout refreshLayout, LinearLayout contentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.list = list;
    this.calendar = calendar;
    this.headerLayout = headerLayout;
    this.filterLayout = filterLayout;
    this.prevMonthButton = prevMonthButton;
    this.nextMonthButton = nextMonthButton;
    this.todayButton = todayButton;
    this.listToggleButton = listToggleButton;
    this.refreshLayout = refreshLayout;
    this.contentLayout = contentLayout;
  }

  /**
   * The subclass stores the model, marks it dirty and schedules a rebind. Null is accepted.
   */
  public abstract void setViewModel(@Nullable MyAvailabilityRequestsViewModel viewModel);

  @Nullable
  public MyAvailabilityRequestsViewModel getViewModel() {
    return mViewModel;
  }
}
