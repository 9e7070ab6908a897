/*
 * Base binding for the failed message options sheet, exposing two buttons and no bound variables.
 * The inflate overloads create it from the sheet_commshub_failed_message_options layout.
 */
package com.sylelor.team.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.sylelor.team.R;

public abstract class SheetCommshubFailedMessageOptionsBinding extends ViewDataBinding {
  public final MaterialButton firstButton;

  public final MaterialButton secondButton;

  /**
   * The implementation passes slot 2 as firstButton and slot 1 as secondButton.
   */
  protected SheetCommshubFailedMessageOptionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton firstButton, MaterialButton secondButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
  }

  public static SheetCommshubFailedMessageOptionsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static SheetCommshubFailedMessageOptionsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates the layout and returns its binding, attached to root only when
    // attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.sheet_commshub_failed_message_options, root, attachToRoot, component);
  }
}
