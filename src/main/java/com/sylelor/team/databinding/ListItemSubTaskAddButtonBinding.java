/*
 * Declares the add button of a subtask row and the nullable Boolean last passed to setCompleted.
 * The concrete subclass turns that value into the button's enabled state and color. The inflate
 * overloads create the binding with either a component supplied by the caller or DataBindingUtil's
 * default component.
 */
package com.sylelor.team.databinding;

import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ListItemSubTaskAddButtonBinding extends ViewDataBinding {
  public final MaterialButton addButton;

  /**
   * Kept boxed so it can be null: getCompleted returns it as stored, while the subclass binds null
   * as false.
   */
  protected Boolean mCompleted;

  protected ListItemSubTaskAddButtonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton addButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addButton = addButton;
  }

  public abstract void setCompleted(Boolean completed);

  @Nullable
  public Boolean getCompleted() {
    return mCompleted;
  }

  public static ListItemSubTaskAddButtonBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ListItemSubTaskAddButtonBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates the layout with this numeric resource id. The cast holds only if
    // the binding created for that layout is this class or a subclass.
    return (ListItemSubTaskAddButtonBinding) ViewDataBinding.inflateInternal(inflater, 2131558998, root, attachToRoot, component);
  }
}
