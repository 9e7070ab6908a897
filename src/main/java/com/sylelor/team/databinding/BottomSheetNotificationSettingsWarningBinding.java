/*
 * Exposes the two buttons of a notification-settings warning bottom sheet as public fields.
 * Callers get an instance through inflate, which inflates the fixed layout resource and returns
 * the concrete binding for it.
 */
package com.sylelor.team.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class BottomSheetNotificationSettingsWarningBinding extends ViewDataBinding {
  public final MaterialButton primaryButton;

  public final MaterialButton secondaryButton;

  protected BottomSheetNotificationSettingsWarningBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton primaryButton, MaterialButton secondaryButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
  }

  /**
   * Uses the app-wide default DataBindingComponent, which is null unless one was set globally.
   */
  public static BottomSheetNotificationSettingsWarningBinding inflate(
      LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static BottomSheetNotificationSettingsWarningBinding inflate(
      LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    // The layout id is fixed here. inflateInternal picks the implementation class mapped to that
    // layout, so the cast to this type holds only for that resource.
    return ViewDataBinding.<BottomSheetNotificationSettingsWarningBinding>inflateInternal(inflater, 2131558591, root, attachToRoot, component);
  }
}
