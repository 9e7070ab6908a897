/*
 * Reads the unread notification total from "unread_notifications_count" into a property named just
 * count.
 */
package com.sylelor.team.di.gateway.models

import com.google.gson.annotations.SerializedName

data class NotificationsCenterCount(
    @SerializedName("unread_notifications_count")
    val count: Int
)
