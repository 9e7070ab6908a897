/*
 * Declares view references for a time-off request layout. It covers a header with a close button
 * and title, start and end date texts, a type row, a reason input and an amount text. It also
 * holds a description text, a check box, and a footer with a submit button, progress bar and
 * status text. The implementation supplies every reference through the constructor, and
 * detailsVisible is the only bindable state in this class, read back through its getter.
 */
package com.sylelor.team.databinding;

import androidx.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.sylelor.team.views.ui.FontTextView;

public abstract class DialogFragmentTimeOffRequestBinding extends ViewDataBinding {
  public final CheckBox checkBox;

  public final ImageButton closeButton;

  public final TextView titleText;

  public final RelativeLayout headerLayout;

  public final TextView startDateText;

  public final TextView endDateText;

  public final LinearLayout dateLayout;

  public final RelativeLayout footerLayout;

  public final ProgressBar progressBar;

  public final Button submitButton;

  public final TextView statusText;

  public final RelativeLayout reasonLayout;

  public final TextView reasonLabel;

  public final TextView typeLabel;

  public final LinearLayout typeLayout;

  public final TextView typeText;

  public final EditText reasonInput;

  public final TextView amountText;

  /**
   * Typed as FontTextView, so the implementation's cast of slot 4 must produce that class.
   */
  public final FontTextView descriptionText;

  /**
   * Drives the visibility of the inner details container in the implementation, where null is
   * treated as false and hides it.
   */
  protected Boolean detailsVisible;

  /**
   * Parameter order matters: the implementation passes its cast slots by position, and several
   * parameters share a type, so a reorder would swap views without any type error.
   */
  protected DialogFragmentTimeOffRequestBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox checkBox, ImageButton closeButton, TextView titleText,
      RelativeLayout headerLayout, TextView startDateText, TextView endDateText,
      LinearLayout dateLayout, RelativeLayout footerLayout, ProgressBar progressBar,
      Button submitButton, TextView statusText, RelativeLayout reasonLayout, TextView reasonLabel,
      TextView typeLabel, LinearLayout typeLayout, TextView typeText, EditText reasonInput,
      TextView amountText, FontTextView descriptionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.closeButton = closeButton;
    this.titleText = titleText;
    this.headerLayout = headerLayout;
    this.startDateText = startDateText;
    this.endDateText = endDateText;
    this.dateLayout = dateLayout;
    this.footerLayout = footerLayout;
    this.progressBar = progressBar;
    this.submitButton = submitButton;
    this.statusText = statusText;
    this.reasonLayout = reasonLayout;
    this.reasonLabel = reasonLabel;
    this.typeLabel = typeLabel;
    this.typeLayout = typeLayout;
    this.typeText = typeText;
    this.reasonInput = reasonInput;
    this.amountText = amountText;
    this.descriptionText = descriptionText;
  }

  @Nullable
  public Boolean getDetailsVisible() {
    return detailsVisible;
  }
}
