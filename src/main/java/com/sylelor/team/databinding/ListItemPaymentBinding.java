/*
 * Declares the views of a payment list row: a formatted amount, a location, a description and a
 * divider. It also holds the currency and the payment the row shows. Subclasses implement the two
 * setters so that changing either value marks the row dirty. The getters return whatever was last
 * stored, which may be null.
 */
package com.sylelor.team.databinding;

import androidx.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.sylelor.team.di.net.lpmaggregator.model.Payment;

public abstract class ListItemPaymentBinding extends ViewDataBinding {
  public final TextView formattedValueView;

  public final TextView locationView;

  public final TextView descriptionView;

  public final View divider;

  /**
   * Written only by the subclass setter and read by executeBindings as an argument to the amount
   * formatting.
   */
  protected String currency;

  protected Payment payment;

  protected ListItemPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView formattedValueView, TextView locationView, TextView descriptionView, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.formattedValueView = formattedValueView;
    this.locationView = locationView;
    this.descriptionView = descriptionView;
    this.divider = divider;
  }

  public abstract void setCurrency(String currency);

  @Nullable
  public String getCurrency() {
    return currency;
  }

  public abstract void setPayment(Payment payment);

  @Nullable
  public Payment getPayment() {
    return payment;
  }
}
