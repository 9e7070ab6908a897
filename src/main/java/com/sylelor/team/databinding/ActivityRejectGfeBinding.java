/*
 * Declares typed references for the reject-reason layout: a title TextView, a submit Button, a
 * text input and a progress overlay view. It also holds a bindable RejectGFEViewModel, which
 * subclasses set through setViewModel.
 */
package com.sylelor.team.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.sylelor.team.more.mydocuments.details.reject.RejectGFEViewModel;

public abstract class ActivityRejectGfeBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final AppCompatEditText reasonInput;

  @NonNull
  public final View progressOverlay;

  /**
   * Null until setViewModel runs; getViewModel returns it unchanged.
   */
  @Bindable
  protected RejectGFEViewModel viewModel;

  /**
   * Stores the views that the subclass has already found; the local field count is passed straight
   * to ViewDataBinding.
   */
  protected ActivityRejectGfeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, Button submitButton, AppCompatEditText reasonInput, View progressOverlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.submitButton = submitButton;
    this.reasonInput = reasonInput;
    this.progressOverlay = progressOverlay;
  }

  public abstract void setViewModel(@Nullable RejectGFEViewModel viewModel);

  @Nullable
  public RejectGFEViewModel getViewModel() {
    return viewModel;
  }
}
