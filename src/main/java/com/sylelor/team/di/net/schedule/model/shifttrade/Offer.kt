/*
 * Models a shift-trade offer that Gson reads from JSON and that Android passes between components
 * as a Parcelable. Shift ids and incentive flags are read through the nullable source and
 * destination OfferShiftPosition objects. The employer and recipient ids fall back to the first
 * OfferRequest when the offer's own field is null.
 */
package com.sylelor.team.di.net.schedule.model.shifttrade

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.sylelor.team.di.net.schedule.model.Position
import com.sylelor.team.di.net.schedule.model.Warning
import com.sylelor.team.models.PartialShift
import kotlinx.parcelize.Parcelize

/**
 * Properties with defaults (seen, warnings, requests) may be left out in Kotlin calls, while every
 * other property must be passed explicitly.
 */
@Parcelize
data class Offer(
    @SerializedName("id")
    val id: Long,

    @SerializedName("brand_id")
    val brandId: Long?,

    @SerializedName("message")
    val message: String?,

    @SerializedName("from_user_id")
    val fromUserId: Long,

    @SerializedName("to_user_id")
    val toUserId: Long?,

    @SerializedName("employer_id")
    val employerId: Long?,

    @SerializedName("position")
    val position: Position,

    @SerializedName("source_shift")
    val sourceShift: OfferShiftPosition?,

    @SerializedName("destination_shift")
    val destinationShift: OfferShiftPosition?,

    @SerializedName("status")
    val status: OfferStatus,

    @SerializedName("type")
    val type: ShiftOfferTypes,

    @SerializedName("seen")
    val seen: Boolean? = null,

    @SerializedName("warnings")
    val warnings: List<Warning>? = null,

    @SerializedName("requests")
    val requests: List<OfferRequest>? = null,

    @SerializedName("portions")
    val partialShift: List<PartialShift>,

    @SerializedName("scope")
    val offerScope: OfferScope,

    @SerializedName("source_start_time")
    val sourceStartTime: String,

    @SerializedName("source_end_time")
    val sourceEndTime: String,

    @SerializedName("destination_end_time")
    val destinationEndTime: String?,

    @SerializedName("destination_start_time")
    val destinationStartTime: String?,
) : Parcelable {

    /**
     * Yields null whenever no source shift is attached, so callers must handle a missing id.
     */
    fun getSourceShiftId(): Long? {
        return sourceShift?.id
    }

    /**
     * Yields null whenever no destination shift is attached, as happens with an offer that has no
     * destination.
     */
    fun getDestinationShiftId(): Long? {
        return destinationShift?.id
    }

    // Falls back to the first request's employer when the offer has none
    val getEmployerId: Long
        get() = employerId ?: if (!requests.isNullOrEmpty()) requests[0].employerId else 0L

    // Falls back to the first request's user when the offer has no target user
    val getToUserId: Long
        get() = toUserId ?: if (!requests.isNullOrEmpty()) requests[0].userId else 0L

    /**
     * A missing source shift counts as false, because only an exact true passes the == true
     * comparison.
     */
    val hasIncentivePaymentsForSourceShift: Boolean
        get() = sourceShift?.hasIncentivePayments == true

    /**
     * A missing destination shift counts as false, in the same way as the source check above.
     */
    val hasIncentivePaymentsForDestinationShift: Boolean
        get() = destinationShift?.hasIncentivePayments == true

}
