/*
 * Holds typed references to the views of a list layout: a RecyclerView, an empty-state TextView,
 * two SwipeRefreshLayouts, a RelativeLayout progress container and a ProgressBar, plus two
 * nullable Boolean state fields. A subclass constructor passes in every view once, and the
 * subclass's binding pass reads isLoading and isEmpty to set view visibilities.
 */
package com.sylelor.team.databinding;

import androidx.annotation.Nullable;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class FragmentAbsenceTypeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final RelativeLayout progressContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SwipeRefreshLayout pendingSwipeRefresh;

  /**
   * Read by the subclass's binding pass, which treats null as false.
   */
  protected Boolean isLoading;

  protected Boolean isEmpty;

  protected FragmentAbsenceTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TextView emptyText, SwipeRefreshLayout swipeRefresh,
      RelativeLayout progressContainer, ProgressBar progressBar,
      SwipeRefreshLayout pendingSwipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.emptyText = emptyText;
    this.swipeRefresh = swipeRefresh;
    this.progressContainer = progressContainer;
    this.progressBar = progressBar;
    this.pendingSwipeRefresh = pendingSwipeRefresh;
  }

  /**
   * Returns the stored value unchanged, so callers must handle null.
   */
  @Nullable
  public Boolean getIsEmpty() {
    return isEmpty;
  }

  @Nullable
  public Boolean getIsLoading() {
    return isLoading;
  }

}
