/*
 * Declares a binding that exposes a single contentView and has no variables.
 */
package com.sylelor.team.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityTeamViewBinding extends ViewDataBinding {

  public final View contentView;

  protected ActivityTeamViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View contentView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
  }
}
