/*
 * Abstract binding for a task assignee row with name and email text, an avatar image and an
 * included loading mail icon binding, plus one TeamMemberItem variable. The subclass implements
 * setTeamMember, and getTeamMember returns the stored item, which is null until set.
 */
package com.sylelor.team.databinding;

import androidx.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.sylelor.team.logbook.mytasks.info.TaskInfoViewModel;

public abstract class ListItemTaskAssigneeBinding extends ViewDataBinding {
  public final TextView nameText;
  public final TextView emailText;
  /**
   * A nested binding for an included layout, so its views are reached through that binding's own
   * fields.
   */
  public final LayoutLoadingMailIconBinding loadingMailIcon;
  public final ImageView avatar;

  protected TaskInfoViewModel.TeamMemberItem mTeamMember;

  protected ListItemTaskAssigneeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameText, TextView emailText, LayoutLoadingMailIconBinding loadingMailIcon,
      ImageView avatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.emailText = emailText;
    this.loadingMailIcon = loadingMailIcon;
    this.avatar = avatar;
  }

  public abstract void setTeamMember(TaskInfoViewModel.TeamMemberItem teamMember);

  @Nullable
  public TaskInfoViewModel.TeamMemberItem getTeamMember() {
    return mTeamMember;
  }
}
