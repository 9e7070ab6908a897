/*
 * Shows a projected pay card made of ProjectedPayItemView rows, formatting each amount with the
 * selected brand's currency into data-binding variables. Each pay setter stores its value, updates
 * its binding text and flags, then recomputes whether the whole layout and its content section
 * show. The currency is read once in init, so every setter formats with that value. Info clicks on
 * the items become title and description string pairs for the two click callbacks.
 */
package com.sylelor.team.views.ui.projectedpay

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.sylelor.team.R
import com.sylelor.team.databinding.ProjectedPayLayoutBinding
import com.sylelor.team.di.brands.BrandsManager
import com.sylelor.team.timesheet.models.TimeSheetItem
import com.sylelor.team.utils.extensions.isNullOrZero
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ProjectedPayLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : Hilt_ProjectedPayLayout(
  context, attrs
) {

  @Inject
  lateinit var brandsManager: BrandsManager

  private val bindingLazy = lazy {
    DataBindingUtil.inflate<ProjectedPayLayoutBinding>(
      LayoutInflater.from(context),
      R.layout.projected_pay_layout,
      this,
      true
    )
  }
  private val binding: ProjectedPayLayoutBinding by bindingLazy

  /**
   * Falls back to "$" when there is no selected brand or it has no currency.
   */
  var currency: String

  /**
   * Str pair: First - short description, Second - full description
   */
  var onTotalProjectedPayLayoutClicked: ((String, String) -> Unit)? = null

  /**
   * Str pair: First - short description, Second - full description
   */
  var onProjectedDifferentialPayClicked: ((String, String) -> Unit)? = null

  var overtimeProjectedPay: Double? = null
    set(value) {
      field = value
      // Zero counts as empty here: 0.0 clears flagShowNetPay but payCurrency is still formatted.
      binding.flagShowNetPay = !value.isNullOrZero()
      binding.payCurrency = if (currency == null) null else TimeSheetItem.formatCurrency(currency, value)
      updateContentVisibility()
    }

  var regularProjectedPay: Double? = null
    set(value) {
      field = value
      // Only null clears this flag, so 0.0 still shows the overtime part.
      binding.flagShowOvertime = value != null
      binding.payLabel = if (currency == null) null else TimeSheetItem.formatCurrency(currency, value)
      updateContentVisibility()
    }

  var showTotalProjectedPay = false
    set(value) {
      field = value
      binding.flagShowBonus = value
      updateVisibility()
    }

  var totalProjectedPay: Double? = null
    set(value) {
      field = value
      // A null total leaves the previously formatted payNote in place.
      if (value != null) {
        binding.payNote = if (currency == null) null else TimeSheetItem.formatCurrency(currency, value)
      }
    }

  var showProjectedDifferentialPay = false
    set(value) {
      field = value
      binding.flagShowDivider = value
      updateVisibility()
      updateContentVisibility()
    }

  var projectedDifferentialPay: Double? = null
    set(value) {
      field = value
      // Null or zero keeps the old payPeriod text, but both visibility checks still run.
      if (!value.isNullOrZero()) {
        binding.payPeriod = if (currency == null) null else TimeSheetItem.formatCurrency(currency, value)
      }
      updateVisibility()
      updateContentVisibility()
    }

  var projectedShiftExtraPay: Double? = null
    set(value) {
      field = value
      binding.flagShowTax = !value.isNullOrZero()
      binding.payAmount = if (currency == null) null else TimeSheetItem.formatCurrency(currency, value)
      updateContentVisibility()
    }

  init {
    // Bonus clicks send the extra pay strings to the total callback; base and net pay items share
    // the differential callback.
    binding.bonusItem.onInfoIconClicked = {
      onTotalProjectedPayLayoutClicked?.invoke(
        context.getString(R.string.msg_projected_extra_pay_info),
        context.getString(R.string.msg_projected_extra_pay_description)
      )
    }
    binding.basePayItem.onInfoIconClicked = { onDifferentialInfoIconClicked() }
    binding.netPayItem.onInfoIconClicked = { onDifferentialInfoIconClicked() }

    // Have to be after inject
    val brand = brandsManager.getSelectedBrand()
    var currency = brand?.currency

    if (currency == null) {
      currency = "$"
    }

    this.currency = currency
  }

  private fun onDifferentialInfoIconClicked() {
    onProjectedDifferentialPayClicked?.invoke(
      context.getString(R.string.projected_pay_differential_pay),
      context.getString(R.string.msg_differential_pay_info)
    )
  }

  private fun updateVisibility() {
    visibility = when {
      // Hides only when the total is off and both differential and shift extra pay are null or
      // zero; e.g. total off, differential 0.0, extra 12.5 stays VISIBLE.
      !showTotalProjectedPay && projectedDifferentialPay.isNullOrZero() && projectedShiftExtraPay.isNullOrZero() -> View.GONE
      else -> View.VISIBLE
    }
  }

  private fun updateContentVisibility() {
    // This flag is computed from projectedShiftExtraPay, not projectedDifferentialPay.
    val differentialPayIsNullOrZero = projectedShiftExtraPay.isNullOrZero()
    val isSetRegular = regularProjectedPay != null
    val overtimeIsNullOrZero = overtimeProjectedPay.isNullOrZero()
    // Once content is VISIBLE this method never hides it again, so later setters can only reveal
    // it.
    if (binding.content.visibility == View.VISIBLE) {
      return
    }

    // Branches are checked in order: differential shown with extra 5.0 is VISIBLE even with
    // regular unset; otherwise an unset regular gives GONE; regular set, differential off and
    // extra and overtime null or zero gives GONE.
    binding.content.visibility = when {
      showProjectedDifferentialPay && !differentialPayIsNullOrZero -> View.VISIBLE
      !isSetRegular -> View.GONE
      !showProjectedDifferentialPay && differentialPayIsNullOrZero && overtimeIsNullOrZero -> View.GONE
      else -> View.VISIBLE
    }
  }

}
