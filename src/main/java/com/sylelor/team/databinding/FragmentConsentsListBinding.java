/*
 * Abstract binding for a consents list screen that exposes the list and swipe-refresh views plus
 * three bound variables: a loading flag, an empty message and an AbstractConsentsViewModel.
 * Getters return the stored fields directly, while the setters are abstract so the subclass can
 * also mark its dirty bits and request a rebind.
 */
package com.sylelor.team.databinding;

import androidx.annotation.Nullable;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sylelor.team.requests.consents.AbstractConsentsViewModel;
import com.sylelor.team.views.ui.ColoredSwipeRefreshLayout;

public abstract class FragmentConsentsListBinding extends ViewDataBinding {
  public final RecyclerView itemsList;

  public final ColoredSwipeRefreshLayout swipeRefresh;

  /**
   * May be null; the subclass unboxes it with safeUnbox, which treats null as false.
   */
  protected Boolean mLoading;

  protected String mEmptyMessage;

  protected AbstractConsentsViewModel mViewModel;

  protected FragmentConsentsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView itemsList, ColoredSwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemsList = itemsList;
    this.swipeRefresh = swipeRefresh;
  }

  public abstract void setEmptyMessage(String emptyMessage);

  @Nullable
  public String getEmptyMessage() {
    return mEmptyMessage;
  }

  public abstract void setLoading(Boolean loading);

  @Nullable
  public Boolean getLoading() {
    return mLoading;
  }

  public abstract void setViewModel(AbstractConsentsViewModel viewModel);

  @Nullable
  public AbstractConsentsViewModel getViewModel() {
    return mViewModel;
  }
}
