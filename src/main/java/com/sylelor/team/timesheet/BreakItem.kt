/*
 * Models one break built from a server Break and, optionally, a split Break. create takes the
 * start from the original break. It takes the end from the split part when one is given, so the
 * item spans both. durationSeconds measures that whole span, and splitBreakSeconds measures the
 * split part's own in-to-out time.
 */
package com.sylelor.team.timesheet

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
     * The full duration of the full break
     */
    val durationSeconds: Long get() = TimeUnit.MILLISECONDS.toSeconds(endTime.time - startTime.time)

    /**
     * Seconds between the split break's in and out times, or 0 when it has none
     */
    val splitBreakSeconds: Long get() = when (splittedBreak?.hasInOutBreakTime) {
        true -> TimeUnit.MILLISECONDS.toSeconds(splittedBreak.breakOutDate.time - splittedBreak.breakInDate.time)
        else -> 0
    }

    /**
     * Take a break starting 12:00 whose split part runs from 12:30 to 12:45. durationSeconds is
     * 2700 and splitBreakSeconds is 900, so netDuration is 1800.
     */
    val netDuration get() = durationSeconds - splitBreakSeconds
    val isSplit get() = splittedBreak != null

    val startTimeText: String get() = DatesUtil.formatDate(startTime, "hh:mm a")
    val endTimeText: String get() = DatesUtil.formatDate(endTime, "hh:mm a")

    /**
     * A null originalSource gives false rather than null.
     */
    val isConversion: Boolean get() = originalSource?.equals(OriginalSource.CONVERSION) == true

    companion object {
        /**
         * Creates a BreakItem, 'unsplitting' the break (start & end times) if needed
         *
         */
        fun create(
            originalBreak: Break,
            splittedBreak: Break? = null
        ): BreakItem = BreakItem(
            id = originalBreak.id,
            startTime = originalBreak.breakInDate,
            endTime = splittedBreak?.breakOutDate ?: originalBreak.breakOutDate,
            type = originalBreak.type,
            originalSource = originalBreak.originalSource,
            splittedBreak = splittedBreak
        )
    }
}
