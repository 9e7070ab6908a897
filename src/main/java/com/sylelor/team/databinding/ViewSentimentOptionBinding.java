/*
 * Holds the icon, container and label views of one sentiment option and a nullable Boolean
 * selected value whose setter the concrete binding implements.
 */
package com.sylelor.team.databinding;

import androidx.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ViewSentimentOptionBinding extends ViewDataBinding {
  public final ImageView icon;
  public final LinearLayout container;
  public final TextView label;
  protected Boolean mSelected;

  protected ViewSentimentOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, LinearLayout container, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.container = container;
    this.label = label;
  }

  public abstract void setSelected(Boolean Selected);

  /**
   * Returns the last stored value, which is null until a setter stores one.
   */
  @Nullable
  public Boolean getSelected() {
    return mSelected;
  }
}
