/*
 * Abstract binding for a sub-task row: it holds the single LogbookSubTaskView from the layout and
 * the SubTaskItem last bound to it, and its static inflate methods build the concrete subclass
 * through the data binding library. Callers inflate first, then call setSubTaskItem, which the
 * subclass implements to schedule a rebind.
 */
package com.sylelor.team.databinding;

import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sylelor.team.logbook.SubTaskItem;
import com.sylelor.team.views.ui.LogbookSubTaskView;

public abstract class ListItemSubTaskBinding extends ViewDataBinding {
  public final LogbookSubTaskView subTaskView;

  /**
   * Written by the subclass setter before it requests a rebind; null until the first set.
   */
  protected SubTaskItem mSubTaskItem;

  protected ListItemSubTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LogbookSubTaskView subTaskView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.subTaskView = subTaskView;
  }

  public abstract void setSubTaskItem(SubTaskItem subTaskItem);

  @Nullable
  public SubTaskItem getSubTaskItem() {
    return mSubTaskItem;
  }

  public static ListItemSubTaskBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ListItemSubTaskBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates the layout with this resource id and returns the binding the library maps to it.
    return ViewDataBinding.inflateInternal(inflater, 2131558997, root, attachToRoot, component);
  }
}
