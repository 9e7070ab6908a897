/*
 * Exposes the frame layout of its layout as a final field, supplied once by the subclass; there
 * are no variables.
 */
package com.sylelor.team.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityMyTasksCommentsBinding extends ViewDataBinding {
  public final FrameLayout frameLayout;

  protected ActivityMyTasksCommentsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout frameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
  }
}
