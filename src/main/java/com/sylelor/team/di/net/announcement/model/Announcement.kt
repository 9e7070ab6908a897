/*
 * Parcelable model of one announcement as Gson reads it from JSON. Of its four fields, only code
 * is declared nullable.
 */
package com.sylelor.team.di.net.announcement.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Announcement (
    @SerializedName("status")
    var status: AnnouncementStatus,
    @SerializedName("id")
    var id: Long,
    @SerializedName("code")
    var code: AnnouncementCode?,
    @SerializedName("name")
    var name: String
): Parcelable
