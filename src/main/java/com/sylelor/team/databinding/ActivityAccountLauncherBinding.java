/*
 * Holds the account launcher screen's views: two progress spinners, a loading container, the retry
 * button, text labels, the card and the account list, plus the bound AccountLauncherViewModel. The
 * constructor takes views located by a subclass and forwards the root and observed-field count to
 * ViewDataBinding. The implementation class sets their visibilities from the model's LiveData, and
 * getViewModel returns the stored model, or null before one is set.
 */
package com.sylelor.team.databinding;

import androidx.annotation.Nullable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.sylelor.team.login.launcher.AccountLauncherViewModel;

public abstract class ActivityAccountLauncherBinding extends ViewDataBinding {

  public final TextView titleText;

  public final ProgressBar loadingSpinner;

  public final FrameLayout loadingContainer;

  public final MaterialButton retryButton;

  public final ProgressBar progressSpinner;

  public final ConstraintLayout contentLayout;

  public final TextView messageText;

  public final CardView cardView;

  public final TextView headerText;

  public final TextView footerText;

  public final RecyclerView accountList;

  /**
   * Protected so the implementation can assign it in setViewModel and read it while binding.
   */
  protected AccountLauncherViewModel viewModel;

  protected ActivityAccountLauncherBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleText, ProgressBar loadingSpinner,
      FrameLayout loadingContainer, MaterialButton retryButton, ProgressBar progressSpinner,
      ConstraintLayout contentLayout, TextView messageText, CardView cardView, TextView headerText,
      TextView footerText, RecyclerView accountList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.loadingSpinner = loadingSpinner;
    this.loadingContainer = loadingContainer;
    this.retryButton = retryButton;
    this.progressSpinner = progressSpinner;
    this.contentLayout = contentLayout;
    this.messageText = messageText;
    this.cardView = cardView;
    this.headerText = headerText;
    this.footerText = footerText;
    this.accountList = accountList;
  }

  public abstract void setViewModel(AccountLauncherViewModel viewModel);

  @Nullable
  public AccountLauncherViewModel getViewModel() {
    return viewModel;
  }

}
