/*
 * One right-to-rest entry from JSON: an id and an optional assignee shift.
 */
package com.sylelor.team.di.net.schedule.model

import com.google.gson.annotations.SerializedName

data class RightToRest(
    @SerializedName("id")
    val id: String,
    @SerializedName("assignee_shift")
    val assigneeShift: ConsentAssigneeShift?
)
