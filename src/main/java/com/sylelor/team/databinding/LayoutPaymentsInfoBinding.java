/*
 * Declares the payments summary binding. It exposes the amount and year-to-date amount texts,
 * their labels, a divider and a list. It also holds a visibility flag, a currency prefix and a
 * PaymentsTotal. The generated subclass implements the setters and turns these values into the two
 * amount texts and the root's visibility.
 */
package com.sylelor.team.databinding;

import androidx.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sylelor.team.di.net.lpmaggregator.model.PaymentsTotal;

public abstract class LayoutPaymentsInfoBinding extends ViewDataBinding {
  public final TextView amount;

  public final View divider;

  public final TextView grossLabel;

  public final TextView grossYtdLabel;

  public final RecyclerView list;

  public final TextView netLabel;

  public final TextView netYtdLabel;

  public final TextView totalLabel;

  public final TextView ytdAmount;

  protected Boolean mIsVisible;

  protected String mCurrencyPrefix;

  protected PaymentsTotal mPaymentsTotal;

  /**
   * The parameter order differs from the field order, and each view is assigned to the field of
   * the same name.
   */
  protected LayoutPaymentsInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView list, TextView ytdAmount, TextView amount, TextView grossLabel,
      TextView netLabel, TextView netYtdLabel, TextView totalLabel, TextView grossYtdLabel,
      View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
    this.divider = divider;
    this.grossLabel = grossLabel;
    this.grossYtdLabel = grossYtdLabel;
    this.list = list;
    this.netLabel = netLabel;
    this.netYtdLabel = netYtdLabel;
    this.totalLabel = totalLabel;
    this.ytdAmount = ytdAmount;
  }

  public abstract void setIsVisible(Boolean isVisible);

  @Nullable
  public Boolean getIsVisible() {
    return mIsVisible;
  }

  public abstract void setPaymentsTotal(PaymentsTotal paymentsTotal);

  @Nullable
  public PaymentsTotal getPaymentsTotal() {
    return mPaymentsTotal;
  }

  public abstract void setCurrencyPrefix(String currencyPrefix);

  @Nullable
  public String getCurrencyPrefix() {
    return mCurrencyPrefix;
  }
}
