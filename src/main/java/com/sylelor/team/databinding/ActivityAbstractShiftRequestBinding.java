/*
 * Holds the shift-request form's views that code needs access to. These are the text inputs for
 * reason, message and note, the title, subtitle, hours and footer labels, their containers and the
 * nested binding of a partial shift-trade section. It also keeps the bound
 * NewShiftRequestViewModel. The constructor receives views already located by a subclass and
 * passes the root and observed-field count to ViewDataBinding. A subclass must implement
 * setViewModel; getViewModel returns the stored field, which stays null until set.
 */
package com.sylelor.team.databinding;

import androidx.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.sylelor.team.requests.shifttrade.requests.NewShiftRequestViewModel;

public abstract class ActivityAbstractShiftRequestBinding extends ViewDataBinding {

  public final TextInputEditText reasonEditText;

  public final TextInputLayout reasonLayout;

  public final RelativeLayout shiftContainer;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextInputEditText messageEditText;

  public final TextInputLayout messageLayout;

  /**
   * A binding object rather than a view, so the included section's own views are reached through
   * it.
   */
  public final PartialShiftTradeBinding partialShiftTrade;

  public final TextView hoursLabel;

  public final TextView hoursValue;

  public final EditText noteEditText;

  public final RelativeLayout noteContainer;

  public final LinearLayout rootLayout;

  public final TextView footerText;

  /**
   * Written by the subclass's setViewModel and read back by getViewModel and during binding.
   */
  protected NewShiftRequestViewModel viewModel;

  protected ActivityAbstractShiftRequestBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputEditText reasonEditText, TextInputLayout reasonLayout,
      RelativeLayout shiftContainer, TextView titleText, TextView subtitleText,
      TextInputEditText messageEditText, TextInputLayout messageLayout,
      PartialShiftTradeBinding partialShiftTrade, TextView hoursLabel, TextView hoursValue,
      EditText noteEditText, RelativeLayout noteContainer, LinearLayout rootLayout,
      TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reasonEditText = reasonEditText;
    this.reasonLayout = reasonLayout;
    this.shiftContainer = shiftContainer;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.messageEditText = messageEditText;
    this.messageLayout = messageLayout;
    this.partialShiftTrade = partialShiftTrade;
    this.hoursLabel = hoursLabel;
    this.hoursValue = hoursValue;
    this.noteEditText = noteEditText;
    this.noteContainer = noteContainer;
    this.rootLayout = rootLayout;
    this.footerText = footerText;
  }

  public abstract void setViewModel(NewShiftRequestViewModel viewModel);

  @Nullable
  public NewShiftRequestViewModel getViewModel() {
    return viewModel;
  }

}
