/*
 * Converts attendance and shift-trade network models into RequestItem variants for the dashboard's
 * requests section. Each list mapper keeps at most the first three entries and maps them with the
 * matching single-item mapper. The single-item mappers share private helpers that choose a status
 * drawable, format dates as weekday, day and month text, and build the time and title strings.
 * Shift-offer mapping also needs a Context for string resources and the current user's id, which
 * decides whose status and label are shown.
 */
package com.sylelor.team.dashboard.requests.mapper

import android.content.Context
import androidx.annotation.DrawableRes
import com.sylelor.team.R
import com.sylelor.team.dashboard.requests.model.RequestItem
import com.sylelor.team.di.net.attendance.model.AbsenceRequest
import com.sylelor.team.di.net.attendance.model.AbsenceStatus
import com.sylelor.team.di.net.attendance.model.Availability
import com.sylelor.team.di.net.attendance.model.AvailabilityStatus
import com.sylelor.team.di.net.attendance.model.AvailabilityType
import com.sylelor.team.di.net.schedule.model.shifttrade.OfferStatus
import com.sylelor.team.di.net.schedule.model.shifttrade.ShiftOfferTypes
import com.sylelor.team.di.shifttrade.models.ShiftOfferItem
import com.sylelor.team.utils.DatesUtil
import com.sylelor.team.utils.NumbersUtils
import com.sylelor.team.utils.extensions.toIntOrZero
import com.sylelor.team.utils.extensions.toLongOrZero
import java.util.Date

// AbsenceRequest (TimeOff / Sickness / Absence)

fun AbsenceRequest.toTimeOffItem(): RequestItem.TimeOff {
    // totalDays counts the entries in days, or 0 when days is null; status!! throws when status is
    // null, although the icon helper accepts null.
    return RequestItem.TimeOff(
        id = id,
        brandId = brandId,
        statusIcon = absenceStatusIcon(status),
        startDate = formatRequestDate(startDate),
        endDate = formatRequestDate(endDate),
        timeOffDuration = singleDayTimeRange().orEmpty(),
        totalDays = days?.size.toIntOrZero(),
        status = status!!
    )
}

/**
 * An empty list yields an empty list, and two requests yield two items.
 */
fun List<AbsenceRequest>.toTimeOffItems(): List<RequestItem.TimeOff> {
    return take(3).map { it.toTimeOffItem() }
}

fun AbsenceRequest.toSicknessItem(): RequestItem.Sickness {
    return RequestItem.Sickness(
        id = id,
        brandId = brandId,
        statusIcon = absenceStatusIcon(status),
        startDate = formatRequestDate(startDate),
        endDate = formatRequestDate(endDate),
        totalDays = days?.size.toIntOrZero(),
        sicknessType = reasonOption
    )
}

fun List<AbsenceRequest>.toSicknessItems(): List<RequestItem.Sickness> {
    return take(3).map { it.toSicknessItem() }
}

/**
 * The absence!! requires a non-null absence type.
 */
fun AbsenceRequest.toAbsenceItem(): RequestItem.Absence {
    return RequestItem.Absence(
        id = id,
        brandId = brandId,
        statusIcon = absenceStatusIcon(status),
        startDate = formatRequestDate(startDate),
        endDate = formatRequestDate(endDate),
        totalDays = days?.size.toIntOrZero(),
        absenceType = absence!!
    )
}

fun List<AbsenceRequest>.toAbsenceItems(): List<RequestItem.Absence> {
    return take(3).map { it.toAbsenceItem() }
}

// Availability

fun Availability.toAvailabilityItem(): RequestItem.Availability {
    return RequestItem.Availability(
        id = id,
        brandId = brandId,
        statusIcon = availabilityIcon(status),
        startDate = formatRequestDate(startDate),
        endDate = if (availabilityType == AvailabilityType.PERMANENT) null
        else formatRequestDate(endDate),
        availabilityType = availabilityType
    )
}

fun List<Availability>.toAvailabilityItems(): List<RequestItem.Availability> {
    return take(3).map { it.toAvailabilityItem() }
}

// ShiftOfferItem (ShiftTrade)

fun ShiftOfferItem.toShiftTradeItem(
    context: Context,
    userId: Long
): RequestItem.ShiftTrade {
    // Only the first request is compared, and the isNotEmpty check guards the requests[0] index.
    val isRequestedByCurrentUser = requests.isNotEmpty() &&
            userId == requests[0].userId

    // If user 42 made the first request and it is APPROVED while the offer itself is
    // PENDING_APPROVAL, the user sees APPROVED.
    val statusForDisplay = when {
        isRequestedByCurrentUser -> requests[0].status
        else -> status
    }

    return RequestItem.ShiftTrade(
        id = id,
        brandId = brandId.toLongOrZero(),
        statusIcon = offerStatusIcon(statusForDisplay),
        status = statusForDisplay ?: OfferStatus.PENDING_APPROVAL,
        tradeType = shiftOfferTypeLabel(context, isRequestedByCurrentUser),
        date = formatRequestDate(parsedDate = sourceStartTime),
        time = shiftOfferValue(context),
        location = shiftOfferTitle()
    )
}

fun List<ShiftOfferItem>.toShiftTradeItems(
    context: Context,
    userId: Long
): List<RequestItem.ShiftTrade> {
    return take(3).map { it.toShiftTradeItem(context, userId) }
}

// Private helpers

private fun formatRequestDate(date: String? = null, parsedDate: Date? = null): String {
    // A parsedDate wins over the string, which is read as "yyyy-MM-dd" only when parsedDate is
    // null.
    val resolvedDate = parsedDate ?: DatesUtil.parseDate(date, "yyyy-MM-dd")
    return DatesUtil.formatDate(resolvedDate, "EEEE, dd MMM")
}

private fun formatTimeRange(from: Long, to: Long): String {
    return "${formatTime(from)} - ${formatTime(to)}"
}

// The time is given in seconds
private fun formatTime(time: Long): String {
    // Seconds become milliseconds for Date, so 3600 becomes 3,600,000 ms.
    return DatesUtil.formatDateOptionalGmt(Date(time * 1000), "h:mm a", true)
}

@DrawableRes
private fun availabilityIcon(status: AvailabilityStatus): Int {
    return when (status) {
        // APPROVED and ACTIVE share the check icon, PENDING_APPROVAL gets the clock, and every
        // other status falls to the time-line icon.
        AvailabilityStatus.APPROVED,
        AvailabilityStatus.ACTIVE -> R.drawable.ic_check
        AvailabilityStatus.PENDING_APPROVAL -> R.drawable.ic_clock
        else -> R.drawable.ic_time_line
    }
}

@DrawableRes
private fun absenceStatusIcon(status: AbsenceStatus?): Int {
    // A null status reaches the else branch and gets the time-line icon.
    return when (status) {
        AbsenceStatus.APPROVED,
        AbsenceStatus.CLOSED -> R.drawable.ic_check

        AbsenceStatus.PENDING_APPROVAL,
        AbsenceStatus.OPEN -> R.drawable.ic_clock

        else -> R.drawable.ic_time_line
    }
}

private fun AbsenceRequest.isSingleDayRequest(): Boolean {
    // Both conditions must hold: the start and end strings are equal and there is exactly one day
    // entry.
    return startDate == endDate && days?.size == 1
}

private fun AbsenceRequest.singleDayTimeRange(): String? {
    if (!isSingleDayRequest()) return null

    val day = days?.firstOrNull() ?: return null
    // An all-day request returns "" and not null, so it shows no time range.
    return if (day.isAllDay) {
        ""
    } else {
        // Missing or unparsable times become 0, which formats as the epoch time.
        formatTimeRange(day.fromTime.toLongOrZero(), day.toTime.toLongOrZero())
    }
}

private fun ShiftOfferItem.shiftOfferTitle(): String = when {
    // With both present the title reads "position | brand"; otherwise it is the position name, or
    // the brand name when there is no position.
    position != null && brand != null -> "${position.name} | ${getBrandName()}"
    else -> position?.name ?: getBrandName()
}

private fun ShiftOfferItem.shiftOfferValue(context: Context): String {
    // A drop or other non-swap offer shows the source shift's range and hours.
    if (!isSwap) {
        val hours = NumbersUtils.formatHours(context, sourceHours)
        return "${sourceTimeRange} (${hours})"
    }

    // In a swap, the side shown is the shift that belongs to the user: the source when
    // isUserShiftFromSource, else the destination.
    val (time, hours) = if (isUserShiftFromSource) {
        Pair(sourceTimeRange, sourceHours)
    } else {
        Pair(destinationTimeRange, destinationHours)
    }
    val formattedHours = NumbersUtils.formatHours(context, hours.toFloat())
    return "$time ($formattedHours)"
}

@DrawableRes
private fun offerStatusIcon(status: OfferStatus?): Int = when (status) {
    // APPROVED gets the check icon, PENDING_APPROVAL and NEW get the clock, and anything else,
    // null included, gets the time-line icon.
    OfferStatus.APPROVED -> R.drawable.ic_check
    OfferStatus.PENDING_APPROVAL,
    OfferStatus.NEW -> R.drawable.ic_clock
    else -> R.drawable.ic_time_line
}

private fun ShiftOfferItem.shiftOfferTypeLabel(
    context: Context,
    isRequestedByCurrentUser: Boolean
): String {
    // SWAP and DROP are labeled by offer type, and any other type is labeled by whether the
    // current user made the first request.
    return when (type) {
        ShiftOfferTypes.SWAP -> context.getString(R.string.shift_trade_intro_swap_type_title)
        ShiftOfferTypes.DROP -> context.getString(R.string.shift_trade_intro_drop_type_title)
        else -> {
            if (isRequestedByCurrentUser) {
                context.getString(R.string.requested_by_you)
            } else {
                context.getString(R.string.requested_by_others)
            }
        }
    }
}
