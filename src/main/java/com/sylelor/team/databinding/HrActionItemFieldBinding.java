/*
 * Abstract base that exposes the row's container and value views and holds label, value,
 * visibility and divider values. Subclasses implement the setters that push these values onto the
 * views.
 */
package com.sylelor.team.databinding;

import androidx.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class HrActionItemFieldBinding extends ViewDataBinding {

  /**
   * In the implementation, the visibility of this container follows the visible value.
   */
  public final LinearLayout container;

  public final TextView valueView;

  protected String label;

  protected String value;

  protected Boolean visible;
  protected Boolean mShowDivider;

  /**
   * The subclass passes in the views after mapping the layout, and this class keeps them as public
   * final fields.
   */
  protected HrActionItemFieldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView valueView, LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.valueView = valueView;
    this.container = container;
  }

  public abstract void setLabel(String label);

  @Nullable
  public String getLabel() {
    return label;
  }

  public abstract void setVisible(Boolean visible);

  @Nullable
  public Boolean getVisible() {
    return visible;
  }

  public abstract void setValue(String value);

  @Nullable
  public String getValue() {
    return value;
  }

  /**
   * Unlike the other setters, this one is public without an override in this base.
   */
  public abstract void setShowDivider(@Nullable Boolean showDivider);

  @Nullable
  public Boolean getShowDivider() {
    return mShowDivider;
  }
}
