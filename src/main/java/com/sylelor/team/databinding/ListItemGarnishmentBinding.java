/*
 * Declares the views and bound values for a garnishment list row. The views are description,
 * current-amount and year-to-date-amount text views plus a divider, and the bound values are the
 * Garnishment and the currency code that feed them. Subclasses implement the setters to mark the
 * binding dirty. The getters return the stored values, which are null before a setter runs.
 */
package com.sylelor.team.databinding;

import androidx.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.sylelor.team.di.net.lpmaggregator.model.Garnishment;

public abstract class ListItemGarnishmentBinding extends ViewDataBinding {
  public final TextView ytdAmountView;

  public final TextView amountView;

  public final TextView descriptionView;

  public final View divider;

  protected Garnishment garnishment;

  protected String currencyCode;

  protected ListItemGarnishmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ytdAmountView, TextView amountView, TextView descriptionView, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ytdAmountView = ytdAmountView;
    this.amountView = amountView;
    this.descriptionView = descriptionView;
    this.divider = divider;
  }

  public abstract void setGarnishment(Garnishment payment);

  @Nullable
  public Garnishment getGarnishment() {
    return garnishment;
  }

  public abstract void setCurrencyCode(String code);

  @Nullable
  public String getCurrencyCode() {
    return currencyCode;
  }
}
