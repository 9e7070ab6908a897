/*
 * Abstract binding for a tab item that exposes an icon ImageView and a label TextView, with static
 * inflate methods that build the concrete binding for its layout resource. It declares no
 * variables, so callers fill the icon and label themselves.
 */
package com.sylelor.team.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemTabBinding extends ViewDataBinding {
  public final ImageView icon;
  public final TextView label;

  protected ListItemTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.label = label;
  }

  public static ListItemTabBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ListItemTabBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Passing attachToRoot true also adds the inflated root to the given parent.
    return ViewDataBinding.inflateInternal(inflater, 2131559002, root, attachToRoot, component);
  }
}
