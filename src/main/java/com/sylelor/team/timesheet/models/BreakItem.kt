/*
 * Models one break built from a Break record, optionally paired with a split Break, and derives
 * its durations and display times on each read. create takes the start from the original break and
 * the end from the split break's out time when one exists. netSeconds subtracts the split break's
 * in-to-out span from the whole start-to-end span.
 */
package com.sylelor.team.timesheet.models

import com.sylelor.team.di.net.lpmaggregator.model.Break
import com.sylelor.team.di.net.lpmaggregator.model.BreakType
import com.sylelor.team.di.net.lpmaggregator.model.OriginalSource
import com.sylelor.team.utils.DatesUtil
import java.util.Date
import java.util.concurrent.TimeUnit

data class BreakItem(
    val id: String,
    val startTime: Date,
    val endTime: Date,
    val type: BreakType,
    val originalSource: OriginalSource?,
    val splittedBreak: Break?
) {
    /**
     * Example: start 12:00 and end 12:30 give 1800 seconds; a split break in at 12:10 and out at
     * 12:20 gives 600, so the net is 1200.
     */
    val netSeconds: Long get() = durationSeconds - splitBreakSeconds

    val formattedEndTime: String get() = DatesUtil.formatDate(endTime, "hh:mm a")

    val formattedStartTime: String get() = DatesUtil.formatDate(startTime, "hh:mm a")

    /**
     * Milliseconds are truncated to whole seconds, and an end before the start yields a negative
     * value.
     */
    val durationSeconds: Long get() = TimeUnit.MILLISECONDS.toSeconds(
        endTime.time - startTime.time
    )

    val splitBreakSeconds: Long get() {
        // Zero when there is no split break or when hasInOutBreakTime is false for it.
        return if (splittedBreak != null && splittedBreak.hasInOutBreakTime) {
            TimeUnit.MILLISECONDS.toSeconds(
                splittedBreak.breakOutDate.time - splittedBreak.breakInDate.time
            )
        } else 0
    }

    val isConversion: Boolean get() {
         return originalSource == OriginalSource.CONVERSION
    }

    val hasSplittedBreak: Boolean get() = splittedBreak != null

    companion object {
        fun create(
            originalBreak: Break,
            splittedBreak: Break? = null
        ) : BreakItem {
            return BreakItem(
                id = originalBreak.id,
                startTime = originalBreak.breakInDate,
                endTime = splittedBreak?.breakOutDate?: originalBreak.breakOutDate,
                type = originalBreak.type,
                originalSource = originalBreak.originalSource,
                splittedBreak = splittedBreak
            )
        }
    }
}
