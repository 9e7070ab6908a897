/*
 * Lists the frequencies a recurrence can have, each paired with a string resource for its
 * displayed title.
 */
package com.sylelor.team.di.net.logbook.tasks.model

import androidx.annotation.StringRes
import com.sylelor.team.R

enum class RecurrenceFrequency(@StringRes val title: Int) {
    MONTHLY(R.string.recurrence_frequency_monthly),
    WEEKLY(R.string.recurrence_frequency_weekly),
    DAILY(R.string.recurrence_frequency_daily),
    ONE_OFF(R.string.recurrence_frequency_one_off)
    ;
}
