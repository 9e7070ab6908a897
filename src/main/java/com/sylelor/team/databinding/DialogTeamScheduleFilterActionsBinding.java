/*
 * Abstract holder for a three-button filter dialog layout; the buttons are final fields filled by
 * the implementation from its mapped view slots.
 */
package com.sylelor.team.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

public abstract class DialogTeamScheduleFilterActionsBinding extends ViewDataBinding {
  public final Button firstButton;

  public final Button secondButton;

  public final Button thirdButton;

  /**
   * Buttons are stored in parameter order; the implementation decides which view each one becomes.
   */
  protected DialogTeamScheduleFilterActionsBinding(Object _bindingComponent,
      View _root, int _localFieldCount, Button firstButton, Button secondButton,
      Button thirdButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
  }
}
