/*
 * Holds final references to the six views of a dialog layout (a reason input, a title, a divider,
 * a close button and two action buttons), so callers reach them without looking them up. The
 * concrete subclass fills them from the array that data binding returns, and the layout declares
 * no variables to bind.
 */
package com.sylelor.team.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AlertDialogAvailabilityReasonBinding extends ViewDataBinding {
  @NonNull
  public final EditText reasonInput;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final View divider;

  /**
   * Stores each view exactly as passed. The subclass takes them from its bindings array and passes
   * a local field count of zero, since nothing is observed.
   */
  protected AlertDialogAvailabilityReasonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText reasonInput, Button cancelButton, ImageButton closeButton,
      TextView titleText, Button confirmButton, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reasonInput = reasonInput;
    this.cancelButton = cancelButton;
    this.closeButton = closeButton;
    this.titleText = titleText;
    this.confirmButton = confirmButton;
    this.divider = divider;
  }
}
