package com.sylelor.team.di.net.notificationhub.models

import com.google.gson.annotations.SerializedName

/**
 * Each constant maps to the same string through SerializedName, so renaming a constant does not
 * change the wire value.
 */
enum class NotificationStatus {
    // todo confirm that the api do not send the class name
    @SerializedName("READ")
    READ,
    @SerializedName("UNREAD")
    UNREAD,
    @SerializedName("CLICKED")
    CLICKED
}
