/*
 * Abstract binding for a preferred interval row that exposes a label, its container, a delete
 * button and a divider, and holds the interval plus an expanded flag. The getters return the
 * stored fields, and the subclass implements the setters so it can track what changed. The two
 * inflate methods build the layout through the data binding library, and the shorter overload uses
 * the default component.
 */
package com.sylelor.team.databinding;

import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sylelor.team.requests.availability.model.PreferredInterval;

public abstract class ViewPreferredIntervalBinding extends ViewDataBinding {
  public final TextView labelText;

  public final RelativeLayout container;

  public final ImageButton deleteButton;

  public final View divider;

  protected PreferredInterval mInterval;

  /**
   * Primitive field, so it reads false until setExpanded is called.
   */
  protected boolean mExpanded;

  protected ViewPreferredIntervalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView labelText, RelativeLayout container, ImageButton deleteButton, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelText = labelText;
    this.container = container;
    this.deleteButton = deleteButton;
    this.divider = divider;
  }

  public abstract void setInterval(PreferredInterval interval);

  @Nullable
  public PreferredInterval getInterval() {
    return mInterval;
  }

  public abstract void setExpanded(boolean expanded);

  public boolean getExpanded() {
    return mExpanded;
  }

  public static ViewPreferredIntervalBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ViewPreferredIntervalBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The layout resource id chooses which layout to inflate, and attachToRoot is passed through
    // unchanged.
    return ViewDataBinding.<ViewPreferredIntervalBinding>inflateInternal(inflater, 2131559273, root, attachToRoot, component);
  }
}
