/*
 * Holds one tracking setting, with sampling and session recording percentages and an enabled flag,
 * read by Gson from snake_case keys.
 */
package com.sylelor.team.di.net.usertracking.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class RumSetting(
    @SerializedName("id") val id: String,
    @SerializedName("sampling_percentage") val samplingPercentage: Int,
    @SerializedName("session_recording_percentage") val sessionRecordingPercentage: Int,
    @SerializedName("is_enabled") val isEnabled: Boolean
) : Parcelable {
    /**
     * Returns 0 because none of the fields is a file descriptor.
     */
    override fun describeContents(): Int = 0
}
