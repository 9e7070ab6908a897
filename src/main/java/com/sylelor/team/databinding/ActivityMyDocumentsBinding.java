/*
 * Exposes the list and swipe-refresh views of its layout as final fields and holds the view model.
 * The subclass constructor supplies the views, and its setViewModel writes mViewModel;
 * getViewModel returns that field unchanged, so it is null until a model has been set.
 */
package com.sylelor.team.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sylelor.team.more.mydocuments.MyDocumentsViewModel;
import com.sylelor.team.views.ui.ColoredSwipeRefreshLayout;

public abstract class ActivityMyDocumentsBinding extends ViewDataBinding {
  protected MyDocumentsViewModel mViewModel;

  public final RecyclerView recyclerView;

  public final ColoredSwipeRefreshLayout swipeRefreshLayout;

  protected ActivityMyDocumentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, ColoredSwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  public abstract void setViewModel(@Nullable MyDocumentsViewModel viewModel);

  @Nullable
  public MyDocumentsViewModel getViewModel() {
    return mViewModel;
  }
}
