/*
 * Declares the typed view holder for an employer contributions layout: six views set once in the
 * constructor, plus three nullable variables, the currency symbol, the contribution and the show
 * flag, that the concrete binding's setters store and the getters here return. The setters are
 * abstract so the subclass can mark its dirty flags and request a rebind as it stores each value.
 */
package com.sylelor.team.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sylelor.team.di.net.lpmaggregator.model.EmployerContribution;

public abstract class LayoutEmployerContributionsInfoBinding extends ViewDataBinding {

  @NonNull
  public final TextView nationalInsuranceText;

  @NonNull
  public final TextView pensionText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final View dividerView;

  /**
   * Protected so the concrete binding reads these values directly in executeBindings.
   */
  protected String currencySymbol;

  protected EmployerContribution employerContribution;

  protected Boolean showContributions;

  protected LayoutEmployerContributionsInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView nationalInsuranceText, TextView pensionText,
      TextView titleText, TextView subtitleText, TextView totalText, View dividerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nationalInsuranceText = nationalInsuranceText;
    this.pensionText = pensionText;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.totalText = totalText;
    this.dividerView = dividerView;
  }

  public abstract void setCurrencySymbol(@Nullable String currencySymbol);

  @Nullable
  public String getCurrencySymbol() {
    return currencySymbol;
  }

  public abstract void setEmployerContribution(@Nullable EmployerContribution contribution);

  @Nullable
  public EmployerContribution getEmployerContribution() {
    return employerContribution;
  }

  public abstract void setShowContributions(@Nullable Boolean showContributions);

  @Nullable
  public Boolean getShowContributions() {
    return showContributions;
  }
}
