/*
 * Custom LinearLayout that inflates projected_pay_layout and pushes show flags and pay amounts
 * into its data binding, with each amount formatted using the current currency. Callers set
 * currency first, then the amounts and flags. Each setter writes its own binding fields right
 * away, and the total flag, differential flag and differential amount setters also recompute
 * whether the whole layout is visible. Taps on the total row and on the overtime and differential
 * texts are passed on through the two nullable callbacks as pairs of title and description
 * strings.
 */
package com.sylelor.team.views.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.sylelor.team.R
import com.sylelor.team.databinding.ProjectedPayLayoutBinding
import com.sylelor.team.timesheet.TimeSheetItem
import com.sylelor.team.utils.extensions.isNullOrZero

class ProjectedPayLayout @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

  /**
   * Inflated and attached to this layout on first access, which happens in the init block, so the
   * child views exist from construction.
   */
  private val binding: ProjectedPayLayoutBinding by lazy { DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.projected_pay_layout, this, true) }

  /**
   * Read only when an amount is set. Changing it later does not reformat amounts already written,
   * and while it is null every formatted text becomes null.
   */
  var currency: String? = null

  var showProjectedDifferentialPay = false
    set(value) {
      field = value
      binding.showProjectedDifferentialPay = value
      updateVisibility()
    }

  var showTotalProjectedPay = false
    set(value) {
      field = value
      binding.showTotalProjectedPay = value
      updateVisibility()
    }

  var totalProjectedPay: Double? = null
    set(value) {
      field = value
      // A null total leaves the text that was bound before unchanged.
      value?.let {
        binding.totalProjectedPayText = currency?.let { currency -> TimeSheetItem.formatWithCurrency(currency, value) }
      }
    }

  var projectedDifferentialPay: Double? = null
    set(value) {
      field = value
      if (!value.isNullOrZero())
        binding.projectedDifferentialPayText = currency?.let { currency -> TimeSheetItem.formatWithCurrency(currency, value) }
      updateVisibility()
    }

  var regularProjectedPay: Double? = null
    set(value) {
      field = value
      // A zero amount still shows the regular row and only null hides it, while the overtime row
      // is hidden for zero as well.
      binding.showRegularProjectedPay = value != null
      binding.regularProjectedPayText = currency?.let { currency -> TimeSheetItem.formatWithCurrency(currency, value) }
    }

  var overtimeProjectedPay: Double? = null
    set(value) {
      field = value
      binding.showOvertimeProjectedPay = !value.isNullOrZero()
      binding.overtimeProjectedPayText = currency?.let { currency -> TimeSheetItem.formatWithCurrency(currency, value) }
    }

  init {
    binding.totalProjectedPayLay.setOnClickListener { view -> notifyTotalPayClicked(context, view) }
    binding.overtimeProjectedPayText.setOnClickListener { view -> onOvertimePayClicked(view) }
    binding.projectedDifferentialPayText.setOnClickListener { view -> onDifferentialPayClicked(view) }
  }

  var onTotalProjectedPayLayoutClicked: ((title: String, desc: String) -> Unit)? = null
  var onProjectedDifferentialPayClicked: ((title: String, desc: String) -> Unit)? = null

  private fun notifyTotalPayClicked(context: Context, view: View) {
    onTotalProjectedPayLayoutClicked?.invoke(
            context.getString(R.string.total_projected_pay),
            context.getString(R.string.total_projected_pay_description)
    )
  }

  private fun onOvertimePayClicked(view: View) {
    notifyDifferentialPayClicked()
  }

  private fun onDifferentialPayClicked(view: View) {
    notifyDifferentialPayClicked()
  }

  private fun notifyDifferentialPayClicked() {
    onProjectedDifferentialPayClicked?.invoke(
            context.getString(R.string.differential_projected_pay),
            context.getString(R.string.differential_projected_pay_description)
    )
  }

  // Hidden only when neither the total nor a non-zero differential pay is shown
  private fun updateVisibility() {
    visibility = if (showTotalProjectedPay || !projectedDifferentialPay.isNullOrZero()) View.VISIBLE else View.GONE
  }
}
