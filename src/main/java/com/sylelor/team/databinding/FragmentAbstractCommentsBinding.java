/*
 * Holds typed references to the views of a comments layout: a TeamMembersMentionsEditText input,
 * the comments RecyclerView, a send ImageButton, a SwipeRefreshLayout, a divider and an
 * empty-state FrameLayout, plus the bound view model. The constructor stores each view once. The
 * subclass implements setViewModel and reads the stored model during its binding pass.
 */
package com.sylelor.team.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sylelor.team.logbook.comment.AbstractCommentsViewModel;
import com.sylelor.team.uiutils.mentions.TeamMembersMentionsEditText;

public abstract class FragmentAbstractCommentsBinding extends ViewDataBinding {
  @NonNull
  public final TeamMembersMentionsEditText commentInput;

  @NonNull
  public final RecyclerView commentsList;

  @NonNull
  public final ImageButton sendButton;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout emptyContainer;

  /**
   * Assigned through setViewModel; may be null.
   */
  protected AbstractCommentsViewModel mViewModel;

  protected FragmentAbstractCommentsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TeamMembersMentionsEditText commentInput,
      RecyclerView commentsList, ImageButton sendButton, SwipeRefreshLayout swipeRefresh,
      View divider, FrameLayout emptyContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentInput = commentInput;
    this.commentsList = commentsList;
    this.sendButton = sendButton;
    this.swipeRefresh = swipeRefresh;
    this.divider = divider;
    this.emptyContainer = emptyContainer;
  }

  /**
   * The implementing subclass stores the model, marks it dirty and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable AbstractCommentsViewModel viewModel);

  /**
   * Returns the stored model as is, possibly null.
   */
  @Nullable
  public AbstractCommentsViewModel getViewModel() {
    return mViewModel;
  }
}
