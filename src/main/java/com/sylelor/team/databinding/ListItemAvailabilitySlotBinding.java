/*
 * Declares the views of one availability time-slot row, including a nested binding for the start
 * and end time layout, along with an IntervalItem variable and an editable flag. Subclasses
 * implement the two setters, and the getters return the stored fields. As a result,
 * getIntervalItem returns null and getEditable returns false before any set. The static inflate
 * methods build the row from list_item_availability_slot, using DataBindingUtil's default
 * component unless one is passed.
 */
package com.sylelor.team.databinding;

import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.sylelor.team.R;
import com.sylelor.team.requests.availability.model.IntervalItem;

public abstract class ListItemAvailabilitySlotBinding extends ViewDataBinding {
  public final MaterialButton removeButton;

  public final TextView timeLabel;

  public final ImageButton deleteButton;

  public final LinearLayout timeContainer;

  /**
   * This is the binding of an included layout, so its inner views are reached through this object
   * rather than through fields of this class.
   */
  public final LayoutAvailabilityStartEndTimeBinding timeRangeBinding;

  protected IntervalItem mIntervalItem;

  protected boolean mEditable;

  protected ListItemAvailabilitySlotBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton removeButton, TextView timeLabel,
      ImageButton deleteButton, LinearLayout timeContainer,
      LayoutAvailabilityStartEndTimeBinding timeRangeBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.removeButton = removeButton;
    this.timeLabel = timeLabel;
    this.deleteButton = deleteButton;
    this.timeContainer = timeContainer;
    this.timeRangeBinding = timeRangeBinding;
  }

  public abstract void setIntervalItem(IntervalItem intervalItem);

  @Nullable
  public IntervalItem getIntervalItem() {
    return mIntervalItem;
  }

  public abstract void setEditable(boolean editable);

  public boolean getEditable() {
    return mEditable;
  }

  public static ListItemAvailabilitySlotBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates the layout and returns its binding; when attachToRoot is true, the
   * row is also added to root.
   */
  public static ListItemAvailabilitySlotBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ListItemAvailabilitySlotBinding>inflateInternal(inflater, R.layout.list_item_availability_slot, root, attachToRoot, component);
  }
}
