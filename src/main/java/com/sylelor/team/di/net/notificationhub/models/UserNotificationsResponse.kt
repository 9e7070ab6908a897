/*
 * Gson response model holding the list read from the "notifications" key.
 */
package com.sylelor.team.di.net.notificationhub.models

import com.google.gson.annotations.SerializedName

data class UserNotificationsResponse(
    @SerializedName("notifications") val notifications: List<Notification>
)
