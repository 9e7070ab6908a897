/*
 * Declares the typed views and the single Selectable variable of the employee selector row. The
 * subclass implements setSelectable so that setting the value also schedules a rebind, and
 * getSelectable returns the stored mSelectable.
 */
package com.sylelor.team.databinding;

import androidx.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.sylelor.team.models.Selectable;

public abstract class ListItemEmployeeSelectorBinding extends ViewDataBinding {
  public final TextView nameView;

  public final ImageView photoView;

  public final ImageView checkView;

  public final RelativeLayout containerLayout;

  public final TextView selectedLabel;

  /**
   * Stays null until setSelectable is called; the subclass reads it during executeBindings.
   */
  protected Selectable mSelectable;

  protected ListItemEmployeeSelectorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView nameView, ImageView photoView, ImageView checkView,
      RelativeLayout containerLayout, TextView selectedLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameView = nameView;
    this.photoView = photoView;
    this.checkView = checkView;
    this.containerLayout = containerLayout;
    this.selectedLabel = selectedLabel;
  }

  public abstract void setSelectable(Selectable selectable);

  @Nullable
  public Selectable getSelectable() {
    return mSelectable;
  }
}
