/*
 * Declares the public views of a shift pay panel, an amount, a detail line, an icon and a
 * subtitle, together with seven nullable values for amount, error message, loading, detail,
 * enabled, subtitle and prefix. Every setter is abstract and left to the concrete binding, which
 * also updates the views; each getter returns the stored field, null until set.
 */
package com.sylelor.team.databinding;

import androidx.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ViewShiftPayBinding extends ViewDataBinding {
  public final TextView amountView;
  public final TextView detailView;
  public final ImageView icon;
  public final TextView subtitleView;
  protected String mAmount;
  protected String mErrorMessage;
  protected Boolean mLoading;
  protected String mDetail;
  protected Boolean mEnabled;
  protected String mSubtitle;
  protected String mPrefix;

  /**
   * The four views come from the concrete binding's mapped slots in the order given here.
   */
  protected ViewShiftPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView amountView, TextView detailView, ImageView icon, TextView subtitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountView = amountView;
    this.detailView = detailView;
    this.icon = icon;
    this.subtitleView = subtitleView;
  }

  public abstract void setAmount(String Amount);

  @Nullable
  public String getAmount() {
    return mAmount;
  }

  public abstract void setErrorMessage(String ErrorMessage);

  @Nullable
  public String getErrorMessage() {
    return mErrorMessage;
  }

  public abstract void setLoading(Boolean Loading);

  @Nullable
  public Boolean getLoading() {
    return mLoading;
  }

  public abstract void setDetail(String Detail);

  @Nullable
  public String getDetail() {
    return mDetail;
  }

  /**
   * Stored as a nullable Boolean; the concrete binding unboxes null as false.
   */
  public abstract void setEnabled(Boolean Enabled);

  @Nullable
  public Boolean getEnabled() {
    return mEnabled;
  }

  public abstract void setSubtitle(String Subtitle);

  @Nullable
  public String getSubtitle() {
    return mSubtitle;
  }

  public abstract void setPrefix(String Prefix);

  @Nullable
  public String getPrefix() {
    return mPrefix;
  }
}
