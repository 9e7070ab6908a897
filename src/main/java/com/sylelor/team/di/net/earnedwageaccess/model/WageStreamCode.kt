/*
 * Lists the wage stream codes that Gson maps from a channel's code string.
 */
package com.sylelor.team.di.net.earnedwageaccess.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Each constant's value repeats its JSON name.
 */
@Parcelize
enum class WageStreamCode(val value: String) : Parcelable {
    /**
     * Gson matches the exact JSON string to this constant. An unknown string deserializes to null.
     */
    @SerializedName("WAGE_STREAM_US")
    WAGE_STREAM_US("WAGE_STREAM_US"),
    @SerializedName("WAGE_STREAM_UK")
    WAGE_STREAM_UK("WAGE_STREAM_UK");
}
