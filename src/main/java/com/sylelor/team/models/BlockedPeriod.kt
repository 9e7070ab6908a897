/*
 * Gson-mapped, parcelable period with start and end dates as yyyy-MM-dd strings and a type, which
 * reports whether a given date lies between its two bounds, both inclusive.
 */
package com.sylelor.team.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.sylelor.team.utils.DatesUtil
import com.sylelor.team.utils.extensions.isOnOrAfterDay
import com.sylelor.team.utils.extensions.isOnOrBeforeDay
import kotlinx.android.parcel.Parcelize
import java.util.Date

@Parcelize
data class BlockedPeriod(
    @SerializedName("start_date")
    val startDate: String,
    @SerializedName("end_date")
    val endDate: String,
    @SerializedName("type")
    val type: BlockedPeriodType
) : Parcelable {

    /**
     * Parsed again on each access instead of being stored, so only the raw strings are parceled.
     */
    private val parsedStartDate: Date get() = DatesUtil.parseDate(startDate, "yyyy-MM-dd")
    private val parsedEndDate: Date get() = DatesUtil.parseDate(endDate, "yyyy-MM-dd")

    /**
     * It checks if the blocked period is **effective**,
     * i.e if it is valid for the input date.
     */
    fun isEffectiveBlockedPeriod(currentDate: Date) = parsedStartDate.isOnOrBeforeDay(currentDate) && parsedEndDate.isOnOrAfterDay(currentDate)
}
