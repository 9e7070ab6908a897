/*
 * One day of a role, mapped from JSON; the Kotlin id field is filled from the role_id key.
 */
package com.sylelor.team.di.net.schedule.model

import com.google.gson.annotations.SerializedName

data class RoleDay(
    @SerializedName("role_id")
    val id: Long,
    @SerializedName("date")
    val date: String,
    @SerializedName("status")
    val status: ScheduleStatus,
    @SerializedName("assignees")
    val assignees: List<ApiAssignee>
)
