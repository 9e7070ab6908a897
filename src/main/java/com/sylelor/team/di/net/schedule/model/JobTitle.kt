/*
 * Gson model of a job title whose status, color and code stay plain strings, unparsed here.
 */
package com.sylelor.team.di.net.schedule.model

import com.google.gson.annotations.SerializedName

data class JobTitle(
    @SerializedName("id") val id: Long,
    @SerializedName("name") val name: String,
    @SerializedName("status") val status: String,
    @SerializedName("color") val color: String,
    @SerializedName("code") val code: String
)
