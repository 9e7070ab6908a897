/*
 * The seven weekdays from Sunday to Saturday, each holding the string resource of its full name.
 * Ordinal 0 is SUN and ordinal 6 is SAT.
 */
package com.sylelor.team.requests.availability.model

import androidx.annotation.StringRes
import com.sylelor.team.R

enum class IntervalDay(@StringRes val fullDayName: Int) {
    SUN(R.string.day_sunday),
    MON(R.string.day_monday),
    TUE(R.string.day_tuesday),
    WED(R.string.day_wednesday),
    THU(R.string.day_thursday),
    FRI(R.string.day_friday),
    SAT(R.string.day_saturday)
}
