/*
 * Parcelable Gson model that pairs an id with a brand_id, both read as Long.
 */
package com.sylelor.team.di.net.lpmaggregator.model.remoteclock

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ForecastClock(
    @SerializedName("id") val id: Long,
    @SerializedName("brand_id") val brandId: Long
) : Parcelable
