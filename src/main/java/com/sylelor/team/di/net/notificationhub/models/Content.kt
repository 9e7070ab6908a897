/*
 * Gson model of a notification's body, with optional plain text plus components reused from the
 * comms hub message model.
 */
package com.sylelor.team.di.net.notificationhub.models

import com.google.gson.annotations.SerializedName
import com.sylelor.team.di.net.commshub.models.CommsHubMessageContentElement

data class Content(
    @SerializedName("text")
    val text: String?,
    @SerializedName("components")
    val components: List<CommsHubMessageContentElement> = listOf()
)
