package com.sylelor.team.di.schedule.model

import java.util.Calendar

/**
 * Week start day of a location, with the matching Calendar day constant.
 */
enum class UnifiedScheduleDays(val calenderDay: Int) {
    MON(Calendar.MONDAY),
    TUE(Calendar.TUESDAY),
    WED(Calendar.WEDNESDAY),
    THU(Calendar.THURSDAY),
    FRI(Calendar.FRIDAY),
    SAT(Calendar.SATURDAY),
    SUN(Calendar.SUNDAY),
}
