/*
 * Day toggle whose three properties each pass their value into the inflated data binding when
 * assigned.
 */
package com.sylelor.team.views.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.sylelor.team.databinding.ViewSelectableDayBinding

class SelectableDayView(
    context: Context,
    attributeSet: AttributeSet?
) : FrameLayout(
    context,
    attributeSet,
    0
) {

    private lateinit var binding: ViewSelectableDayBinding

    /**
     * Runs before the property initializers below, and those set backing fields directly, so the
     * binding keeps its layout defaults until a property is first assigned.
     */
    init {
        inflateBinding(context)
    }

    var isChecked = false
        set(value) {
            field = value
            binding.checked = field
        }

    var text: String? = ""
        set(value) {
            field = value
            binding.text = field
        }

    var inEditMode: Boolean = true
        set(value) {
            field = value
            // Passed through unchanged: true makes the binding's disabled variable true.
            binding.disabled = field
        }

    private fun inflateBinding(context: Context) {
        binding = ViewSelectableDayBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
    }

}
