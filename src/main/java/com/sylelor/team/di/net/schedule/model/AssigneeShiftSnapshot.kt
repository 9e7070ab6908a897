/*
 * Keeps a shift's start and end as optional text and converts each to a Date on request with
 * parseDate2.
 */
package com.sylelor.team.di.net.schedule.model

import com.google.gson.annotations.SerializedName
import com.sylelor.team.utils.extensions.parseDate2
import java.util.Date

data class AssigneeShiftSnapshot(
    @SerializedName("start_time")
    val startTimeStr: String?,
    @SerializedName("end_time")
    val endTimeStr: String?
) {
    /**
     * A null string gives null without calling the parser.
     */
    fun getStartTime(): Date? {
        return startTimeStr?.parseDate2("yyyy-MM-dd'T'HH:mm:ss")
    }

    fun getEndTime(): Date? {
        return endTimeStr?.parseDate2("yyyy-MM-dd'T'HH:mm:ss")
    }
}
