/*
 * Base binding for the file actions sheet, exposing a single action button and no bound variables.
 * Both inflate overloads build it from the sheet_commshub_file_actions layout; the shorter one
 * uses DataBindingUtil's default component.
 */
package com.sylelor.team.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.sylelor.team.R;

public abstract class SheetCommshubFileActionsBinding extends ViewDataBinding {
  public final MaterialButton actionButton;

  protected SheetCommshubFileActionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton actionButton) {
    super(_bindingComponent, _root, _localFieldCount);
    // Set once here; the field is final and public, so callers reach the button directly.
    this.actionButton = actionButton;
  }

  public static SheetCommshubFileActionsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static SheetCommshubFileActionsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Passes the layout resource id to inflateInternal, which returns the binding created for it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.sheet_commshub_file_actions, root, attachToRoot, component);
  }
}
