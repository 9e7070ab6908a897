/*
 * Gson-mapped configuration for a component: each property reads the JSON key of the same name,
 * covering bridge name, disabled and edit flags, event handlers, initial content, placeholder and
 * a red-flag marker.
 */
package com.sylelor.team.commshub.models

import com.google.gson.annotations.SerializedName

data class ComponentModel(
    @SerializedName("androidBridgeName")
    val androidBridgeName: String,
    @SerializedName("disabled")
    val disabled: Boolean,
    @SerializedName("editMode")
    val editMode: Boolean,
    @SerializedName("eventsHandlers")
    val eventsHandlers: EventsHandlers,
    @SerializedName("initialContent")
    val initialContent: String,
    @SerializedName("placeholderText")
    val placeholderText: String,
    @SerializedName("showRedFlag")
    val showRedFlag: Boolean
)
