/*
 * Declares the view fields and the item holder for a notification setting row that also shows a
 * selected option. The concrete subclass supplies setItem and the binding logic. The two inflate
 * overloads differ only in whether the caller passes a binding component or DataBindingUtil's
 * default component is used.
 */
package com.sylelor.team.databinding;

import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sylelor.team.more.notificationsettings.base.NotificationSettingsItem;

public abstract class ListItemSingleNotificationSettingListBinding extends ViewDataBinding {
  public final ConstraintLayout contentLayout;

  public final TextView descriptionView;

  public final TextView optionView;

  public final FrameLayout rootLayout;

  public final TextView titleView;

  /**
   * Holds the last item passed to setItem. The subclass reads it when binding, and getItem returns
   * it; it is null until an item is set.
   */
  protected NotificationSettingsItem mItem;

  protected ListItemSingleNotificationSettingListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout rootLayout, ConstraintLayout contentLayout,
      TextView descriptionView, TextView titleView, TextView optionView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.descriptionView = descriptionView;
    this.titleView = titleView;
    this.optionView = optionView;
  }

  public abstract void setItem(NotificationSettingsItem item);

  @Nullable
  public NotificationSettingsItem getItem() {
    return mItem;
  }

  public static ListItemSingleNotificationSettingListBinding inflate(
      LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ListItemSingleNotificationSettingListBinding inflate(
      LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    // inflateInternal inflates the layout with this numeric resource id and returns the binding
    // created for it. The cast succeeds only if that binding is this class or one of its
    // subclasses.
    return (ListItemSingleNotificationSettingListBinding) ViewDataBinding.inflateInternal(inflater, 2131558993, root, attachToRoot, component);
  }
}
