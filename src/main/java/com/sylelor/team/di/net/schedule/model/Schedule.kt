/*
 * A schedule with its roles, mapped from JSON; Gson fills brandId from either the brand_id or the
 * brand key, and publishTime may be null.
 */
package com.sylelor.team.di.net.schedule.model

import com.google.gson.annotations.SerializedName

data class Schedule(
    @SerializedName("id")

    val id: Long,
    @SerializedName(value = "brand_id", alternate = ["brand"])
    val brandId: Long,
    @SerializedName("status")

    val status: ScheduleStatus,
    @SerializedName("start_date")
    val startDate: String,
    @SerializedName("roles")
    val roles: List<Role>,
    @SerializedName("publish_time")
    val publishTime: String?
)
