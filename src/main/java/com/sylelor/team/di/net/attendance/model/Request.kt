/*
 * Gson model pairing a request type string with its per-status counts.
 */
package com.sylelor.team.di.net.attendance.model

import com.google.gson.annotations.SerializedName

data class Request(
    @SerializedName("statuses")
    val statuses: List<Statuses>,
    @SerializedName("type")
    val type: String
)
