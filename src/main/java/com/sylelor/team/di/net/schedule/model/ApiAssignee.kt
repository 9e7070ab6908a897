/*
 * A Gson-mapped assignee record tying a status, a type and the assignee's shifts to an id; only
 * userId is nullable, and unlike the shift models this class is not Parcelable.
 */
package com.sylelor.team.di.net.schedule.model

import com.google.gson.annotations.SerializedName

data class ApiAssignee(
    @SerializedName("added_by")
    val addedBy: Long,
    @SerializedName("assignee_shifts")
    val assigneeShifts: List<AssigneeShift>,
    @SerializedName("id")
    val id: Long,
    @SerializedName("show_shift_end_time")
    val showShiftEndTime: Boolean,
    @SerializedName("status")
    val status: ScheduleStatus,
    @SerializedName("type")
    val type: AssigneeType,
    @SerializedName("user_id")
    val userId: Long?,
)
