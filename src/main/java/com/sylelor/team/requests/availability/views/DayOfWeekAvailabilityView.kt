/*
 * A card for one weekday lists that day's intervals as AvailabilityDayIntervalsView children, or
 * shows a grey note in details mode when there are none. setIntervals rebuilds the list on each
 * call and copies detailsView and onPreferredIntervalRemoved into every child at build time, so
 * both must be set before it is called. Each child's toggleButton reports that child's item id
 * through onIntervalRemoved.
 */
package com.sylelor.team.requests.availability.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import com.sylelor.team.R
import com.sylelor.team.databinding.ViewDayOfWeekAvailabilityBinding
import com.sylelor.team.models.WeekDay
import com.sylelor.team.requests.availability.model.IntervalItem

class DayOfWeekAvailabilityView(
    context: Context,
    attributeSet: AttributeSet?
) : CardView(context, attributeSet, 0) {

    /**
     * Inflated as the property is initialized, so the setters below can use it.
     */
    val binding: ViewDayOfWeekAvailabilityBinding = ViewDayOfWeekAvailabilityBinding
        .inflate(LayoutInflater.from(context), this, true)

    var detailsView: Boolean = false
        set(value) {
            field = value
            binding.available = value
        }
    var onIntervalRemoved: ((intervalId: Long) -> Unit)? = null
    var onPreferredIntervalRemoved: ((itemId: Long, intervalId: Long) -> Unit)? = null


    var intervalDay: WeekDay? = null
        set(value) {
            field = value
            // A null day clears the label.
            binding.dayLabel1.text = intervalDay?.let { context.getString(it.dayFull)}
        }

    private fun onIntervalRemoveClick(view: AvailabilityDayIntervalsView, v: View) {
        onIntervalRemoved?.invoke(view.intervalItem!!.id)
    }

    private fun addEmptyMessage() {
        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            // setMargins takes pixels, so these are 40 px left and 32 px bottom whatever the
            // screen density.
            setMargins(40, 0, 0, 32)
        }

        val textView = TextView(binding.root.context).apply {
            layoutParams = params
            text = binding.root.context.getString(R.string.kAvailabilityNoIntervalsEditing)
            setTextColor(ContextCompat.getColor(context, R.color.sylelorGrey))
        }

        binding.intervalsLayout.addView(textView)
    }

    fun setIntervals(intervals: List<IntervalItem>) {
        // Cleared first so repeated calls do not stack children.
        binding.intervalsLayout.removeAllViews()

        if (intervals.isEmpty()) {
            // Outside details mode, an empty day shows nothing.
            if (detailsView) {
                addEmptyMessage()
            }
        }
        else {
            val intervalViews = mutableListOf<AvailabilityDayIntervalsView>()

            intervals.forEach { item ->
                val intervalView = AvailabilityDayIntervalsView(context, null).apply {
                    // The Long id is narrowed with toInt, which keeps only its low 32 bits.
                    id = item.id.toInt()
                    // Set before intervalItem, whose setter builds the preferred rows that read
                    // detailsView.
                    detailsView = this@DayOfWeekAvailabilityView.detailsView
                    intervalItem = item
                    systemCalculated = item.isSystemCalculated
                    // Copies the current callback, so assigning a new one here later does not
                    // reach children already built.
                    onPreferredIntervalRemoved = this@DayOfWeekAvailabilityView.onPreferredIntervalRemoved
                }
                intervalViews.add(intervalView)
            }

            intervalViews.forEach {
                val params = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )

                it.layoutParams = params
                // The listener captures the child, so onIntervalRemoveClick reads that child's
                // item id.
                it.binding.toggleButton.setOnClickListener { v -> onIntervalRemoveClick(it, v) }

                binding.intervalsLayout.addView(it)
            }
        }
    }
}
