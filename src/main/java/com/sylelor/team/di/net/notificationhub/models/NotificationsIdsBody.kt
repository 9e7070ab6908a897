/*
 * Request body shared by markRead and markClicked, serialized under notifications_ids.
 */
package com.sylelor.team.di.net.notificationhub.models

import com.google.gson.annotations.SerializedName

data class NotificationsIdsBody(
    @SerializedName("notifications_ids")
    val notificationsIds: List<Long>
)
