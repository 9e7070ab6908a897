/*
 * Coordinates kept as strings under the latitude and longitude keys, parcelable so they can move
 * between Android components, and nested inside EndBreakBody.
 */
package com.sylelor.team.di.net.lpmaggregator.model.remoteclock

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Geo(
    @SerializedName("latitude") val latitude: String,
    @SerializedName("longitude") val longitude: String
) : Parcelable {
    companion object {
        fun create(latitude: String, longitude: String) = Geo(latitude, longitude)
    }
}
