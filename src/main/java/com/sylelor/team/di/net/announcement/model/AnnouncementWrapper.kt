/*
 * Parcelable envelope around the list that the fetch call returns under the JSON key
 * announcements.
 */
package com.sylelor.team.di.net.announcement.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class AnnouncementWrapper(
    @SerializedName("announcements")
    var announcements: List<Announcement>
) : Parcelable
