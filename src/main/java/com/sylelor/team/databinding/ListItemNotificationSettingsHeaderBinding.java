/*
 * Declares the title text and icon views of the notification settings header layout, which has no
 * variables, plus static inflate helpers that build the binding from the layout resource.
 */
package com.sylelor.team.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemNotificationSettingsHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView iconView;

  protected ListItemNotificationSettingsHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleText, ImageView iconView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.iconView = iconView;
  }

  /**
   * Passes on the default binding component from DataBindingUtil, which may be null.
   */
  @NonNull
  public static ListItemNotificationSettingsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemNotificationSettingsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns the binding built for it.
    return ViewDataBinding.inflateInternal(inflater, 2131558954, root, attachToRoot, component);
  }
}
