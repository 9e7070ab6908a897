/*
 * Pay card showing a title, a label, a currency prefix and a formatted amount, plus loading and
 * error states and a reload icon. Each setter pushes its value into a lazily inflated binding. The
 * errorMessage initializer and the init block both touch that binding, so inflation happens during
 * construction.
 */
package com.sylelor.team.views.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.sylelor.team.R
import com.sylelor.team.databinding.ViewShiftPayBinding
import java.util.Locale

class ShiftPayView @JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs) {

    private val binding: ViewShiftPayBinding by lazy {
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_shift_pay,
            this,
            true
        )
    }
    /**
     * Always two decimals with a dot, whatever the device locale: 12.5 becomes 12.50.
     */
    private fun formatCost(cost: Double): String = String.format(Locale.ENGLISH, "%.2f", cost)
    var onReloadIconClicked: (() -> Unit)? = null

    var title: String? = null
        set(value) {
            field = value
            // Null is stored but not passed on, so the binding keeps its previous subtitle. Label
            // and currency behave the same way.
            field?.let { binding.subtitle = it }
        }

    var label: String? = null
        set(value) {
            field = value
            field?.let { binding.detail = it }
        }

    var currency: String? = null
        set(value) {
            field = value
            field?.let { binding.prefix = it }
        }

    var cost: Double = 0.0
        set(value) {
            field = value
            binding.amount = formatCost(field)
        }

    var showError = false
        set(value) {
            field = value
            binding.enabled = field
        }

    var showLoading = false
        set(value) {
            field = value
            binding.loading = field
        }

    /**
     * This default is read at construction, but as an initializer it never reaches the binding
     * until the property is set.
     */
    var errorMessage = binding.root.context.getString(R.string.shift_pay_default_error_message)
        set(value) {
            field = value
            binding.errorMessage = field
        }

    init {
        binding.icon.setOnClickListener {
            onReloadIconClicked?.invoke()
        }
    }
}
