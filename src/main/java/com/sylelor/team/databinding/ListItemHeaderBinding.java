/*
 * Declares a header list item binding whose only bound value is headerText. Subclasses implement
 * the setter, and the getter returns the stored text, which is null until set.
 */
package com.sylelor.team.databinding;

import androidx.annotation.Nullable;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ListItemHeaderBinding extends ViewDataBinding {
  protected String headerText;

  protected ListItemHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setHeaderText(String headerText);

  @Nullable
  public String getHeaderText() {
    return headerText;
  }
}
