/*
 * Describes a break exchanged as JSON. Every field is nullable, so a partial payload still parses,
 * and the type is Parcelable so it can pass between Android components.
 */
package com.sylelor.team.di.net.lpmaggregator.model.remoteclock

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.sylelor.team.di.net.lpmaggregator.model.BreakType
import com.sylelor.team.di.net.schedule.model.BreakCategory
import kotlinx.parcelize.Parcelize

@Parcelize
data class Break(
    @SerializedName("id") val id: String?,
    @SerializedName("duration") val duration: Long?,
    @SerializedName("category") val category: BreakCategory?,
    @SerializedName("type") val type: BreakType?,
    @SerializedName("payment_type") val paymentType: String?,
    @SerializedName("repetition") val repetition: Int?
) : Parcelable {

    companion object {
        /**
         * Builds a locally created break with no id, duration, payment type or repetition, marked
         * as an ordinary, unscheduled, unpaid break.
         */
        fun createUnscheduledBreak(): Break {
            return Break(
                null,
                null,
                BreakCategory.ORDINARY,
                BreakType.UNSCHEDULED_UNPAID,
                null,
                null
            )
        }
    }
}
