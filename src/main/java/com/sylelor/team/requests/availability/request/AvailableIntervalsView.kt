/*
 * Shows a card of availability intervals, each with an optional list of preferred sub-intervals,
 * and reports taps through two callback fields the host sets. setAvailableIntervals clears the
 * card's container and builds one row per IntervalItem with buildIntervalView, which builds one
 * nested start/end row per preferred interval with createPreferredIntervalView. A tap on a row's
 * button or on either time input of a nested row goes to onAddPreferredTimeClicked with the parent
 * interval id. A tap on a nested row's end icon reports both ids, removes that row at once and
 * hides the nested section when none is left.
 */
package com.sylelor.team.requests.availability.request

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.card.MaterialCardView
import com.sylelor.team.databinding.LayoutAvailabilityStartEndTimeBinding
import com.sylelor.team.databinding.ListItemAvailableIntervalBinding
import com.sylelor.team.databinding.ViewAvailableIntervalsBinding
import com.sylelor.team.requests.availability.model.IntervalItem
import com.sylelor.team.requests.availability.model.IntervalTime

class AvailableIntervalsView(
    context: Context,
    attributeSet: AttributeSet?
) : MaterialCardView(context, attributeSet, 0) {

    /**
     * Inflated with attachToRoot true, so the layout becomes this card's child and
     * binding.container is where interval rows go.
     */
    private val binding = ViewAvailableIntervalsBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    /**
     * Set by the host and called with an interval id. Both callbacks are called with ?., so a tap
     * does nothing while they are unset.
     */
    var onAddPreferredTimeClicked: ((Long) -> Unit)? = null
    /**
     * Receives the parent interval id first, then the preferred interval id.
     */
    var onPreferredIntervalRemoved: ((Long, Long) -> Unit)? = null

    private fun buildIntervalView(interval: IntervalItem): View {
        val intervalBinding = ListItemAvailableIntervalBinding.inflate(
            LayoutInflater.from(context),
            binding.container,
            false
        ).also {
            it.startTime = interval.startTime
            it.endTime = interval.endTime
            // Hides the preferred section for an interval with none; notifyPreferredIntervalRemove
            // sets it false again when the last nested row goes.
            it.visible = interval.preferredIntervals.isNotEmpty()
            it.button.setOnClickListener { v -> handleIntervalClick(interval, v) }

            it.container.removeAllViews()
            interval.preferredIntervals.forEach { preferredInterval ->
                it.container.addView(
                    createPreferredIntervalView(
                        preferredLayout = it.container,
                        intervalBinding = it,
                        intervalId = interval.id,
                        preferredIntervalId = preferredInterval.idValue,
                        startTime = preferredInterval.startTimeValue,
                        endTime = preferredInterval.endTimeValue
                    )
                )
            }
        }

        return intervalBinding.root
    }

    private fun handleIntervalClick(interval: IntervalItem, view: View) {
        onAddPreferredTimeClicked?.invoke(interval.id)
    }

    private fun createPreferredIntervalView(
        preferredLayout: ViewGroup,
        intervalBinding: ListItemAvailableIntervalBinding,
        intervalId: Long,
        preferredIntervalId: Long,
        startTime: IntervalTime,
        endTime: IntervalTime
    ): View {
        val preferredIntervalBinding = LayoutAvailabilityStartEndTimeBinding.inflate(
            LayoutInflater.from(context),
            preferredLayout,
            false
        ).also {
            it.startTime = startTime
            it.endTime = endTime
            it.isEnabled = true
            // Both time inputs report the parent interval id, not preferredIntervalId, through the
            // same callback as the row button.
            it.endTimeInput.setOnClickListener { v -> notifyAddPreferredTimeClick(intervalId, v) }
            it.startTimeInput.setOnClickListener { v -> notifyIntervalTimeClick(intervalId, v) }
            it.startTimeLayout.setEndIconOnClickListener { v ->
                notifyPreferredIntervalRemove(
                    intervalId,
                    preferredIntervalId,
                    preferredLayout,
                    it,
                    intervalBinding,
                    v
                )
            }
        }

        return preferredIntervalBinding.root
    }

    private fun notifyAddPreferredTimeClick(intervalId: Long, view: View) {
        onAddPreferredTimeClicked?.invoke(intervalId)
    }

    private fun notifyIntervalTimeClick(intervalId: Long, view: View) {
        onAddPreferredTimeClicked?.invoke(intervalId)
    }

    private fun notifyPreferredIntervalRemove(
        intervalId: Long,
        preferredIntervalId: Long,
        preferredLayout: ViewGroup,
        preferredBinding: LayoutAvailabilityStartEndTimeBinding,
        intervalBinding: ListItemAvailableIntervalBinding,
        view: View
    ) {
        onPreferredIntervalRemoved?.invoke(intervalId, preferredIntervalId)
        // The row is removed here without waiting for another setAvailableIntervals call, so the
        // card shows the removal at once.
        preferredLayout.removeView(preferredBinding.root)
        if (preferredLayout.childCount == 0) {
            intervalBinding.visible = false
        }
    }

    fun setAvailableIntervals(intervals: List<IntervalItem>) {
        this.visibility = if (intervals.isNotEmpty()) {
            View.VISIBLE
        } else {
            View.GONE
        }

        // Clearing first makes each call replace the rows instead of appending to them; an empty
        // list also hides the whole card.
        binding.container.removeAllViews()
        intervals.forEach {
            val intervalView = buildIntervalView(it)
            binding.container.addView(intervalView)
        }
    }
}
