/*
 * Abstract binding for a sub-task list row with a check icon, a reorder icon, a check frame, a
 * title and an arrow, plus two boolean variables, checked and reorderMode. Subclasses implement
 * the setters to store the value and schedule a rebind. The getters return the stored fields,
 * which default to false.
 */
package com.sylelor.team.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemSubTaskListBinding extends ViewDataBinding {
  public final ImageView checkIcon;
  public final ImageView reorderIcon;
  public final FrameLayout checkFrame;
  public final TextView titleText;

  /**
   * Read by the subclass during executeBindings to choose the check icon drawable and the title
   * color.
   */
  protected boolean mChecked;

  /**
   * Decides whether the row shows the check icon or the reorder icon, and also feeds the title
   * color.
   */
  protected boolean mReorderMode;

  public final ImageView arrowImageView;

  protected ListItemSubTaskListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView checkIcon, ImageView reorderIcon, FrameLayout checkFrame, TextView titleText, ImageView arrowImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowImageView = arrowImageView;
    this.checkIcon = checkIcon;
    this.reorderIcon = reorderIcon;
    this.checkFrame = checkFrame;
    this.titleText = titleText;
  }

  public abstract void setChecked(boolean checked);

  public boolean getChecked() {
    return mChecked;
  }

  public abstract void setReorderMode(boolean reorderMode);

  public boolean getReorderMode() {
    return mReorderMode;
  }

  public static ListItemSubTaskListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ListItemSubTaskListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, 2131559000, root, attachToRoot, component);
  }
}
