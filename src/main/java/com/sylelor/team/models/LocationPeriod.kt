/*
 * Parcelable period whose start_date and end_date strings are read by Gson and turned into Date
 * values on demand.
 */
package com.sylelor.team.models

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.sylelor.team.utils.DatesUtil

import java.util.Date

import kotlinx.parcelize.Parcelize

@Parcelize
data class LocationPeriod(
    @SerializedName("start_date") val startDate : String,
    @SerializedName("end_date") val endDate : String
): Parcelable{
    /**
     * Parsed anew on every access with the yyyy-MM-dd pattern through DatesUtil; nothing is
     * cached.
     */
    val parsedEndDate: Date
        get() = DatesUtil.parseDate(endDate, "yyyy-MM-dd")

    val parsedStartDate: Date
        get() = DatesUtil.parseDate(startDate, "yyyy-MM-dd")
}
