/*
 * A FrameLayout row for editing one IntervalItem inflates its layout into itself on construction
 * and shows the assigned interval through data binding. It forwards taps on the start time, the
 * end time and the delete icon to the matching callbacks, passing the current interval.
 */
package com.sylelor.team.requests.availability.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.sylelor.team.databinding.ViewAddAvailabilityIntervalBinding
import com.sylelor.team.requests.availability.model.IntervalItem

class AvailabilityAddIntervalView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet?
) : FrameLayout(context, attributeSet, 0) {

    private lateinit var binding: ViewAddAvailabilityIntervalBinding

    var onStartTimeClicked: ((IntervalItem) -> Unit)? = null
    var onEndTimeClicked: ((IntervalItem) -> Unit)? = null
    var onDeleteItemClicked: ((IntervalItem) -> Unit)? = null

    /**
     * The initializer stores the default in the backing field without running the setter. This
     * matters because binding is not yet inflated at that point, so the binding first sees an
     * interval on the first assignment.
     */
    var interval: IntervalItem = IntervalItem()
        set(value) {
            field = value
            binding.interval = value
        }

    init {
        setupBinding(context)
    }

    private fun setupBinding(context: Context) {
        binding = ViewAddAvailabilityIntervalBinding
            .inflate(LayoutInflater.from(context), this, true)

        binding.startEdit.setOnClickListener { onStartTimeClick(it) }
        binding.endEdit.setOnClickListener { onEndTimeClick(it) }
        binding.deleteIcon.setOnClickListener { onDeleteClick(it) }
    }

    private fun onStartTimeClick(v: View) {
        // Each callback receives whatever interval was last assigned, read at tap time.
        onStartTimeClicked?.invoke(interval)
    }

    private fun onEndTimeClick(v: View) {
        onEndTimeClicked?.invoke(interval)
    }

    private fun onDeleteClick(v: View) {
        onDeleteItemClicked?.invoke(interval)
    }
}
