/*
 * Declares the typed handle for a garnishments summary layout. It exposes nine views as final
 * fields and three bound values: a show-details flag, a GarnishmentsTotal and a currency string. A
 * subclass implements the setters so that each one schedules a rebind. The getters only return the
 * last stored value, so each is null until its setter has run.
 */
package com.sylelor.team.databinding;

import androidx.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sylelor.team.di.net.lpmaggregator.model.GarnishmentsTotal;

public abstract class LayoutGarnishmentsInfoBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public final TextView titleView;

  public final TextView labelView;

  public final TextView subtitleView;

  public final TextView ytdLabelView;

  public final TextView ytdAmountView;

  public final TextView amountView;

  public final View topDivider;

  public final View bottomDivider;

  /**
   * These hold the last values given to the setters, and the subclass reads them when it rebinds.
   * Assign them through the setters, because a direct assignment requests no rebind.
   */
  protected Boolean mShowDetails;

  protected GarnishmentsTotal mTotal;

  protected String mCurrency;

  protected LayoutGarnishmentsInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TextView titleView, TextView labelView, TextView subtitleView,
      TextView ytdLabelView, TextView ytdAmountView, TextView amountView, View topDivider,
      View bottomDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titleView = titleView;
    this.labelView = labelView;
    this.subtitleView = subtitleView;
    this.ytdLabelView = ytdLabelView;
    this.ytdAmountView = ytdAmountView;
    this.amountView = amountView;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
  }

  public abstract void setShowDetails(Boolean showDetails);

  @Nullable
  public Boolean getShowDetails() {
    return mShowDetails;
  }

  public abstract void setTotal(GarnishmentsTotal total);

  @Nullable
  public GarnishmentsTotal getTotal() {
    return mTotal;
  }

  public abstract void setCurrency(String currency);

  @Nullable
  public String getCurrency() {
    return mCurrency;
  }
}
