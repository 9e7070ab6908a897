/*
 * Declares the view fields for a schedule shift row and keeps the last ScheduleShiftItem passed to
 * setItem. The concrete subclass reads that item and fills the views. The inflate overloads create
 * the row's binding either with a component supplied by the caller or with DataBindingUtil's
 * default component.
 */
package com.sylelor.team.databinding;

import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sylelor.team.schedule.model.ScheduleShiftItem;

public abstract class ListItemSubScheduleShiftBinding extends ViewDataBinding {
  public final View dividerView;

  public final LinearLayout jobTitlesContainer;

  public final TextView nameView;

  public final TextView reasonView;

  public final RelativeLayout rootLayout;

  public final TextView revenueCenterView;

  public final LinearLayout revenueCenterLayout;

  public final TextView shiftCountView;

  /**
   * Holds the shift item last passed to setItem, which getItem returns; it is null until an item
   * is set.
   */
  protected ScheduleShiftItem mItem;

  /**
   * The parameter order differs from the field declaration order, so a subclass must pass the
   * views in exactly the order listed here.
   */
  protected ListItemSubScheduleShiftBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView shiftCountView, RelativeLayout rootLayout,
      LinearLayout jobTitlesContainer, TextView nameView, LinearLayout revenueCenterLayout,
      TextView revenueCenterView, TextView reasonView, View dividerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shiftCountView = shiftCountView;
    this.rootLayout = rootLayout;
    this.jobTitlesContainer = jobTitlesContainer;
    this.nameView = nameView;
    this.revenueCenterLayout = revenueCenterLayout;
    this.revenueCenterView = revenueCenterView;
    this.reasonView = reasonView;
    this.dividerView = dividerView;
  }

  public abstract void setItem(ScheduleShiftItem item);

  @Nullable
  public ScheduleShiftItem getItem() {
    return mItem;
  }

  public static ListItemSubScheduleShiftBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ListItemSubScheduleShiftBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates the layout with this numeric resource id. The cast holds only if
    // the binding created for that layout is this class or a subclass.
    return (ListItemSubScheduleShiftBinding) ViewDataBinding.inflateInternal(inflater, 2131558996, root, attachToRoot, component);
  }
}
