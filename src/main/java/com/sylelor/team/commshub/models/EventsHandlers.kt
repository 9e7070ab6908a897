/*
 * Holds a string for each of eight named events, and Gson fills each field from the JSON key of
 * the same name through its @SerializedName annotation; the class declares no logic of its own.
 */
package com.sylelor.team.commshub.models

import com.google.gson.annotations.SerializedName

data class EventsHandlers(
    @SerializedName("addImageClicked")
    val addImageClicked: String,
    @SerializedName("addVoiceMessageClicked")
    val addVoiceMessageClicked: String,
    @SerializedName("cancelEditClicked")
    val cancelEditClicked: String,
    @SerializedName("expandToggled")
    val expandToggled: String,
    @SerializedName("heightChanged")
    val heightChanged: String,
    @SerializedName("sendClicked")
    val sendClicked: String,
    @SerializedName("textChanged")
    val textChanged: String,
    @SerializedName("textFocused")
    val textFocused: String
)
