/*
 * Turns a schedule Interval into a display row for a work week. Its start and end timestamps are
 * reformatted from "MMM dd, yyyy HH:mm" to a 12-hour "hh:mm a" text, so 14:30 becomes 02:30 PM.
 * The companion also builds two all-null placeholder rows that differ only by id.
 */
package com.sylelor.team.more.mydocuments

import com.sylelor.team.di.net.gfe.model.Brand
import com.sylelor.team.di.net.gfe.model.Interval
import com.sylelor.team.di.net.gfe.model.Type
import com.sylelor.team.models.WeekDay
import com.sylelor.team.utils.DatesUtil

data class WorkWeekItem(
    val id: Long = 0,
    val day: WeekDay?,
    val startTimeText: String?,
    val endTimeText: String?,
    val type: Type?,
    val brand: Brand?
) {
    companion object {
        fun fromInterval(interval: Interval): WorkWeekItem {
            val format = "MMM dd, yyyy HH:mm"
            return WorkWeekItem(
                day = interval.day,
                startTimeText = DatesUtil.formatDate(
                    DatesUtil.parseDate(
                        interval.startTime,
                        format
                    ), "hh:mm a"
                ),
                endTimeText = DatesUtil.formatDate(
                    DatesUtil.parseDate(
                        interval.endTime,
                        format
                    ), "hh:mm a"
                ),
                type = interval.type,
                brand = interval.brand
            )
        }

        /**
         * The ids -2 and -1 set these placeholders apart from converted rows, which keep the
         * default id 0.
         */
        fun createEmpty() = WorkWeekItem(id = -2, null, null, null, null, null)

        fun createLast() = WorkWeekItem(id = -1, null, null, null, null, null)
    }

    /**
     * For the placeholder rows both texts are null, so the string template yields "null - null".
     */
    fun getTimeRangeText(): String {
        return "$startTimeText - $endTimeText"
    }
}
