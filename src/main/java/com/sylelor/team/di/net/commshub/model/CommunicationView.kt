/*
 * Enum that Gson maps to and from the JSON strings RECENT_FIRST and UNREAD_FIRST.
 */
package com.sylelor.team.di.net.commshub.model

import com.google.gson.annotations.SerializedName

enum class CommunicationView {
    @SerializedName("RECENT_FIRST") RECENT_FIRST,
    @SerializedName("UNREAD_FIRST") UNREAD_FIRST,
}
