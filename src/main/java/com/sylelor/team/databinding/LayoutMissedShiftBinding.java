/*
 * Declares the missed-shift layout binding. It exposes the icon, title and subtitle views and
 * holds a nullable Boolean whose setter the generated subclass implements.
 */
package com.sylelor.team.databinding;

import androidx.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutMissedShiftBinding extends ViewDataBinding {
  public final ImageView icon;

  public final TextView subtitle;

  public final TextView title;

  protected Boolean mMissedShift;

  /**
   * Title is taken before subtitle, and each view is assigned to the field of the same name.
   */
  protected LayoutMissedShiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView title, TextView subtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.title = title;
    this.subtitle = subtitle;
  }

  public abstract void setMissedShift(Boolean missedShift);

  @Nullable
  public Boolean getMissedShift() {
    return mMissedShift;
  }
}
