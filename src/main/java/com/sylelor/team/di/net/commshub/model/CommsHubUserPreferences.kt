/*
 * Carries a user's communication view and notification flag, mapped from JSON keys and parcelable
 * between Android components.
 */
package com.sylelor.team.di.net.commshub.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class CommsHubUserPreferences(
        @SerializedName("communication_view") val communicationView: CommunicationView,
        @SerializedName("notifications_enabled") val isNotificationEnabled : Boolean

) : Parcelable
