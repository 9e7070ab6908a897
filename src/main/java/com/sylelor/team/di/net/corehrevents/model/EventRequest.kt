/*
 * Gson body for an event post. The event name defaults to view_landing_page when the caller omits
 * it.
 */
package com.sylelor.team.di.net.corehrevents.model

import com.google.gson.annotations.SerializedName

data class EventRequest(
    @SerializedName("properties")
    val properties: Properties,
    @SerializedName("event")
    val event: String = "view_landing_page"
)
