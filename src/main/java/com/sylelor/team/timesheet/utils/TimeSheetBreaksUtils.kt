/*
 * Turns a list of breaks into paid or unpaid totals for a timesheet. pairBreakItems builds one
 * BreakItem per non-split break that has in and out times, joined to the split break whose
 * originalBreakId equals its id. getBreaksDetails then keeps the paid or unpaid items, sorts them
 * by start time and sums them into a BreakDetails.
 */
package com.sylelor.team.timesheet.utils

import com.sylelor.team.di.net.lpmaggregator.model.Break
import com.sylelor.team.timesheet.models.BreakDetails
import com.sylelor.team.timesheet.models.BreakItem

object TimeSheetBreaksUtils {

    private fun pairBreakItems(breaks: List<Break>): List<BreakItem> {

        val breakItemList = mutableListOf<BreakItem>()
        if (breaks.isEmpty()) return listOf()

        // Only breaks with in and out times count, and a split break never gets its own item; it
        // only attaches to its original.
        var originalBreaks = breaks.filter { it.hasInOutBreakTime && !it.isSplittedBreak }
        var splittedBreaks = breaks.filter { it.hasInOutBreakTime && it.isSplittedBreak }

        if (originalBreaks.isEmpty()) return listOf()

        for (ob in originalBreaks) {
            // find takes the first match, so any further split breaks with the same
            // originalBreakId are dropped.
            val sb = splittedBreaks.find { it.originalBreakId == ob.id }
            if (sb != null) {
                breakItemList.add(BreakItem.create(ob, sb))
            } else {
                breakItemList.add(BreakItem.create(ob))
            }
        }

        return breakItemList
    }

    /**
     * @param isPaidBreaks (true - paid breaks, false - unpaid breaks)
     */
    fun getBreaksDetails(
        breaks: List<Break>,
        isPaidBreaks: Boolean
    ): BreakDetails {
        if (breaks.isEmpty()) return BreakDetails()

        val relevantBreaks = if (isPaidBreaks)
            pairBreakItems(breaks)
                .filter { it.type.isPaidBreak && !it.isConversion }
                .sortedBy { it.startTime }
        else
            pairBreakItems(breaks)
                .filter { !it.type.isPaidBreak || it.isConversion } // Include unpaid breaks AND conversions
                .sortedBy { it.startTime }

        if (relevantBreaks.isEmpty()) return BreakDetails()

        return if (isPaidBreaks) {
            val grossSeconds = relevantBreaks.sumOf { it.netSeconds }
            val splittedBreaksSeconds = relevantBreaks
                .filter { it.hasSplittedBreak }
                .sumOf { it.splitBreakSeconds }

            // For paid breaks the third BreakDetails argument is the split-break seconds, whereas
            // the unpaid branch passes net seconds there.
            BreakDetails(relevantBreaks, grossSeconds, splittedBreaksSeconds)
        } else {
            val splittedLunchBreaksSeconds = relevantBreaks
                .filter { it.hasSplittedBreak }
                .sumOf { it.splitBreakSeconds }
            val splittedOtherBreaksSeconds = relevantBreaks
                .filter { it.isConversion }
                .sumOf { it.durationSeconds }
            // Example: a lunch with 600 split seconds plus a 900-second conversion gives a gross
            // of 1500, and the conversion adds nothing to netSeconds.
            val grossSeconds = splittedLunchBreaksSeconds + splittedOtherBreaksSeconds
            val netSeconds = relevantBreaks
                .filter { !it.isConversion }
                .sumOf { it.netSeconds }

            BreakDetails(relevantBreaks, grossSeconds, netSeconds)
        }
    }

}
