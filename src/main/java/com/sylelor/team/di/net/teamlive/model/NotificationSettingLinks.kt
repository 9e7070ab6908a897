/*
 * Parcelable holder, parsed by Gson, for the single link found under the JSON key "update".
 */
package com.sylelor.team.di.net.teamlive.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class NotificationSettingLinks(
    @SerializedName("update")
    val update: LinkWrapper,
) : Parcelable
