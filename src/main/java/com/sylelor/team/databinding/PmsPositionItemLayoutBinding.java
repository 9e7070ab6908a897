/*
 * Exposes an image view and a text view of a row layout for callers to set directly, with the same
 * shape as the date row binding; it holds no values of its own.
 */
package com.sylelor.team.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class PmsPositionItemLayoutBinding extends ViewDataBinding {
  public final ImageView icon;

  public final TextView positionText;

  protected PmsPositionItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView icon, TextView positionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.positionText = positionText;
  }
}
