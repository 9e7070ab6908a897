/*
 * Holds one break offered for remote clocking and turns it into a display line. fromModel copies a
 * network Break field by field. The boolean properties combine pay type with category,
 * getTypeLabel picks a string from them, formatDuration renders the length, and getDisplayText
 * joins both. Being Parcelable lets lists of these travel through fragment arguments.
 */
package com.sylelor.team.schedule.remoteclock.breaks

import android.content.Context
import android.os.Parcelable
import com.sylelor.team.R
import com.sylelor.team.di.net.lpmaggregator.model.BreakType
import com.sylelor.team.di.net.lpmaggregator.model.remoteclock.Break
import com.sylelor.team.di.net.schedule.model.BreakCategory
import com.sylelor.team.utils.DatesUtil
import com.sylelor.team.utils.extensions.toLongOrZero
import kotlinx.parcelize.Parcelize

@Parcelize
data class BreakItem(
    val id: String?,
    val type: BreakType?,
    val category: BreakCategory?,
    val duration: Long?
) : Parcelable {
    companion object {
        fun fromModel(brk: Break) =
            BreakItem(brk.id, brk.type, brk.category, brk.duration)
    }

    val isPaidLactation: Boolean
        get() = isLactation && type == BreakType.PAID

    val isPaidMeal: Boolean
        get() = type == BreakType.PAID && isMeal

    val isPaidOrdinary: Boolean
        get() = type == BreakType.PAID && isOrdinary

    val isSplitShift: Boolean
        get() = type == BreakType.SPLIT_SHIFT

    val isUnpaidLactation: Boolean
        get() = isLactation && type == BreakType.UNPAID

    val isUnpaidMeal: Boolean
        get() = type == BreakType.UNPAID && isMeal

    val isUnpaidOrdinary: Boolean
        get() = type == BreakType.UNPAID && isOrdinary

    val isUnscheduledUnpaid: Boolean
        get() = type == BreakType.UNSCHEDULED_UNPAID

    val isLactation: Boolean
        get() = category == BreakCategory.LACTATION

    val isMeal: Boolean
        get() = category == BreakCategory.MEAL

    val isOrdinary: Boolean
        get() = category == BreakCategory.ORDINARY

    /**
     * Checks run in order and the first match wins. SPLIT_SHIFT and UNSCHEDULED_UNPAID therefore
     * win whatever the category, while a null type, or a PAID or UNPAID break with a null or
     * unmatched category, falls through to the unknown label.
     */
    private fun getTypeLabel(context: Context) = when {
        isSplitShift -> context.getString(R.string.split_shift_title)
        isPaidMeal -> context.getString(R.string.paid_meal_break_title)
        isUnpaidMeal -> context.getString(R.string.unpaid_meal_break_title)
        isPaidOrdinary -> context.getString(R.string.paid_rest_break_title)
        isUnpaidOrdinary -> context.getString(R.string.unpaid_rest_break_title)
        isPaidLactation -> context.getString(R.string.paid_lactation_break_title)
        isUnpaidLactation -> context.getString(R.string.unpaid_lactation_break_title)
        isUnscheduledUnpaid -> context.getString(R.string.unpaid_unscheduled_break_title)
        else -> context.getString(R.string.unknown_break_title)
    }

    /**
     * Duration is in seconds. For example, 2700 gives 45 and the minutes text; 3600 gives 60 and
     * the singular hour unit; 5400 gives 90, the plural unit and the seconds formatted through
     * DatesUtil with pattern h:mm.
     */
    private fun formatDuration(context: Context): String {
        // A null or non-positive duration yields an empty string, which getDisplayText uses to
        // drop the dash.
        if (duration.toLongOrZero() <= 0) {
            return ""
        }
        val durationInMinutes = duration!! / 60
        val hourUnit =
            if (durationInMinutes == 60L) {
                context.getString(R.string.hour_duration_unit_singular).lowercase()
            } else {
                context.getString(R.string.hour_duration_unit_plural).lowercase()
            }
        return if (durationInMinutes < 60) {
            "$durationInMinutes ${context.getString(R.string.minutes_duration_unit_plural)}"
        } else {
            "${DatesUtil.secondsToLocalTime(duration).toString("h:mm")} $hourUnit"
        }
    }

    /**
     * Produces the label and duration joined by a dash, such as a paid meal label followed by "-
     * 45 minutes", or the label alone when there is no duration.
     */
    fun getDisplayText(context: Context): String {
        val breakType = getTypeLabel(context)
        val breakDuration = formatDuration(context)
        return if (breakDuration.isEmpty()) {
            breakType
        } else {
            "$breakType - $breakDuration"
        }
    }
}
