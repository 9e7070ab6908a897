/*
 * Base binding for the leave-group screen: it holds the leave button and the two text views taken
 * from the layout, plus the view model, and leaves the setter to a subclass.
 */
package com.sylelor.team.databinding;

import androidx.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.sylelor.team.commshub.info.group.LeaveGroupViewModel;

public abstract class ActivityLeaveGroupBinding extends ViewDataBinding {

  public final Button leaveButton;

  public final TextView titleText;

  public final TextView descriptionText;

  /**
   * Written by a subclass's setViewModel and returned by getViewModel; it is null until set.
   */
  protected LeaveGroupViewModel viewModel;

  protected ActivityLeaveGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button leaveButton, TextView titleText, TextView descriptionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leaveButton = leaveButton;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
  }

  public abstract void setViewModel(LeaveGroupViewModel viewModel);

  @Nullable
  public LeaveGroupViewModel getViewModel() {
    return viewModel;
  }
}
