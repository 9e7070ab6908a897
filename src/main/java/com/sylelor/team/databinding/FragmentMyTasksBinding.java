/*
 * Gives typed access to the My Tasks screen's container, swipe-refresh layout and task list, and
 * holds the MyTasksFragmentViewModel that a subclass sets. Instances are made through the inflate
 * methods, which pass the fragment_my_tasks layout id to inflateInternal. The views found there
 * reach the protected constructor, and getViewModel returns the stored field, which is null until
 * a subclass writes it.
 */
package com.sylelor.team.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sylelor.team.R;
import com.sylelor.team.logbook.mytasks.MyTasksFragmentViewModel;
import com.sylelor.team.views.ui.ColoredSwipeRefreshLayout;

public abstract class FragmentMyTasksBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ColoredSwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView list;

  protected MyTasksFragmentViewModel mViewModel;

  /**
   * Each view is stored once, in final fields.
   */
  protected FragmentMyTasksBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, ColoredSwipeRefreshLayout refreshLayout, RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.refreshLayout = refreshLayout;
    this.list = list;
  }

  /**
   * Abstract so the subclass can mark the model dirty and schedule a rebind. Null is allowed.
   */
  public abstract void setViewModel(@Nullable MyTasksFragmentViewModel viewModel);

  @Nullable
  public MyTasksFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMyTasksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMyTasksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root. False only uses root for layout
    // parameters.
    return ViewDataBinding.<FragmentMyTasksBinding>inflateInternal(inflater, R.layout.fragment_my_tasks, root, attachToRoot, component);
  }
}
