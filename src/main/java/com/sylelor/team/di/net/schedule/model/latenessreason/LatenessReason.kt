/*
 * A lateness reason that Gson reads from JSON and @Parcelize makes Parcelable, so it can be passed
 * between Android components.
 */
package com.sylelor.team.di.net.schedule.model.latenessreason

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class LatenessReason(
    @SerializedName("id") val id: Long,
    @SerializedName("name") val name: String,
    @SerializedName("status") val status: ReasonStatus
) : Parcelable {
    /**
     * True only for ACTIVE; ARCHIVED gives false.
     */
    fun isActive() = (status == ReasonStatus.ACTIVE)
}
