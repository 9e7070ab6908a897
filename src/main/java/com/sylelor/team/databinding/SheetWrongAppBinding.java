/*
 * Holds three text views for the wrong-app sheet and provides inflate overloads for
 * R.layout.sheet_wrong_app. It declares no bindable variables, so callers set text on the fields
 * directly after inflating.
 */
package com.sylelor.team.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sylelor.team.R;

public abstract class SheetWrongAppBinding extends ViewDataBinding {
  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView secondaryText;

  @NonNull
  public final TextView actionText;

  /**
   * Stores the views exactly as the subclass passes them, in primary, secondary, action order.
   */
  protected SheetWrongAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView primaryText, TextView secondaryText, TextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.actionText = actionText;
  }

  /**
   * Delegates with DataBindingUtil's default component.
   */
  @NonNull
  public static SheetWrongAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SheetWrongAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SheetWrongAppBinding>inflateInternal(inflater, R.layout.sheet_wrong_app, root, attachToRoot, component);
  }
}
