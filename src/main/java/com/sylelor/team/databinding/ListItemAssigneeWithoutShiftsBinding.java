/*
 * Declares the name and photo views of a row for a team member without shifts, plus the assignee
 * variable. getAssignee only returns the field that a subclass's setAssignee stores, so it is null
 * until an assignee is set.
 */
package com.sylelor.team.databinding;

import androidx.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.sylelor.team.schedule.model.AssigneeWithoutShifts;

public abstract class ListItemAssigneeWithoutShiftsBinding extends ViewDataBinding {
  public final TextView nameText;

  public final ImageView photo;

  protected AssigneeWithoutShifts mAssignee;

  protected ListItemAssigneeWithoutShiftsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView nameText, ImageView photo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.photo = photo;
  }

  public abstract void setAssignee(AssigneeWithoutShifts assignee);

  @Nullable
  public AssigneeWithoutShifts getAssignee() {
    return mAssignee;
  }
}
