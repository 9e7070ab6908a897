/*
 * Groups notification setting elements under one category code, with optional title and
 * description, as parsed by Gson and passed between Android components as a Parcelable.
 */
package com.sylelor.team.di.net.teamlive.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class NotificationSettingsGroup(
    @SerializedName("category_code")
    val categoryCode: String,
    @SerializedName("title")
    val title: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("notifications")
    val notifications: List<NotificationSettingElement>,
) : Parcelable
