/*
 * Holds the icon and label views of an input panel option layout and the static entry points that
 * inflate it. The three-argument inflate supplies DataBindingUtil's default component. The
 * four-argument one calls ViewDataBinding.inflateInternal with the commshub_input_panel_option
 * layout and returns the typed binding.
 */
package com.sylelor.team.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class CommshubInputPanelOptionBinding extends ViewDataBinding {
  public final ImageView icon;

  public final TextView label;

  protected CommshubInputPanelOptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView icon, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.label = label;
  }

  public static CommshubInputPanelOptionBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static CommshubInputPanelOptionBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, com.sylelor.team.R.layout.commshub_input_panel_option, root, attachToRoot, component);
  }
}
