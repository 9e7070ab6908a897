/*
 * Swaps a frequency-and-text pair and trims the text, so (f, " x ") becomes ("x", f).
 */
package com.sylelor.team.logbook.mytasks.add

import com.sylelor.team.di.net.logbook.tasks.model.RecurrenceFrequency
import kotlin.Pair

internal object SuffixTextMapper : ((Pair<RecurrenceFrequency, String>) -> Pair<String, RecurrenceFrequency>) {
    override fun invoke(t: Pair<RecurrenceFrequency, String>): Pair<String, RecurrenceFrequency> {
        val frequency = t.component1()
        return t.component2().trim() to frequency
    }
}
