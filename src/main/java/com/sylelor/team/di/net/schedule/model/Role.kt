/*
 * A role in a schedule from JSON: its id, position and per-day entries.
 */
package com.sylelor.team.di.net.schedule.model

import com.google.gson.annotations.SerializedName

data class Role(
    @SerializedName("id")
    val id: Long,
    @SerializedName("position")
    val position: Position,
    @SerializedName("role_days")
    val roleDays: List<RoleDay>
)
