/*
 * A card shows one IntervalItem. Its title comes from the item's state plus either a time range or
 * an all-day label, its divider drawable comes from the state, and it holds one row per preferred
 * interval, each with a delete button. Assigning intervalItem runs the whole bind, while
 * detailsView and systemCalculated only push flags into the binding. Preferred rows read
 * detailsView when they are created, so it must be set before intervalItem. Deleting a row reports
 * the parent item id and the preferred interval id.
 */
package com.sylelor.team.requests.availability.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import com.sylelor.team.R
import com.sylelor.team.databinding.ViewAvailabilityDayIntervalsBinding
import com.sylelor.team.databinding.ViewPreferredIntervalBinding
import com.sylelor.team.requests.availability.model.IntervalItem
import com.sylelor.team.requests.availability.model.PreferredInterval

class AvailabilityDayIntervalsView(
    context: Context,
    attributeSet: AttributeSet?
) : CardView(context, attributeSet, 0) {

    lateinit var binding: ViewAvailabilityDayIntervalsBinding
    var onPreferredIntervalRemoved: ((Long, Long) -> Unit)? = null
    /**
     * Drives binding.expanded, and sets each preferred row's expanded state only when that row is
     * created. Changing it later does not update rows already built.
     */
    var detailsView: Boolean = false
        set(value) {
            field = value
            binding.expanded = value
        }

    var systemCalculated: Boolean = false
        set(value) {
            field = value

            binding.selected = value
        }
    var intervalItem: IntervalItem? = null
        set(value) {
            field = value
            // value!! means assigning null throws. The title and rows are bound before
            // binding.item is set.
            bindIntervalItem(value!!)
            binding.item = value
        }

    init {
        inflateBinding(context)
    }

    private fun createPreferredIntervalView(preferredInterval: PreferredInterval): View {
        // Inflated against binding.content for its layout params but not attached;
        // addPreferredIntervals adds it.
        val itemBinding = ViewPreferredIntervalBinding.inflate(
            LayoutInflater.from(context),
            binding.content,
            false
        ).apply {
            setExpanded(detailsView)
            interval = preferredInterval

            deleteButton.setOnClickListener { onPreferredIntervalDeleteClick(preferredInterval, it) }
        }
        return itemBinding.root
    }

    private fun onPreferredIntervalDeleteClick(preferredInterval: PreferredInterval, v: View) {
        // Reports the parent item id with the row's id. intervalItem is set by the time any row
        // exists, since rows are only built from its setter.
        onPreferredIntervalRemoved?.invoke(
            intervalItem!!.id,
            preferredInterval.id
        )
    }

    private fun inflateBinding(context: Context) {
        binding = ViewAvailabilityDayIntervalsBinding
            .inflate(LayoutInflater.from(context), this, true)
    }

    private fun bindIntervalItem(intervalItem: IntervalItem) {
        // An all-day item gives "<state title> <all-day text>" and needs a non-null state. A timed
        // item with a state gives "<state title> <start> - <end>" in twelve-hour form. With no
        // state, the card is marked locked and the title is left as is.
        if (intervalItem.isAllDay) {
            binding.title.text = "%s %s".format(
                context.getString(intervalItem.state?.titleRes!!),
                context.getString(R.string.kSylelorAvailabilityScheduleAllDay)
            )
        } else if (intervalItem.state != null) {
            binding.title.text = "%s %s - %s".format(
                context.getString(intervalItem.state?.titleRes!!),
                intervalItem.startTime.toTwelveHourString(),
                intervalItem.endTime.toTwelveHourString()
            )
        } else {
            binding.locked = true
        }

        binding.container.background = ContextCompat.getDrawable(
            context,
            R.drawable.custom_border_top_only_rectangle
        )

        // The divider gets no background when the state or its drawableRes is null.
        binding.divider.background = intervalItem.state?.drawableRes?.let {
            ContextCompat.getDrawable(binding.root.context, it)
        }

        if (intervalItem.preferredIntervals.isNotEmpty()) {
            addPreferredIntervals(intervalItem.preferredIntervals)
        }
    }

    private fun addPreferredIntervals(intervals: List<PreferredInterval>) {
        // Cleared first so re-binding replaces the rows instead of appending to them.
        binding.content.removeAllViews()

        intervals.forEach {
            val intervalView = createPreferredIntervalView(it)
            binding.content.addView(intervalView)
        }
    }
}
