/*
 * Gson model of one styled text element; type is an unconstrained string and style comes from the
 * comms hub.
 */
package com.sylelor.team.di.net.notificationhub.models

import com.google.gson.annotations.SerializedName
import com.sylelor.team.di.net.commshub.models.Style

data class Element(
    @SerializedName("text")
    val text: String,
    @SerializedName("type")
    val type: String, // todo list the possible values
    @SerializedName("style")
    val style: Style
)
