/*
 * Declares the view references and view model slot for the payslip details layout, which a
 * concrete subclass supplies through the protected constructor along with setViewModel. It holds
 * included bindings for each pay section, such as accruals, adjustments, deductions, employer
 * contributions, garnishments, payments with and without year-to-date, payroll benefits, taxes and
 * net pay. It also holds an empty-items layout, the header and payment date texts, a container and
 * a swipe-to-refresh layout. Each view field is final and assigned once in the constructor.
 */
package com.sylelor.team.databinding;

import androidx.annotation.Nullable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.sylelor.team.payslips.details.PayslipsDetailsViewModel;
import com.sylelor.team.views.ui.ColoredSwipeRefreshLayout;

public abstract class ActivityPayslipsDetailsBinding extends ViewDataBinding {
  public final LayoutAccrualsInfoBinding accrualsInfo;

  public final LayoutAdjustmentsInfoBinding adjustmentsInfo;

  public final LayoutDeductionsInfoBinding deductionsInfo;

  public final LayoutEmployerContributionsInfoBinding employerContributionsInfo;

  public final EmptyItemsLargeLayoutBinding emptyItemsLayout;

  public final LayoutGarnishmentsInfoBinding garnishmentsInfo;

  public final NetPayLayoutBinding netPayLayout;

  public final TextView headerText;

  public final LayoutPaymentsInfoBinding paymentsInfo;

  public final LayoutPaymentsInfoWithYtdBinding paymentsInfoWithYtd;

  public final LayoutPayrollBenefitInfoBinding payrollBenefitInfo;

  public final FrameLayout container;

  public final ColoredSwipeRefreshLayout swipeRefreshLayout;

  public final LayoutTaxesInfoBinding taxesInfo;

  /**
   * Protected so the subclass can store the model it binds; getViewModel returns null until one is
   * stored.
   */
  protected PayslipsDetailsViewModel mViewModel;

  public final TextView paymentDate;

  protected ActivityPayslipsDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutAccrualsInfoBinding accrualsInfo, LayoutAdjustmentsInfoBinding adjustmentsInfo,
      LayoutDeductionsInfoBinding deductionsInfo,
      LayoutEmployerContributionsInfoBinding employerContributionsInfo,
      EmptyItemsLargeLayoutBinding emptyItemsLayout, LayoutGarnishmentsInfoBinding garnishmentsInfo,
      NetPayLayoutBinding netPayLayout, TextView headerText,
      LayoutPaymentsInfoBinding paymentsInfo, LayoutPaymentsInfoWithYtdBinding paymentsInfoWithYtd,
      LayoutPayrollBenefitInfoBinding payrollBenefitInfo, FrameLayout container,
      ColoredSwipeRefreshLayout swipeRefreshLayout, LayoutTaxesInfoBinding taxesInfo, TextView paymentDate) {
    // The local field count sizes the observable slots that the subclass registers through the
    // base class.
    super(_bindingComponent, _root, _localFieldCount);
    this.paymentDate = paymentDate;
    this.accrualsInfo = accrualsInfo;
    this.adjustmentsInfo = adjustmentsInfo;
    this.deductionsInfo = deductionsInfo;
    this.employerContributionsInfo = employerContributionsInfo;
    this.emptyItemsLayout = emptyItemsLayout;
    this.garnishmentsInfo = garnishmentsInfo;
    this.netPayLayout = netPayLayout;
    this.headerText = headerText;
    this.paymentsInfo = paymentsInfo;
    this.paymentsInfoWithYtd = paymentsInfoWithYtd;
    this.payrollBenefitInfo = payrollBenefitInfo;
    this.container = container;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.taxesInfo = taxesInfo;
  }

  public abstract void setViewModel(PayslipsDetailsViewModel viewModel);

  @Nullable
  public PayslipsDetailsViewModel getViewModel() {
    return mViewModel;
  }
}
