/*
 * Gson-mapped, parcelable pay-run entry whose start and end date strings are turned into Date
 * values on demand.
 */
package com.sylelor.team.di.net.lpmaggregator.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.sylelor.team.utils.DatesUtil.parseDate
import kotlinx.parcelize.Parcelize
import java.util.Date

@Parcelize
data class PayRuns(
  @SerializedName("id") val id: Long,
  @SerializedName("start_date") val startDate: String,
  @SerializedName("end_date") val endDate: String
) : Parcelable {

    /**
     * Re-parsed with the yyyy-MM-dd pattern on every read, since the result is not cached.
     */
    val startDateValue: Date get() {
        return parseDate(startDate, "yyyy-MM-dd")
    }

    val endDateValue: Date get() {
        return parseDate(endDate, "yyyy-MM-dd")
    }
}
