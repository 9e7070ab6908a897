/*
 * Turns a shift's breaks into sorted BreakItem lists with second totals, either for paid breaks or
 * for the rest. Only breaks with in and out times count. Each non-split break is paired with the
 * split break whose originalBreakId matches its id.
 */
package com.sylelor.team.timesheet

import com.sylelor.team.di.net.lpmaggregator.model.Break

object TimeSheetBreaksUtils {

    private fun buildBreakItems(breaks: List<Break>): List<BreakItem> {
        val breakItems = mutableListOf<BreakItem>()
        if (breaks.isEmpty()) return emptyList()

        // A split break never becomes an item on its own, only as an original's partner; if
        // several share one original, find takes the first.
        val originalBreaks = breaks.filter { it.hasInOutBreakTime && !it.isSplittedBreak }
        val splittedBreaks = breaks.filter { it.hasInOutBreakTime && it.isSplittedBreak }
        if (originalBreaks.isEmpty()) return emptyList()

        for (originalBreak in originalBreaks) {
            val splittedBreak = splittedBreaks.find { it.originalBreakId == originalBreak.id }
            breakItems += if (splittedBreak != null)
                BreakItem.create(originalBreak, splittedBreak)
            else
                BreakItem.create(originalBreak)
        }
        return breakItems
    }

    fun getBreaksDetails(breaks: List<Break>, isPaidBreaks: Boolean): BreakDetails = if (breaks.isEmpty()) {
        // Empty input, like a filter that leaves no items, gives a default BreakDetails.
        BreakDetails()
    } else {
        if (isPaidBreaks) {
            // Paid means a paid break type that is not a conversion.
            val breakItems = buildBreakItems(breaks).filter { it.type.isPaidBreak && !it.isConversion }.sortedBy { it.startTime }
            if (breakItems.isEmpty()) {
                BreakDetails()
            } else {
                // For example, items of 600 and 900 net seconds give 1500; only split items add
                // split seconds.
                val breaksInSeconds = breakItems.sumOf { it.netDuration }
                val splitBreakSeconds = breakItems.filter { it.isSplit }.sumOf { it.splitBreakSeconds }
                BreakDetails(breaksValue = breakItems, breakInSeconds = breaksInSeconds, splitBreakSeconds)
            }
        } else {
            // This is the exact complement of the paid filter, so conversions of paid types land
            // here.
            val breaksItems = buildBreakItems(breaks).filter { !(it.type.isPaidBreak && !it.isConversion) }.sortedBy { it.startTime }
            if (breaksItems.isEmpty()) {
                BreakDetails()
            } else {

                // Unpaid total adds the split seconds of split items to the full duration of converted items
                val totalUnpaidBreakTime = breaksItems.filter { it.isSplit }.sumOf { it.splitBreakSeconds } + breaksItems.filter { it.isConversion }.sumOf { it.durationSeconds }
                val breaksInSeconds = breaksItems.filter { !it.isConversion }.sumOf { it.netDuration }
                // breakInSeconds gets the unpaid total and splitBreakSeconds gets the net time of
                // unconverted items; a 600-second split item with 900 net seconds plus an
                // 1800-second conversion gives 2400 and 900.
                BreakDetails(breaksValue = breaksItems, breakInSeconds = totalUnpaidBreakTime, splitBreakSeconds = breaksInSeconds)
            }
        }
    }
}
