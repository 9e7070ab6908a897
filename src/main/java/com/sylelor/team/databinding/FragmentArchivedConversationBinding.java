/*
 * Holds public view references for an archived-conversation screen: two included empty-state
 * bindings of the same type, an included error-state binding, a progress bar, a recycler list and
 * a colored swipe-refresh layout. The constructor only passes the component, root and field count
 * to the base class and stores each view it is given.
 */
package com.sylelor.team.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sylelor.team.views.ui.ColoredSwipeRefreshLayout;

public abstract class FragmentArchivedConversationBinding extends ViewDataBinding {

  /**
   * emptyItemsFlat and emptyItemsSecondary share the EmptyItemsFlatLayoutBinding type, but each
   * refers to its own included instance.
   */
  @NonNull
  public final EmptyItemsFlatLayoutBinding emptyItemsFlat;

  @NonNull
  public final ErrorStateLayoutBinding errorState;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ColoredSwipeRefreshLayout swipeRefresh;

  @NonNull
  public final EmptyItemsFlatLayoutBinding emptyItemsSecondary;

  protected FragmentArchivedConversationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EmptyItemsFlatLayoutBinding emptyItemsFlat,
      ErrorStateLayoutBinding errorState, ProgressBar progressBar, RecyclerView recyclerView,
      ColoredSwipeRefreshLayout swipeRefresh, EmptyItemsFlatLayoutBinding emptyItemsSecondary) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyItemsFlat = emptyItemsFlat;
    this.errorState = errorState;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.emptyItemsSecondary = emptyItemsSecondary;
  }
}
