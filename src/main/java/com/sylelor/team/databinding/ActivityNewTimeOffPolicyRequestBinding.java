/*
 * Declares the view references and view-model slot of a time-off-policy request screen for a
 * concrete subclass to bind. Each view field is final and set once in the constructor; mViewModel
 * changes only through subclass code, such as the abstract setViewModel, and getViewModel just
 * reads it.
 */
package com.sylelor.team.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.sylelor.team.requests.timeoffpolicy.newRequest.NewTimeOffPolicyRequestViewModel;

public abstract class ActivityNewTimeOffPolicyRequestBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText amountInput;

  @NonNull
  public final TextInputEditText dateInput;

  @NonNull
  public final TextInputEditText endTimeInput;

  @NonNull
  public final TextInputLayout inputLayout;

  @NonNull
  public final EditText noteEdit;

  @NonNull
  public final TextInputEditText reasonInput;

  @NonNull
  public final TextInputEditText startTimeInput;

  @NonNull
  public final TextView titleText;

  /**
   * Starts null; getViewModel returns whatever a subclass stored here.
   */
  @Bindable
  protected NewTimeOffPolicyRequestViewModel mViewModel;

  /**
   * A binding object for an included layout, not a plain view, so its own views and bindings are
   * reached through it.
   */
  @NonNull
  public final ViewAttachmentBinding attachmentBinding;

  @NonNull
  public final View divider;

  /**
   * The parameter order differs from the field order, so subclasses must pass the views in this
   * parameter order.
   */
  protected ActivityNewTimeOffPolicyRequestBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputEditText amountInput, TextInputEditText dateInput,
      EditText noteEdit, TextView titleText, ViewAttachmentBinding attachmentBinding,
      TextInputEditText endTimeInput, TextInputEditText reasonInput,
      TextInputEditText startTimeInput, TextInputLayout inputLayout, View divider) {
    // _localFieldCount sets how many observable slots the base class tracks for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.amountInput = amountInput;
    this.dateInput = dateInput;
    this.noteEdit = noteEdit;
    this.titleText = titleText;
    this.attachmentBinding = attachmentBinding;
    this.endTimeInput = endTimeInput;
    this.reasonInput = reasonInput;
    this.startTimeInput = startTimeInput;
    this.inputLayout = inputLayout;
    this.divider = divider;
  }

  /**
   * How the value is stored and rebound is left to the subclass; nothing here writes mViewModel.
   */
  public abstract void setViewModel(@Nullable NewTimeOffPolicyRequestViewModel viewModel);

  @Nullable
  public NewTimeOffPolicyRequestViewModel getViewModel() {
    return mViewModel;
  }
}
