/*
 * Abstract binding for a layout whose only view is one text view, exposed as a public final field
 * so callers can set its text directly.
 */
package com.sylelor.team.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ViewMultipleChoiceOptionBinding extends ViewDataBinding {
  public final TextView optionText;

  protected ViewMultipleChoiceOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView optionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.optionText = optionText;
  }
}
