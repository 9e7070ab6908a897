/*
 * Declares the views of a check-in row: an unseen badge, a template name, a divider and an
 * included items layout with its own binding. It also holds the CheckInReview that drives them.
 * The static inflate methods build the row from its layout resource. The variant without a
 * component falls back to the default DataBindingComponent.
 */
package com.sylelor.team.databinding;

import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sylelor.team.di.net.pms.model.CheckInReview;

public abstract class ListItemPmsCheckinBinding extends ViewDataBinding {
  public final ImageView badgeView;

  /**
   * A nested binding for the included items layout; the implementation keeps it in step with this
   * row.
   */
  public final CheckinItemsLayoutBinding itemsLayout;

  public final View divider;

  public final TextView templateNameView;

  protected CheckInReview checkIn;

  protected ListItemPmsCheckinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView badgeView, CheckinItemsLayoutBinding itemsLayout, View divider,
      TextView templateNameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeView = badgeView;
    this.itemsLayout = itemsLayout;
    this.divider = divider;
    this.templateNameView = templateNameView;
  }

  public abstract void setCheckIn(CheckInReview checkIn);

  @Nullable
  public CheckInReview getCheckIn() {
    return checkIn;
  }

  /**
   * Delegates to the four-argument overload with the default component, so both paths inflate the
   * same layout.
   */
  public static ListItemPmsCheckinBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  public static ListItemPmsCheckinBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    // The result is cast to this abstract type, so the layout resource must map to this binding.
    return (ListItemPmsCheckinBinding)ViewDataBinding.inflateInternal(inflater, 2131558961, parent, attachToParent, component);
  }
}
