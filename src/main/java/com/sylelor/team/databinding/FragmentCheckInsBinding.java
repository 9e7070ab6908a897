/*
 * Declares the binding for a check-ins screen: a RecyclerView, a ProgressBar and a
 * ColoredSwipeRefreshLayout, plus a CheckinsViewModel variable. Subclasses implement setViewModel
 * to store the model and schedule a rebind. getViewModel returns whatever was last stored, or null
 * before any model is set.
 */
package com.sylelor.team.databinding;

import androidx.annotation.Nullable;
import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sylelor.team.pms.CheckinsViewModel;
import com.sylelor.team.views.ui.ColoredSwipeRefreshLayout;

public abstract class FragmentCheckInsBinding extends ViewDataBinding {
  protected CheckinsViewModel mViewModel;

  public final RecyclerView recyclerView;

  public final ProgressBar progressBar;

  public final ColoredSwipeRefreshLayout swipeRefreshLayout;

  protected FragmentCheckInsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, ProgressBar progressBar,
      ColoredSwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.progressBar = progressBar;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  public abstract void setViewModel(CheckinsViewModel viewModel);

  @Nullable
  public CheckinsViewModel getViewModel() {
    return mViewModel;
  }
}
