/*
 * Holds a UI-ready model of one shift offer, or of an open shift from the pool, for passing
 * between Android components as a Parcelable. The two companion factories build it: fromOffer maps
 * a network Offer together with users, brand and settings that the caller has already resolved,
 * and fromShift maps a single pool shift. Date strings are parsed once during construction.
 * Derived properties then turn the stored dates, types and flags into display text, hour counts
 * and boolean checks.
 */
package com.sylelor.team.di.shifttrade.models

import com.sylelor.team.di.net.schedule.model.ScheduleJobTitle
import android.os.Parcelable
import com.sylelor.team.di.net.core.model.ExternalBrand
import com.sylelor.team.di.net.schedule.model.EmployeeConsent
import com.sylelor.team.di.net.schedule.model.ForecastedRecurrence
import com.sylelor.team.di.net.schedule.model.Position
import com.sylelor.team.di.net.schedule.model.ShiftSources
import com.sylelor.team.di.net.schedule.model.Warning
import com.sylelor.team.di.net.schedule.model.shifttrade.BrandShiftOfferSettings
import com.sylelor.team.di.net.schedule.model.shifttrade.Offer
import com.sylelor.team.di.net.schedule.model.shifttrade.OfferRequest
import com.sylelor.team.di.net.schedule.model.shifttrade.OfferScope
import com.sylelor.team.di.net.schedule.model.shifttrade.OfferShiftPosition
import com.sylelor.team.di.net.schedule.model.shifttrade.OfferStatus
import com.sylelor.team.di.net.schedule.model.shifttrade.ShiftOfferTypes
import com.sylelor.team.di.net.schedule.model.shifttrade.User
import com.sylelor.team.models.Brand
import com.sylelor.team.models.PartialShift
import com.sylelor.team.requests.shifttrade.models.OfferShiftPositionItem
import com.sylelor.team.utils.DatesUtil
import com.sylelor.team.utils.extensions.toLongOrZero
import kotlinx.parcelize.Parcelize
import java.util.Date

/**
 * The constructor needs only id and shiftOfferSettings, and every other field has a default. The
 * seen flag and the three action-loading flags are vars, so the UI can change them in place
 * without copying the item.
 */
@Parcelize
data class ShiftOfferItem(
    val id: Long,
    val brandId: Long? = null,
    val message: String = "",
    val fromUser: User? = null,
    val toUser: User? = null,
    val employer: User? = null,
    val position: Position? = null,
    val sourceShift: OfferShiftPositionItem? = null,
    val destinationShift: OfferShiftPositionItem? = null,
    val status: OfferStatus? = null,
    val type: ShiftOfferTypes? = null,
    var seen: Boolean = true,
    val warning: Warning? = null,
    val brand: Brand? = null,
    val requests: List<OfferRequest> = listOf(),
    val partialShift: List<PartialShift> = listOf(),
    val offerScope: OfferScope? = null,
    val jobTitles: List<ScheduleJobTitle> = listOf(),
    val employeeConsent: EmployeeConsent? = null,
    val source: ShiftSources? = null,
    val forecastedRecurrence: ForecastedRecurrence? = null,
    val sourceStartTime: Date? = null,
    val sourceEndTime: Date? = null,
    val destinationEndTime: Date? = null,
    val destinationStartTime: Date? = null,
    val shiftOfferSettings: BrandShiftOfferSettings?,
    var isApproveActionLoading: Boolean = false,
    var isRejectActionLoading: Boolean = false,
    var isPickupActionLoading: Boolean = false,
    val externalBrand: ExternalBrand? = null,
    val hasIncentivePaymentsForSourceShift: Boolean = false,
    val hasIncentivePaymentsForDestinationShift: Boolean = false,
    val hasIncentivePaymentsForShiftPool: Boolean = false,
    val sourceShiftId: Long? = null,
    val destinationShiftId: Long? = null,
    val userShiftFrom: UserShiftFrom? = null
) : Parcelable {

    val offerId: Long
        get() = id

    // Gives an empty string when either source date is missing, through formatTimeRange.
    val sourceTimeRange: String
        get() = formatTimeRange(sourceStartTime, sourceEndTime)

    // Passes both source dates straight to DatesUtil.hoursBetween and converts the result to
    // Float.
    val sourceHours: Float
        get() = DatesUtil.hoursBetween(sourceStartTime, sourceEndTime).toFloat()

    val destinationTimeRange: String
        get() = formatTimeRange(destinationStartTime, destinationEndTime)

    // Returns 0f unless both destination dates were parsed, which happens when an offer has no
    // destination times or the item came from fromShift.
    val destinationHours: Float
        get() = if (destinationStartTime != null && destinationEndTime != null) {
            DatesUtil.hoursBetween(destinationStartTime, destinationEndTime).toFloat()
        } else {
            0f
        }

    val isUnassigned: Boolean
        get() = type == ShiftOfferTypes.UNASSIGNED

    // True only for two of the ShiftSources values, drop offers and location period changes with
    // mass comms. isMassCommunicationEnabled builds on this check.
    val isDropOrMassCommsSource: Boolean
        get() = source == ShiftSources.DROP_OFFER || source == ShiftSources.LOCATION_PERIOD_CHANGE_WITH_MASS_COMMS

    val isPartialScope: Boolean
        get() = offerScope == OfferScope.PARTIAL

    val hasExternalBrand: Boolean
        get() = externalBrand != null

    val isSwap: Boolean
        get() = type == ShiftOfferTypes.SWAP

    val isUserShiftFromSource: Boolean
        get() = userShiftFrom == UserShiftFrom.SOURCE

    // Reads only the pool and source-shift flags, and ignores the destination flag. With pool
    // false and source true the result is false. It is true only when both flags are false.
    val skipIncentivePayment: Boolean
        get() = !hasIncentivePaymentsForShiftPool && !hasIncentivePaymentsForSourceShift

    // Formats each time with the 12-hour "hh:mm a" pattern and joins the two with " - ", giving
    // text such as "09:00 AM - 05:30 PM". If either date is null, the result is an empty string.
    private fun formatTimeRange(startTime: Date?, endTime: Date?): String {
        return if (startTime != null && endTime != null) {
            String.format(
                "%s - %s",
                DatesUtil.formatDate(startTime, "hh:mm a"),
                DatesUtil.formatDate(endTime, "hh:mm a")
            )
        } else {
            ""
        }
    }

    // An external brand takes priority over brand. If neither is set, the result is an empty
    // string.
    fun getBrandName(): String {
        return if (hasExternalBrand) {
            return externalBrand!!.name
        } else {
            return brand?.name.orEmpty()
        }
    }

    val currency: String
        get() = brand?.currency.orEmpty()

    // Requires both a qualifying source and a settings entry with mass communication enabled. A
    // null shiftOfferSettings makes the result false.
    val isMassCommunicationEnabled: Boolean
        get() = isDropOrMassCommsSource && shiftOfferSettings?.isMassCommunicationSettingsEnabled == true

    companion object {

        /**
         * The caller supplies the users, the brand and the user-shift side, and this function does
         * not look them up. Fields it does not set, such as externalBrand, warning and the pool
         * incentive flag, keep their defaults.
         */
        fun fromOffer(
            offer: Offer,
            fromUser: User? = null,
            toUser: User? = null,
            employer: User? = null,
            brand: Brand? = null,
            userShiftFrom: UserShiftFrom?,
            brandShiftOfferSettings: List<BrandShiftOfferSettings>
        ): ShiftOfferItem {
            return ShiftOfferItem(
                id = offer.id,
                brandId = offer.brandId.toLongOrZero(),
                message = offer.message.orEmpty(),
                fromUser = fromUser,
                toUser = toUser,
                employer = employer,
                position = offer.position,
                sourceShift = offer.sourceShift?.let {
                    OfferShiftPositionItem.create(
                        it,
                        offer.warnings
                    )
                },
                destinationShift = offer.destinationShift?.let {
                    OfferShiftPositionItem.create(
                        it,
                        offer.warnings
                    )
                },
                status = offer.status,
                type = offer.type,
                seen = offer.seen ?: true,
                brand = brand,
                requests = offer.requests.orEmpty(),
                partialShift = offer.partialShift,
                offerScope = offer.offerScope,
                sourceStartTime = DatesUtil.parseDate(
                    offer.sourceStartTime,
                    "MMM dd, yyyy HH:mm"
                ),
                sourceEndTime = DatesUtil.parseDate(
                    offer.sourceEndTime,
                    "MMM dd, yyyy HH:mm"
                ),
                destinationEndTime = offer.destinationEndTime?.let {
                    DatesUtil.parseDate(
                        it,
                        "MMM dd, yyyy HH:mm"
                    )
                },
                destinationStartTime = offer.destinationStartTime?.let {
                    DatesUtil.parseDate(
                        it,
                        "MMM dd, yyyy HH:mm"
                    )
                },
                shiftOfferSettings = brandShiftOfferSettings.find { brand?.id == it.id },
                hasIncentivePaymentsForSourceShift = offer.hasIncentivePaymentsForSourceShift,
                hasIncentivePaymentsForDestinationShift = offer.hasIncentivePaymentsForDestinationShift,
                sourceShiftId = offer.getSourceShiftId(),
                destinationShiftId = offer.getDestinationShiftId(),
                userShiftFrom = userShiftFrom
            )
        }

        /**
         * Builds an item for an open pool shift. It has no users or destination, and its id is the
         * shift's own id.
         */
        fun fromShift(
            shift: OfferShiftPosition,
            brandShiftOfferSettings: List<BrandShiftOfferSettings>,
            shiftsPoolWarnings: List<Warning>,
            brand: Brand?,
            externalBrand: ExternalBrand?
        ): ShiftOfferItem {
            return ShiftOfferItem(
                id = shift.id,
                sourceStartTime = shift.startTime?.let {
                    DatesUtil.parseDate(
                        shift.startTime,
                        "MMM dd, yyyy HH:mm"
                    )
                },
                sourceEndTime = shift.endTime?.let {
                    DatesUtil.parseDate(
                        shift.endTime,
                        "MMM dd, yyyy HH:mm"
                    )
                },
                type = ShiftOfferTypes.UNASSIGNED,
                jobTitles = shift.jobTitles.orEmpty(),
                position = shift.position,
                employeeConsent = shift.employeeConsent,
                source = shift.source,
                forecastedRecurrence = shift.forecastedRecurrence,
                shiftOfferSettings = brandShiftOfferSettings.find { brand?.id == it.id },
                warning = shiftsPoolWarnings.find { it.shiftId == shift.id },
                brand = brand,
                externalBrand = externalBrand,
                hasIncentivePaymentsForShiftPool = shift.hasIncentivePayments
            )
        }
    }
}
