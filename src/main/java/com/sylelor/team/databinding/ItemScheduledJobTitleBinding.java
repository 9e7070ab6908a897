/*
 * Abstract binding for a scheduled job-title item that exposes an accent view and holds a
 * UserJobTitle plus a selected flag, leaving the setters to the subclass. The static inflate
 * methods load item_scheduled_job_title through inflateInternal and cast the result to this type.
 * The shorter one uses the default binding component.
 */
package com.sylelor.team.databinding;

import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sylelor.team.di.schedule.model.UserJobTitle;

public abstract class ItemScheduledJobTitleBinding extends ViewDataBinding {

  /**
   * A plain View whose background the implementation fills with the job title's colour.
   */
  public final View accentView;

  protected UserJobTitle jobTitle;

  /**
   * Primitive flag, false until set. The implementation combines it with the job title to decide
   * whether the time range is shown.
   */
  protected boolean selected;

  protected ItemScheduledJobTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View accentView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accentView = accentView;
  }

  public abstract void setJobTitle(UserJobTitle jobTitle);

  @Nullable
  public UserJobTitle getJobTitle() {
    return jobTitle;
  }

  public abstract void setSelected(boolean selected);

  public boolean getSelected() {
    return selected;
  }

  public static ItemScheduledJobTitleBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

  public static ItemScheduledJobTitleBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ItemScheduledJobTitleBinding) ViewDataBinding.inflateInternal(inflater, com.sylelor.team.R.layout.item_scheduled_job_title, root, attachToRoot, bindingComponent);
    }
}
