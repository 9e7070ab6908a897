/*
 * Top-level settings object split into two lists of groups, read by Gson from the
 * "global_settings" and "notifications_settings" keys, parcelable as one object.
 */
package com.sylelor.team.di.net.teamlive.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class NotificationsSettings(
    @SerializedName("global_settings")
    val globalSettings: List<NotificationSettingsGroup>,
    @SerializedName("notifications_settings")
    val notificationsSettings: List<NotificationSettingsGroup>,
) : Parcelable
