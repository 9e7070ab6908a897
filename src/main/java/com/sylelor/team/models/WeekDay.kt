/*
 * Days of the week in declaration order from Saturday to Friday. Each day carries a view id plus
 * full and short label resources, and is Parcelable so it can travel in bundles.
 */
package com.sylelor.team.models

import android.os.Parcelable

import androidx.annotation.IdRes
import androidx.annotation.StringRes

import com.sylelor.team.R
import com.sylelor.team.views.ui.WeekDaysSelectorView.Day

import kotlinx.parcelize.Parcelize

@Parcelize
enum class WeekDay(
    @IdRes val id: Int,
    @StringRes val dayFull: Int,
    @StringRes val dayShort: Int
) : Parcelable {
    SAT(R.id.week_day_sat, R.string.team_saturday_full, R.string.team_saturday_short),
    SUN(R.id.week_day_sun, R.string.team_sunday_full, R.string.team_sunday_short),
    MON(R.id.week_day_mon, R.string.team_monday_full, R.string.team_monday_short),
    TUE(R.id.week_day_tue, R.string.team_tuesday_full, R.string.team_tuesday_short),
    WED(R.id.week_day_wed, R.string.team_wednesday_full, R.string.team_wednesday_short),
    THU(R.id.week_day_thu, R.string.team_thursday_full, R.string.team_thursday_short),
    FRI(R.id.week_day_fri, R.string.team_friday_full, R.string.team_friday_short);

    companion object {
        /**
         * Each branch maps one day explicitly, so the result does not depend on the order in which
         * Day declares its values.
         */
        fun from(day: Day): WeekDay = when (day) {
            Day.SAT -> SAT
            Day.SUN -> SUN
            Day.MON -> MON
            Day.TUE -> TUE
            Day.WED -> WED
            Day.THU -> THU
            Day.FRI -> FRI
        }
        /**
         * The next day follows declaration order and wraps at the end. FRI has ordinal 6, which
         * equals size minus 1, so FRI returns index 0, SAT. Reordering the constants changes every
         * result.
         */
        fun getNextDay(day: WeekDay) = values()[if (day.ordinal == values().size - 1) 0 else (day.ordinal + 1)]
    }
}
