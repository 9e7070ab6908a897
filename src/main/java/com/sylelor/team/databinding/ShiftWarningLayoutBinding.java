/*
 * Abstract binding for a warning row. It exposes the outer linear layout and a nullable message
 * string, which the concrete subclass assigns in setMessage and displays; getMessage returns
 * whatever was stored last.
 */
package com.sylelor.team.databinding;

import androidx.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ShiftWarningLayoutBinding extends ViewDataBinding {
  public final LinearLayout container;

  protected String message;

  protected ShiftWarningLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  public abstract void setMessage(String message);

  @Nullable
  public String getMessage() {
    return message;
  }
}
