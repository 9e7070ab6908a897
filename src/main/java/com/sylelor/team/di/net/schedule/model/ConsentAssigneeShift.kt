/*
 * Gson model of the assignee shift attached to a consent. Start and end strings are parsed into
 * Date values on every read. isDeleted compares status to DELETED, so a null status reads as not
 * deleted.
 */
package com.sylelor.team.di.net.schedule.model

import com.google.gson.annotations.SerializedName
import com.sylelor.team.utils.extensions.parseDate2
import java.util.Date

data class ConsentAssigneeShift(
    @SerializedName("start_time")
    val startTimeStr: String?,
    @SerializedName("end_time")
    val endTimeStr: String?,
    @SerializedName("status")
    val status: AssigneeShiftStatus?,
    @SerializedName("position")
    val position: Position?
){
    fun isDeleted() = status == AssigneeShiftStatus.DELETED

    val startTime: Date?
        get() = startTimeStr?.parseDate2("yyyy-MM-dd'T'HH:mm:ss");

    val endTime: Date?
        get() = endTimeStr?.parseDate2("yyyy-MM-dd'T'HH:mm:ss");
}
