/*
 * Abstract binding for a partial-hours shift offer item. It exposes an hours text view and a unit
 * text view and holds three nullable values (partial, hours and unit); a subclass supplies the
 * setters, and the getters return the stored values.
 */
package com.sylelor.team.databinding;

import androidx.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemShiftOfferPartialHoursBinding extends ViewDataBinding {

  public final TextView hoursView;

  public final TextView unitView;

  protected Boolean partial;

  protected String hours;

  protected String unit;

  /**
   * The subclass hands in the two views after mapping the layout, and they are kept as public
   * final fields.
   */
  protected ItemShiftOfferPartialHoursBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView hoursView, TextView unitView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hoursView = hoursView;
    this.unitView = unitView;
  }

  public abstract void setPartial(Boolean partial);

  @Nullable
  public Boolean getPartial() {
    return partial;
  }

  public abstract void setHours(String hours);

  @Nullable
  public String getHours() {
    return hours;
  }

  public abstract void setUnit(String unit);

  @Nullable
  public String getUnit() {
    return unit;
  }
}
