/*
 * Holds one shift pool offer as display-ready values. fromShiftOffer maps a ShiftOfferItem into
 * the constructor and converts its source times to LocalDateTime. The computed properties then
 * format those nullable times on each access. Each yields an empty string, or an empty half of the
 * range, when a time is absent.
 */
package com.sylelor.team.dashboard.shiftpool.models

import androidx.annotation.StringRes
import com.sylelor.team.di.shifttrade.models.ShiftOfferItem
import com.sylelor.team.utils.toLocalDateTime as dateToLocalDateTime
import com.sylelor.team.utils.extensions.formatDate5
import com.sylelor.team.utils.toDate as localDateTimeToDate
import java.time.Duration
import java.time.LocalDateTime

data class ShiftPoolItem(
    val id: Long,
    val startTime: LocalDateTime?,
    val endTime: LocalDateTime?,
    val positionName: String,
    val brandName: String,
    val hasIncentivePayments: Boolean,
    val belongsToExternalBrand: Boolean,
    @StringRes
    val requestPickupButtonTextResId: Int,
    val itemCount: Int,
) {
    val startDayOfMonth: String
        get() = startTime?.dayOfMonth?.toString() ?: ""

    val startMonth: String
        get() = startTime?.let(LocalDateTime::localDateTimeToDate)?.formatDate5("MMM") ?: ""

    /**
     * When both times are null, this yields " - ", because each side falls back to an empty
     * string.
     */
    val timeRange: String
        get() = String.format("%s - %s", formatStartTime(), formatEndTime())

    val durationText: String
        get() {
            val start = startTime ?: return ""
            val end = endTime ?: return ""
            // Duration.between is negative when end is before start, and abs keeps both parts
            // positive. For example, 9:00 to 17:30 is 510 minutes: hours 8, minutes 510 % 60 = 30,
            // shown as (8h 30m). 9:00 to 9:45 shows (45m), and 9:00 to 17:00 shows (8h).
            val durationBetween = Duration.between(start, end)
            val hours = kotlin.math.abs(durationBetween.toHours())
            val minutes = kotlin.math.abs(durationBetween.toMinutes() % 60)
            return when {
                // A zero duration reaches this branch first and shows (0m).
                hours == 0L -> String.format("(%dm)", minutes)
                minutes == 0L -> String.format("(%dh)", hours)
                else -> String.format("(%dh %dm)", hours, minutes)
            }
        }

    private fun formatStartTime() = startTime?.let(LocalDateTime::localDateTimeToDate)?.formatDate5("h:mm a") ?: ""
    private fun formatEndTime() = endTime?.let(LocalDateTime::localDateTimeToDate)?.formatDate5("h:mm a") ?: ""

    companion object {
        /**
         * itemCount comes from the caller, not the offer. It feeds both the adapter's identity
         * check and the holder's animation choice.
         */
        fun fromShiftOffer(shiftPoolOffer: ShiftOfferItem, itemCount: Int): ShiftPoolItem = with(shiftPoolOffer) {
            ShiftPoolItem(
                id = offerId,
                startTime = sourceStartTime?.dateToLocalDateTime(),
                endTime = sourceEndTime?.dateToLocalDateTime(),
                positionName = position?.name.orEmpty(),
                hasIncentivePayments = hasIncentivePaymentsForShiftPool,
                brandName = getBrandName(),
                requestPickupButtonTextResId = if (shiftOfferSettings?.autoOfferApproval == true) {
                    com.sylelor.team.R.string.request_pickup_immediately
                } else com.sylelor.team.R.string.request_pickup,
                belongsToExternalBrand = hasExternalBrand,
                itemCount = itemCount,
            )
        }
    }
}
