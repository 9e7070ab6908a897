/*
 * Abstract binding for the switcher launcher screen. It exposes eight views of the inflated layout
 * as public final fields and keeps the current SwitcherLauncherViewModel. The concrete subclass
 * supplies the views through the protected constructor and implements setViewModel.
 */
package com.sylelor.team.databinding;

import androidx.annotation.Nullable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sylelor.team.more.launcher.SwitcherLauncherViewModel;
import com.sylelor.team.views.ui.ColoredSwipeRefreshLayout;

public abstract class ActivitySwitcherLauncherBinding extends ViewDataBinding {

  public final ImageView icon;

  public final ProgressBar progressBar;

  public final FrameLayout contentContainer;

  public final TextView titleText;

  public final CardView card;

  public final ColoredSwipeRefreshLayout swipeRefreshLayout;

  public final TextView emptyText;

  public final RecyclerView recyclerView;

  /**
   * Null until setViewModel has been called; the subclass reads it at the start of each binding
   * pass.
   */
  protected SwitcherLauncherViewModel mViewModel;

  /**
   * Arguments arrive in the order declared here, not in layout order, and the subclass picks each
   * one out of its mapped bindings array by slot.
   */
  protected ActivitySwitcherLauncherBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView icon, ProgressBar progressBar, FrameLayout contentContainer,
      TextView titleText, CardView card, ColoredSwipeRefreshLayout swipeRefreshLayout,
      TextView emptyText, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.progressBar = progressBar;
    this.contentContainer = contentContainer;
    this.titleText = titleText;
    this.card = card;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.emptyText = emptyText;
    this.recyclerView = recyclerView;
  }

  /**
   * Implemented by the subclass, which stores the model, marks it dirty and schedules a rebind.
   */
  public abstract void setViewModel(SwitcherLauncherViewModel viewModel);

  @Nullable
  public SwitcherLauncherViewModel getViewModel() {
    return mViewModel;
  }
}
