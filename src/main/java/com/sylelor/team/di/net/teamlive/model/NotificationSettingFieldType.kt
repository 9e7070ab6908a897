/*
 * Parcelable enum of setting field kinds read by Gson.
 */
package com.sylelor.team.di.net.teamlive.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
enum class NotificationSettingFieldType: Parcelable {
    /**
     * Gson maps the JSON strings BOOLEAN and LIST to these constants.
     */
    @SerializedName("BOOLEAN")
    BOOLEAN,

    @SerializedName("LIST")
    LIST
}
