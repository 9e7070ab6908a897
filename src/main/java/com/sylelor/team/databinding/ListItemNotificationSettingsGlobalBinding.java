/*
 * Holds the views of a global notification settings row and its NotificationSettingsItem variable.
 * A concrete subclass fills the fields and implements setItem, and getItem returns whatever was
 * last set.
 */
package com.sylelor.team.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.sylelor.team.more.notificationsettings.base.NotificationSettingsItem;

public abstract class ListItemNotificationSettingsGlobalBinding extends ViewDataBinding {
  /**
   * The subclass binds no values to container, toggleSwitch or progressBar; they are only exposed
   * here for code that uses the binding.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final SwitchMaterial toggleSwitch;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * May be null; the subclass then binds null texts and hides the name view.
   */
  protected NotificationSettingsItem settingsItem;

  protected ListItemNotificationSettingsGlobalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout container, TextView nameText, TextView descriptionText,
      SwitchMaterial toggleSwitch, TextView titleText, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.nameText = nameText;
    this.descriptionText = descriptionText;
    this.toggleSwitch = toggleSwitch;
    this.titleText = titleText;
    this.progressBar = progressBar;
  }

  public abstract void setItem(@Nullable NotificationSettingsItem item);

  @Nullable
  public NotificationSettingsItem getItem() {
    return settingsItem;
  }
}
