/*
 * Holds pure helpers for lists of availability intervals: merging overlapping ones, ordering them
 * by state and start time, and working out the gaps a business day leaves around them. Both merge
 * functions sort a copy by start seconds and sweep it once. Each next item is folded into the slot
 * at index k when the two overlap, or moved to slot k+1 when they do not; the prefix up to k is
 * returned. splitIntervals works from the business day's opening and closing times and creates new
 * system-calculated intervals of the opposite state. No function changes its input list.
 */
package com.sylelor.team.requests.availability.request

import com.sylelor.team.di.net.attendance.model.IntervalState
import com.sylelor.team.models.BusinessDay
import com.sylelor.team.requests.availability.model.IntervalItem
import com.sylelor.team.requests.availability.model.IntervalTime
import com.sylelor.team.requests.availability.model.PreferredInterval
import java.util.UUID
import kotlin.math.abs

object IntervalsUtils {

    /**
     * Merges two [IntervalItem]s if one of them ends within the other.
     * If any interval is all day, only that interval is returned.
     *
     *
     * @param intervals are sorted by [IntervalItem.startTime] and iterated in pairs of 2.
     * Since there can be many merges between pairs (like triples in the list) we need to keep mutating
     * the reference value (previous interval) across the iteration
     *
     * ```
     *                                                     -----------------(prevInterval)-----------------
     *                                                     |                                                |
     *              ---(interval0)---            ---(interval1)---            ---(interval2)---            ---(interval3)---
     *              |               |            |               |            |               |            |               |
     *Case A    00:00:00          05:00:00     03:00:00        08:00:00     07:00:00       13:00:00      10:00:00         18:00:00  ...  (Merge all)
     * i.e. [(00:00:00, 05:00:00), (03:00:00, 08:00:00), (07:00:00, 13:00:00), (10:00:00, 18:00:00)]
     *
     *
     * ```
     * @return a list of the same [IntervalItem]s result of merging together all overlapping intervals
     */
    fun mergeIntervals(intervals: List<IntervalItem>): List<IntervalItem> {
        // Empty or single-item input is returned as the same list, with no sorting and no all-day
        // check.
        if (intervals.isEmpty() || intervals.size == 1) return intervals

        // The first all-day interval found is returned alone, and every other interval is dropped.
        intervals.find { it.isAllDay }?.let {
            return listOf(it)
        }

        // k indexes the last merged slot. Slots after k that the sweep has passed hold stale
        // items, and subList cuts them off.
        var k = 0
        // The list is ordered by start second, so intervals starting in the same hour are
        // ordered by their full start time.
        val sortedIntervals = intervals.sortedBy { it.startTime.totalSeconds }
            .toMutableList()
        var prevInterval: IntervalItem
        // The loop walks indices of the list it mutates. Writes go only to slot k or k+1, and
        // neither exceeds index+1, so no item past index+1 is overwritten before it is read.
        sortedIntervals.forEachIndexed { index, _ ->
            prevInterval = sortedIntervals[k]

            val nextIntervalIndex = index + 1
            // At the last index there is no next item, and the elvis branch returns the merged
            // prefix.
            sortedIntervals.getOrNull(nextIntervalIndex)?.let {
                val nextInterval = it

                if (prevInterval.endsAtOrAfter(nextInterval)) {
                    // The new start is the earlier of the two starts.
                    prevInterval = if (prevInterval.startTime.isAtOrAfter(nextInterval.startTime)) {
                        prevInterval.copy(
                            startTime = nextInterval.startTime
                        )
                    } else {
                        prevInterval.copy(
                            startTime = prevInterval.startTime
                        )
                    }
                    // The new end is the later of the two ends, so an interval lying fully inside
                    // prev does not shorten it.
                    prevInterval = if (prevInterval.endTime.isAtOrAfter(nextInterval.endTime)) {
                        prevInterval.copy(endTime = prevInterval.endTime)
                    } else {
                        prevInterval.copy(endTime = nextInterval.endTime)
                    }
                    sortedIntervals[k] = prevInterval
                } else {
                    // With no overlap, k advances and next is copied into slot k. For example,
                    // with sorted A, B, C where only A and B overlap: index 0 stores A+B in slot
                    // 0; index 1 moves C to slot 1 and sets k to 1; index 2 returns subList(0, 2),
                    // which is [A+B, C].
                    sortedIntervals[++k] = nextInterval
                }
            } ?: return sortedIntervals.subList(0, k + 1)
        }

        return sortedIntervals.subList(0, k + 1)
    }

    /**
     * Runs the same sweep as mergeIntervals, but for PreferredInterval. It has no all-day
     * shortcut, and endsAfterStartOf decides whether two items overlap.
     */
    fun mergePreferredIntervals(intervals: List<PreferredInterval>): List<PreferredInterval> {
        if (intervals.isEmpty() || intervals.size == 1) return intervals

        var k = 0
        val sortedIntervals = intervals.sortedBy { it.startTimeValue.totalSeconds }
            .toMutableList()
        var prevInterval: PreferredInterval
        sortedIntervals.forEachIndexed { index, _ ->
            prevInterval = sortedIntervals[k]

            val nextIntervalIndex = index + 1
            sortedIntervals.getOrNull(nextIntervalIndex)?.let {
                val nextInterval = it

                if (prevInterval.endsAfterStartOf(nextInterval)) {
                    prevInterval = if (prevInterval.startTimeValue.isAtOrAfter(nextInterval.startTimeValue)) {
                        prevInterval.copy(
                            startTime = nextInterval.startTimeValue
                        )
                    } else {
                        prevInterval.copy(
                            startTime = prevInterval.startTimeValue
                        )
                    }
                    prevInterval = if (prevInterval.endTimeValue.isAtOrAfter(nextInterval.endTimeValue)) {
                        prevInterval.copy(endTime = prevInterval.endTimeValue)
                    } else {
                        prevInterval.copy(endTime = nextInterval.endTimeValue)
                    }
                    sortedIntervals[k] = prevInterval
                } else {
                    sortedIntervals[++k] = nextInterval
                }
            } ?: return sortedIntervals.subList(0, k + 1)
        }

        return sortedIntervals.subList(0, k + 1)
    }

    /**
     * Makes two groups, one of intervals whose isAvailable holds and one of those whose
     * isUnavailable holds, each ordered by start seconds; isAvailability picks which group comes
     * first. An item for which neither holds is not in the result.
     */
    fun sortIntervals(
        intervals: List<IntervalItem>,
        isAvailability: Boolean
    ): List<IntervalItem> {
        val sorted = ArrayList<IntervalItem>()
        val availability = intervals.filter { it.isAvailable() }
            .sortedBy { it.startTime.totalSeconds }
        val unavailability = intervals.filter { it.isUnavailable() }
            .sortedBy { it.startTime.totalSeconds }

        if (isAvailability) {
            sorted.addAll(availability)
            sorted.addAll(unavailability)
        } else {
            sorted.addAll(unavailability)
            sorted.addAll(availability)
        }

        return sorted
    }

    /**
     * sortedBy is stable, so items with equal start seconds keep their input order.
     */
    fun sortPreferredIntervals(intervals: List<PreferredInterval>): List<PreferredInterval> {
        return intervals.sortedBy { it.startTimeValue.totalSeconds }
    }

    /**
     * Fills the business day around the given intervals with system-calculated intervals of the
     * opposite state: UNAVAILABLE when isAvailability is true, AVAILABLE otherwise. Only the new
     * gap intervals are returned, not the inputs. For example, opening at 9:00, closing at 17:00
     * and a single 12:00–13:00 item give 9:00–12:00 and 13:00–17:00.
     */
    fun splitIntervals(
        businessDay: BusinessDay,
        intervals: List<IntervalItem>,
        isAvailability: Boolean
    ): List<IntervalItem> {
        // Nothing to split, so the input comes back as it is.
        if (intervals.isEmpty() || intervals.all { it.startTime.isUnset() && it.endTime.isUnset() }) {
            return intervals
        }

        // An interval with either time unset plays no part in the gaps.
        val usedIntervals = intervals.filter { !it.startTime.isUnset() && !it.endTime.isUnset() }
        val openHour = businessDay.openHour
        // For a 24-hour day the close hour moves past midnight, so closeHour 6 becomes 30, and the
        // end.hour == close checks below compare against that value.
        val close = if (businessDay.opens24Hours) {
            businessDay.closeHour + 24
        } else {
            businessDay.closeHour
        }
        // Only sorted, not merged, so each gap is taken between neighbours in start order.
        val offWorkHours = usedIntervals.sortedBy { interval ->
            interval.startTime.totalSeconds
        }

        val results = mutableListOf<IntervalItem>()

        // Every gap added below gets a random id from the UUID's high bits and the day of the item
        // it comes from.
        for ((index, item: IntervalItem) in offWorkHours.withIndex()) {
            val nextIndex = index + 1

            val start = item.startTime
            val end = item.endTime

            // A first item that starts exactly at opening, with others after it, adds nothing
            // here; the next item adds the gap from this item's end to its own start.
            if (start.hour == openHour && start.minute == businessDay.openMinutes &&
                offWorkHours.size > 1
            ) {
                // Skip first off work hour. And do nothing.
            } else if (start.hour == openHour && start.minute == businessDay.openMinutes &&
                offWorkHours.size == 1
            ) {
                // If this is the only off work hour and the start time is the start of night.
                results.add(
                    IntervalItem(
                        id = abs(UUID.randomUUID().mostSignificantBits),
                        day = item.day,
                        startTime = end,
                        endTime = IntervalTime(close, businessDay.closeMinutes),
                        state = if (isAvailability) IntervalState.UNAVAILABLE else IntervalState.AVAILABLE,
                        isSystemCalculated = true
                    )
                )
            } else if (end.hour == close && end.minute == businessDay.closeMinutes &&
                offWorkHours.size == 1
            ) {
                // If this is the only off work hour and the end time is the end of night.
                results.add(
                    IntervalItem(
                        id = abs(UUID.randomUUID().mostSignificantBits),
                        day = item.day,
                        startTime = IntervalTime(openHour, businessDay.openMinutes),
                        endTime = item.startTime,
                        state = if (isAvailability) IntervalState.UNAVAILABLE else IntervalState.AVAILABLE,
                        isSystemCalculated = true
                    )
                )
            } else {
                // If this is the first off work hour.
                if (index == 0) {
                    // Open day to the first off work hour.
                    results.add(
                        IntervalItem(
                            id = abs(UUID.randomUUID().mostSignificantBits),
                            day = item.day,
                            startTime = IntervalTime(openHour, businessDay.openMinutes),
                            endTime = item.startTime,
                            state = if (isAvailability) IntervalState.UNAVAILABLE else IntervalState.AVAILABLE,
                            isSystemCalculated = true
                        )
                    )
                }

                // With a single item the else branch yields two gaps: opening to its start, added
                // above, and its end to closing, added here. With more items, index 0 adds only
                // the gap from opening.
                if (index == 0 && offWorkHours.size == 1) {
                    // If this is the only off work hour, the open to close is covered.
                    results.add(
                        IntervalItem(
                            id = abs(UUID.randomUUID().mostSignificantBits),
                            day = item.day,
                            startTime = item.endTime,
                            endTime = IntervalTime(close, businessDay.closeMinutes),
                            state = if (isAvailability) IntervalState.UNAVAILABLE else IntervalState.AVAILABLE,
                            isSystemCalculated = true
                        )
                    )
                } else if (index == 0 && offWorkHours.size > 1) {
                    // If this is the first off work hour in a list, the gap to the next start is added by the next item.
                } else if (end.hour == close && index == offWorkHours.size - 1) {
                    // If this is the last item in a list and the end of business is the end of night.
                    results.add(
                        IntervalItem(
                            id = abs(UUID.randomUUID().mostSignificantBits),
                            day = item.day,
                            startTime = offWorkHours[index - 1].endTime,
                            endTime = item.startTime,
                            state = if (isAvailability) IntervalState.UNAVAILABLE else IntervalState.AVAILABLE,
                            isSystemCalculated = true
                        )
                    )
                } else {
                    // For a later item, this is the gap from the previous item's end to this
                    // item's start. The branch before this one, taken for a last item whose end
                    // hour equals close, adds only this gap. For example, with opening 9:00,
                    // closing 17:00 and items 9:00–10:00 and 12:00–17:00, the first item is
                    // skipped because it starts at opening, and the second gives 10:00–12:00
                    // alone.
                    results.add(
                        IntervalItem(
                            id = abs(UUID.randomUUID().mostSignificantBits),
                            day = item.day,
                            startTime = offWorkHours[index - 1].endTime,
                            endTime = item.startTime,
                            state = if (isAvailability) IntervalState.UNAVAILABLE else IntervalState.AVAILABLE,
                            isSystemCalculated = true
                        )
                    )
                    // The gap after this item runs to the next item's start, or to closing when
                    // there is no next item.
                    results.add(
                        IntervalItem(
                            id = abs(UUID.randomUUID().mostSignificantBits),
                            day = item.day,
                            startTime = item.endTime,
                            endTime = offWorkHours.getOrNull(nextIndex)?.startTime
                                ?: IntervalTime(close, businessDay.closeMinutes),
                            state = if (isAvailability) IntervalState.UNAVAILABLE else IntervalState.AVAILABLE,
                            isSystemCalculated = true
                        )
                    )
                }

            }
        }

        // Returns a read-only copy of the collected gaps.
        return results.toList()
    }
}
