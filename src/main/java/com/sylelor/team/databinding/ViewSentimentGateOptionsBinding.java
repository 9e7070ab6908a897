/*
 * Exposes the single LinearLayout that holds the option views and has no binding variables; the
 * concrete class supplies the view from the inflated layout.
 */
package com.sylelor.team.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ViewSentimentGateOptionsBinding extends ViewDataBinding {
  public final LinearLayout optionsContainer;

  protected ViewSentimentGateOptionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout optionsContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.optionsContainer = optionsContainer;
  }
}
