/*
 * Abstract binding for a header row that exposes a title TextView and a LinearLayout container,
 * with static inflate methods that build the concrete binding for its layout resource. It declares
 * no data variables, so callers set the title text directly through titleView.
 */
package com.sylelor.team.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemSubTaskHeaderBinding extends ViewDataBinding {
  public final TextView titleView;
  public final LinearLayout container;

  protected ListItemSubTaskHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.container = container;
  }

  public static ListItemSubTaskHeaderBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ListItemSubTaskHeaderBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Passing attachToRoot true also adds the inflated root to the given parent.
    return ViewDataBinding.inflateInternal(inflater, 2131558999, root, attachToRoot, component);
  }

}
