/*
 * Holds typed references to the views of a replies layout: a FrameLayout and ConstraintLayout, a
 * ProgressBar, the replies RecyclerView with its SwipeRefreshLayout, a TeamMembersMentionsEditText
 * input with a send ImageButton, a TeamMembersMentionsTextView, name and time texts, an avatar
 * ImageView, a divider and an actions LinearLayout. It also keeps two bound values. The
 * constructor stores every view once. Subclasses implement the two abstract setters, and the
 * getters return whatever mViewModel and mDisplayMode hold.
 */
package com.sylelor.team.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sylelor.team.di.net.team.model.EmployeeSideNameDisplayMode;
import com.sylelor.team.logbook.comment.reply.AbstractRepliesViewModel;
import com.sylelor.team.uiutils.mentions.TeamMembersMentionsEditText;
import com.sylelor.team.uiutils.mentions.TeamMembersMentionsTextView;

public abstract class FragmentAbstractRepliesBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView repliesList;

  @NonNull
  public final TeamMembersMentionsEditText replyInput;

  @NonNull
  public final ImageButton sendButton;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TeamMembersMentionsTextView mentionText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout actionsLayout;

  /**
   * Returned unchanged by getViewModel; may be null.
   */
  protected AbstractRepliesViewModel mViewModel;

  /**
   * Holds the display mode value, which may be null; getDisplayMode returns it as stored.
   */
  protected EmployeeSideNameDisplayMode mDisplayMode;

  /**
   * Each view parameter is assigned to its same-named final field, and _localFieldCount goes to
   * ViewDataBinding as the number of observable slots a subclass uses.
   */
  protected FragmentAbstractRepliesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout frameContainer, ConstraintLayout rootLayout,
      ProgressBar progressBar, RecyclerView repliesList,
      TeamMembersMentionsEditText replyInput, ImageButton sendButton,
      SwipeRefreshLayout swipeRefresh, TeamMembersMentionsTextView mentionText,
      TextView nameText, TextView timeText, ImageView avatarImage, View divider,
      LinearLayout actionsLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameContainer = frameContainer;
    this.rootLayout = rootLayout;
    this.progressBar = progressBar;
    this.repliesList = repliesList;
    this.replyInput = replyInput;
    this.sendButton = sendButton;
    this.swipeRefresh = swipeRefresh;
    this.mentionText = mentionText;
    this.nameText = nameText;
    this.timeText = timeText;
    this.avatarImage = avatarImage;
    this.divider = divider;
    this.actionsLayout = actionsLayout;
  }

  /**
   * Declared abstract, so the implementing binding decides how a new model is stored and applied.
   */
  public abstract void setViewModel(@Nullable AbstractRepliesViewModel viewModel);

  @Nullable
  public AbstractRepliesViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Declared abstract like setViewModel; the signature accepts a null mode.
   */
  public abstract void setDisplayMode(@Nullable EmployeeSideNameDisplayMode displayMode);

  @Nullable
  public EmployeeSideNameDisplayMode getDisplayMode() {
    return mDisplayMode;
  }
}
