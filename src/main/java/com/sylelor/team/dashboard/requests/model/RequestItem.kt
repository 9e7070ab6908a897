/*
 * Models the kinds of request shown together as a sealed hierarchy, so a `when` over RequestItem
 * must cover all five subclasses: time off, availability, absence, sickness and shift trade. Each
 * subclass declares its own public fields and passes the id, brand, status icon and, where it has
 * them, dates up to the base, whose copies are private.
 */
package com.sylelor.team.dashboard.requests.model

import com.sylelor.team.di.net.attendance.model.AbsenceStatus
import com.sylelor.team.di.net.attendance.model.AvailabilityType
import com.sylelor.team.di.net.attendance.model.Reasons
import com.sylelor.team.di.net.schedule.model.shifttrade.OfferStatus
import com.sylelor.team.timeoff.model.AbsenceType

/**
 * Base fields other than id are private, so callers read them only through a subclass's own
 * properties after a type check; no subclass passes totalDays up, so the base copy keeps its null
 * default.
 */
sealed class RequestItem(
    open val id: Long,
    private val brandId: Long,
    private val statusIcon: Int,
    private val startDate: String? = null,
    private val endDate: String? = null,
    private val totalDays: Int? = null
) {
    /**
     * As data classes, equality, hashCode and copy use only the subclass's constructor fields, so
     * two TimeOff items differing only in status are unequal.
     */
    data class TimeOff(
        override val id: Long,
        val brandId: Long,
        val statusIcon: Int,
        val startDate: String,
        val endDate: String,
        val totalDays: Int,
        val timeOffDuration: String,
        val status: AbsenceStatus
    ) : RequestItem(
        id = id,
        brandId = brandId,
        statusIcon = statusIcon,
        startDate = startDate,
        endDate = endDate
    )

    /**
     * endDate may be null here, and that null is passed unchanged to the base.
     */
    data class Availability(
        override val id: Long,
        val brandId: Long,
        val statusIcon: Int,
        val startDate: String,
        val endDate: String?,
        val availabilityType: AvailabilityType
    ) : RequestItem(
        id = id,
        brandId = brandId,
        statusIcon = statusIcon,
        startDate = startDate,
        endDate = endDate
    )

    data class Absence(
        override val id: Long,
        val brandId: Long,
        val statusIcon: Int,
        val startDate: String,
        val endDate: String,
        val totalDays: Int,
        val absenceType: AbsenceType
    ) : RequestItem(
        id = id,
        brandId = brandId,
        statusIcon = statusIcon,
        startDate = startDate,
        endDate = endDate
    )

    /**
     * sicknessType is nullable, unlike the type fields of the other subclasses.
     */
    data class Sickness(
        override val id: Long,
        val brandId: Long,
        val statusIcon: Int,
        val startDate: String,
        val endDate: String,
        val totalDays: Int,
        val sicknessType: Reasons?
    ) : RequestItem(
        id = id,
        brandId = brandId,
        statusIcon = statusIcon,
        startDate = startDate,
        endDate = endDate
    )

    /**
     * Passes no dates to the base, so its startDate and endDate stay null; the date and time are
     * kept as separate plain strings.
     */
    data class ShiftTrade(
        override val id: Long,
        val brandId: Long,
        val statusIcon: Int,
        val status: OfferStatus,
        val tradeType: String,
        val date: String,
        val time: String,
        val location: String
    ) : RequestItem(
        id = id,
        brandId = brandId,
        statusIcon = statusIcon
    )
}
