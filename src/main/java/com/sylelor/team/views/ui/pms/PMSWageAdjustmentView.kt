/*
 * Renders wage changes, one data-bound row per adjustment, showing the position name, the old wage
 * and, when it differs, the new wage, with an optional effective-date line. Rendering happens only
 * in the wageAdjustmentsList setter and reads showEffectiveDate, displayWithBackground and
 * employeePayType at that moment. Those must therefore be set before the list is assigned, and
 * changing them later has no effect until the list is assigned again. Wages are shown with the
 * selected brand's currency symbol.
 */
package com.sylelor.team.views.ui.pms

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.sylelor.team.R
import com.sylelor.team.databinding.ListItemWageAdjustmentBinding
import com.sylelor.team.di.brands.BrandsManager
import com.sylelor.team.di.net.pms.model.EmployeePayType
import com.sylelor.team.di.net.pms.model.WageAdjustment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PMSWageAdjustmentView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : Hilt_PMSWageAdjustmentView(context, attrs, defStyleAttr) {

    /**
     * Assigning null stores null without re-rendering, so any rows already shown stay.
     */
    var wageAdjustmentsList: List<WageAdjustment>? = emptyList()
        set(value) {
            field = value
            value?.let {
                renderWageAdjustments(it)
            }
        }
    var showEffectiveDate = false
    var displayWithBackground = false
    /**
     * SALARIED divides wages by 100, uses the annual format and sets checked to false. Every other
     * type uses the hourly format with the value unchanged.
     */
    var employeePayType: EmployeePayType = EmployeePayType.HOURLY

    @Inject
    lateinit var brandsManager: BrandsManager

    init {
        inflate(context, R.layout.view_pms_wage_adjustments, this)
    }

    private fun renderWageAdjustments(adjustmentList: List<WageAdjustment>) {
        val container = findViewById<LinearLayout>(R.id.pmsWageAdjustmentLayout)
        container.removeAllViews()
        // A non-empty list always sets the container back to visible after an earlier empty list
        // hid it.
        if (adjustmentList.isNotEmpty()) {
            container.visibility = VISIBLE
            adjustmentList.forEachIndexed { index, wageAdjustment ->
                val binding = DataBindingUtil.inflate<ListItemWageAdjustmentBinding>(LayoutInflater.from(context), R.layout.list_item_wage_adjustment, container, false)

                // Passes true only for the last row, which applyItemSpacing gives a zero bottom
                // margin.
                applyItemSpacing(binding, index == adjustmentList.lastIndex)

                binding.checked = employeePayType != EmployeePayType.SALARIED
                binding.expanded = showEffectiveDate

                if (showEffectiveDate) {
                    val dateText = context.getString(R.string.sign_effective_date)
                    // The label, three spaces, then the date. The span runs from the label's
                    // length to the end, so it covers the spaces and the date but not the label.
                    val date = "$dateText   ${wageAdjustment.getFormattedEffectiveDate()}"
                    binding.dateItemLayout.dateText.text = highlightEffectiveDate(date, dateText.length, date.length)
                }
                // Requires at least one position, and only the first position's name is shown.
                binding.positionItemLayout.positionText.text = wageAdjustment.positions[0].positionName
                // When the wages are equal, only the old wage appears and the arrow and new wage
                // are hidden.
                if (wageAdjustment.isEqualWages()) {
                    binding.wageAdjustmentItemLayout.oldWageText.text = formatWage(wageAdjustment.oldWageValue)
                    binding.wageAdjustmentItemLayout.newWageTextView.visibility = GONE
                    binding.wageAdjustmentItemLayout.imageViewRightArrow.visibility = GONE
                } else {
                    binding.wageAdjustmentItemLayout.oldWageText.text = formatWage(wageAdjustment.oldWageValue)
                    binding.wageAdjustmentItemLayout.newWageTextView.text = formatWage(wageAdjustment.newWageValue)
                }
                container.addView(binding.root)
            }
        } else {
            // Hidden here; a later non-empty list makes the container visible again.
            container.visibility = GONE
        }
    }

    private fun formatWage(wageValue: Double): String {
        // For example, SALARIED with 5000000.0 passes 50000.0 to annually_new_wage, while HOURLY
        // with 15.5 passes 15.5 to hourly_new_wage, along with the currency in both cases.
        val formatRes = if (employeePayType == EmployeePayType.SALARIED) R.string.annually_new_wage else R.string.hourly_new_wage
        val wage = if (employeePayType == EmployeePayType.SALARIED) {
            (wageValue.div(100))
        } else wageValue
        return context.getString(formatRes, brandCurrency, wage)

    }

    // Util method to span effective date text
    private fun highlightEffectiveDate(text: String, start: Int, end: Int): SpannableString {
        val spannableString = SpannableString(text)
        // With EXCLUSIVE_INCLUSIVE, text inserted at the end would also get the grey colour and
        // bold style.
        spannableString.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.sylelor_grey)), start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        spannableString.setSpan(StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        return spannableString
    }

    /**
     * Applies only when the current list has more than one item. A single row gets no margin,
     * background or padding even if displayWithBackground is true. The field is read here because
     * the setter stores it before rendering begins.
     */
    private fun applyItemSpacing(binding: ListItemWageAdjustmentBinding, shouldApplyMargin: Boolean) {
        val rootLayout = binding.rootLayout
        // The row was inflated with container as root, so its params come from that LinearLayout.
        val layoutParams = rootLayout.layoutParams as LinearLayout.LayoutParams
        if (wageAdjustmentsList?.size!! > 1) {
            layoutParams.setMargins(0, 0,
                0,
                if (shouldApplyMargin) 0 else rootLayout.resources.getDimension(R.dimen.length_nano).toInt()
            )
            // The background and uniform padding are applied only to multi-row lists.
            if (displayWithBackground) {
                binding.backgroundDrawable = ContextCompat.getDrawable(rootLayout.context, R.drawable.background_wage_adjustment)
                val padding = rootLayout.resources.getDimension(R.dimen.length_milli_plus_nano).toInt()
                rootLayout.setPadding(padding, padding, padding, padding)
            }
            // Reassigning the params is what makes the changed margins take effect.
            rootLayout.layoutParams = layoutParams
        }
    }

    /**
     * Read on every formatWage call, and falls back to "$" when there is no selected brand or it
     * has no currency.
     */
    val brandCurrency: String
        get() = brandsManager.getSelectedBrand()?.currency ?: "$"
}
