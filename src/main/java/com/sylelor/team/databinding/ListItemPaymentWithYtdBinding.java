/*
 * Declares the views of a payment row that adds a YTD amount view beside the formatted amount,
 * description and divider. It also holds the currency and payment the row displays. The setters
 * are abstract so the implementation can mark its dirty bits. The getters return the stored
 * values, possibly null.
 */
package com.sylelor.team.databinding;

import androidx.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.sylelor.team.di.net.lpmaggregator.model.Payment;

public abstract class ListItemPaymentWithYtdBinding extends ViewDataBinding {
  public final TextView ytdAmountView;

  public final TextView formattedValueView;

  public final TextView descriptionView;

  public final View divider;

  /**
   * Passed by executeBindings to both amount formatters, so changing it refreshes both amount
   * views.
   */
  protected String currency;

  protected Payment payment;

  protected ListItemPaymentWithYtdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ytdAmountView, TextView formattedValueView, TextView descriptionView, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ytdAmountView = ytdAmountView;
    this.formattedValueView = formattedValueView;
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
