/*
 * Abstract base binding for the benefits list screen. It exposes the RecyclerView and
 * ColoredSwipeRefreshLayout as fixed view fields and holds the BenefitsViewModel variable; the
 * subclass implements setViewModel and all of the binding logic.
 */
package com.sylelor.team.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sylelor.team.more.benefits.BenefitsViewModel;
import com.sylelor.team.views.ui.ColoredSwipeRefreshLayout;

public abstract class ActivityBenefitsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ColoredSwipeRefreshLayout swipeRefreshLayout;

  /**
   * Null until setViewModel runs; the subclass reads it in each binding pass.
   */
  protected BenefitsViewModel mViewModel;

  protected ActivityBenefitsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, ColoredSwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  public abstract void setViewModel(@Nullable BenefitsViewModel viewModel);

  @Nullable
  public BenefitsViewModel getViewModel() {
    return mViewModel;
  }
}
