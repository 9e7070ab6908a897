/*
 * Holds one scheduled shift as a list row and works out display values from it on each read. It
 * splits breaks by type into unpaid and paid lists through ScheduledBreakItem.fromScheduleBreak,
 * and it also derives a length in hours, consent and lateness flags, and a string resource for a
 * trade offer. It passes id and position up to ShiftItem, so it sits in the same lists as the
 * other ShiftItem rows. Many getters are plain aliases of constructor properties and keep no
 * state. equals, hashCode and toString are written out by hand over every constructor property.
 */
package com.sylelor.team.schedule.model

import com.sylelor.team.R
import com.sylelor.team.di.net.lpmaggregator.model.remoteclock.BrandSetting
import com.sylelor.team.di.net.lpmaggregator.model.remoteclock.ForecastClock
import com.sylelor.team.di.net.lpmaggregator.model.remoteclock.RemoteClock
import com.sylelor.team.di.net.schedule.model.EmployeeConsent
import com.sylelor.team.di.net.schedule.model.Position
import com.sylelor.team.di.net.schedule.model.ScheduledBreak
import com.sylelor.team.di.net.schedule.model.ScheduledBreakType
import com.sylelor.team.di.net.schedule.model.latenessreason.LatenessReason
import com.sylelor.team.di.net.schedule.model.shifttrade.ShiftOfferTypes
import com.sylelor.team.di.net.team.model.EmployeeSideNameDisplayMode
import com.sylelor.team.di.schedule.model.UserJobTitle
import com.sylelor.team.models.BrandLabel
import com.sylelor.team.models.Member
import com.sylelor.team.models.RevenueCenter
import com.sylelor.team.models.ScheduleSettings
import com.sylelor.team.schedule.ui.breaks.ScheduledBreakItem
import java.util.Date

/**
 * userName is computed once, at construction, from teamMember and employeeSideNameDisplayMode
 * unless a value is passed; with a null teamMember and no explicit value it stays null.
 */
class ScheduleShiftItem(
    override val id: Long,
    val teamMember: Member?,
    val shouldShowFullItem: Boolean = true,
    override val position: Position,
    val interval: String,
    val note: String,
    val isPublished: Boolean,
    val revenueCenter: RevenueCenter?,
    val hasSubShifts: Boolean = false,
    val assigneeId: Long?,
    val labels: List<BrandLabel>? = null,
    val employeeSideNameDisplayMode: EmployeeSideNameDisplayMode,
    val userName: String? = teamMember?.getFullName(employeeSideNameDisplayMode),
    val jobTitles: List<UserJobTitle>? = null,
    val scheduledBreaks: List<ScheduledBreak>? = null,
    val employeeConsent: EmployeeConsent? = null,
    val latenessReason: LatenessReason? = null,
    val startDate: Date,
    val endDate: Date,
    val canAddEditLatenessReason: Boolean,
    val brandId: Long,
    val brandCurrentDate: Date?,
    val brandName: String,
    val scheduleId: Long,
    val scheduleSettings: ScheduleSettings? = null,
    val forecastClock: ForecastClock? = null,
    val remoteClock: RemoteClock? = null,
    val shouldShowRemoteClock: Boolean = false,
    val brandSetting: BrandSetting? = null,
    val hasShiftTradeOffer: Boolean = false,
    val shiftOfferType: ShiftOfferTypes? = null,
    val isDuplicated: Boolean = false,
    val subtitle: String? = null
) : ShiftItem(id, position) {
    /**
     * These aliases return constructor properties or other getters under other names and hold no
     * state, so changing a constructor argument changes every alias that reads it.
     */
    val shiftId: Long get() = id
    val scheduleShiftId: Long get() = id
    val userId: Long? get() = assigneeId
    val member: Member? get() = teamMember
    val shiftPosition: Position get() = position
    val consent: EmployeeConsent? get() = employeeConsent
    /**
     * Reads isEmployeeConsentPending, so it is false whenever employeeConsent is null.
     */
    val requiresConsent: Boolean get() = isEmployeeConsentPending
    val settings: ScheduleSettings? get() = scheduleSettings
    val startTime: Date get() = startDate
    val endTime: Date get() = endDate
    val timeLabel: String get() = interval
    val brandLabels: List<BrandLabel>? get() = labels
    /**
     * breaks and secondBreaks call the unpaidBreaks and paidBreaks getters, so each access filters
     * and converts the breaks again and returns a new list.
     */
    val breaks: List<ScheduledBreakItem>? get() = unpaidBreaks
    val secondBreaks: List<ScheduledBreakItem>? get() = paidBreaks
    val isOffered: Boolean get() = hasShiftTradeOffer
    /**
     * isHighlighted and isFlagged both read isDuplicated, so they always hold the same value.
     */
    val isHighlighted: Boolean get() = isDuplicated
    val isFlagged: Boolean get() = isDuplicated
    /**
     * isLocked and isEditable both come from isPublished and are always opposite.
     */
    val isLocked: Boolean get() = isPublished
    /**
     * A null position name gives an empty title rather than null.
     */
    val title: String get() = position.name ?: ""
    val time: String get() = interval
    /**
     * Skips the first job title: [A, B, C] gives [B, C], and a null or one-item list gives an
     * empty list.
     */
    val extraJobTitles: List<UserJobTitle> get() = jobTitles?.drop(1).orEmpty()
    val isTimeOff: Boolean get() = false
    /**
     * Milliseconds divided by 3,600,000 with one decimal, e.g. 09:00 to 17:30 is 30,600,000 ms,
     * which gives "8.5"; the format uses the default locale, so the decimal separator can differ.
     */
    val hours: String get() = String.format("%.1f", (endDate.time - startDate.time) / 3_600_000.0)
    val isEditable: Boolean get() = !isPublished
    /**
     * Sums unpaid break durations with a null duration counted as 0, e.g. 30 and 15 give "45"; it
     * is null when scheduledBreaks is null, when there are no unpaid breaks or when the sum is 0.
     */
    val breakDuration: String? get() = unpaidBreaks?.sumOf { it.duration ?: 0 }?.takeIf { it > 0 }?.toString()

    /**
     * Null when scheduledBreaks is null and empty when none is UNPAID; a break whose type is
     * neither UNPAID nor PAID lands in neither this list nor paidBreaks.
     */
    val unpaidBreaks: List<ScheduledBreakItem>?
        get() = scheduledBreaks?.filter {
            it.type == ScheduledBreakType.UNPAID
        }?.map {
            ScheduledBreakItem.fromScheduleBreak(it)
        }

    /**
     * Same filtering and conversion as unpaidBreaks, restricted to PAID breaks.
     */
    val paidBreaks: List<ScheduledBreakItem>?
        get() = scheduledBreaks?.filter {
            it.type == ScheduledBreakType.PAID
        }?.map {
            ScheduledBreakItem.fromScheduleBreak(it)
        }

    /**
     * False when there is no consent object; otherwise it follows that object's isPending.
     */
    val isEmployeeConsentPending: Boolean
        get() = employeeConsent?.isPending ?: false

    val employeeConsentId: Long?
        get() = employeeConsent?.id

    /**
     * True whenever a consent object exists, pending or not, unlike isEmployeeConsentPending.
     */
    val hasEmployeeConsent: Boolean
        get() = employeeConsent != null

    val hasLatenessReason: Boolean
        get() = latenessReason != null

    /**
     * SWAP and DROP get their own strings; any other value, null included, falls back to the
     * general trade-offer string.
     */
    val shiftOfferTextRes: Int?
        get() = when (shiftOfferType) {
            ShiftOfferTypes.SWAP -> {
                R.string.pie_shift_swap_offer
            }
            ShiftOfferTypes.DROP -> {
                R.string.pie_shift_drop_offer
            }
            else -> {
                R.string.pie_shift_trade_offer
            }
        }

    /**
     * Compares every constructor property in declaration order; derived getters are left out
     * because they come from these. A new constructor property must be added here, in hashCode and
     * in toString, keeping equals and hashCode over the same set.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The class is final, so this type check admits only ScheduleShiftItem itself and not the
        // other ShiftItem rows, even when id and position match.
        if (other !is ScheduleShiftItem) return false

        if (id != other.id) return false
        if (teamMember != other.teamMember) return false
        if (shouldShowFullItem != other.shouldShowFullItem) return false
        if (position != other.position) return false
        if (interval != other.interval) return false
        if (note != other.note) return false
        if (isPublished != other.isPublished) return false
        if (revenueCenter != other.revenueCenter) return false
        if (hasSubShifts != other.hasSubShifts) return false
        if (assigneeId != other.assigneeId) return false
        if (labels != other.labels) return false
        if (employeeSideNameDisplayMode != other.employeeSideNameDisplayMode) return false
        if (userName != other.userName) return false
        if (jobTitles != other.jobTitles) return false
        if (scheduledBreaks != other.scheduledBreaks) return false
        if (employeeConsent != other.employeeConsent) return false
        if (latenessReason != other.latenessReason) return false
        if (startDate != other.startDate) return false
        if (endDate != other.endDate) return false
        if (canAddEditLatenessReason != other.canAddEditLatenessReason) return false
        if (brandId != other.brandId) return false
        if (brandCurrentDate != other.brandCurrentDate) return false
        if (brandName != other.brandName) return false
        if (scheduleId != other.scheduleId) return false
        if (scheduleSettings != other.scheduleSettings) return false
        if (forecastClock != other.forecastClock) return false
        if (remoteClock != other.remoteClock) return false
        if (shouldShowRemoteClock != other.shouldShowRemoteClock) return false
        if (brandSetting != other.brandSetting) return false
        if (hasShiftTradeOffer != other.hasShiftTradeOffer) return false
        if (shiftOfferType != other.shiftOfferType) return false
        if (isDuplicated != other.isDuplicated) return false
        if (subtitle != other.subtitle) return false

        return true
    }

    // Booleans contribute 1 or 0 to the hash.
    override fun hashCode(): Int {
        // Each step multiplies the running value by 31 and adds the next property's hash, with
        // null adding 0, so the order counts: id 2 and a null teamMember give 31 * 2 + 0 = 62
        // after two steps.
        var result = id.hashCode()
        result = 31 * result + (teamMember?.hashCode() ?: 0)
        result = 31 * result + (if (shouldShowFullItem) 1 else 0)
        result = 31 * result + position.hashCode()
        result = 31 * result + interval.hashCode()
        result = 31 * result + note.hashCode()
        result = 31 * result + (if (isPublished) 1 else 0)
        result = 31 * result + (revenueCenter?.hashCode() ?: 0)
        result = 31 * result + (if (hasSubShifts) 1 else 0)
        result = 31 * result + (assigneeId?.hashCode() ?: 0)
        result = 31 * result + (labels?.hashCode() ?: 0)
        result = 31 * result + employeeSideNameDisplayMode.hashCode()
        result = 31 * result + (userName?.hashCode() ?: 0)
        result = 31 * result + (jobTitles?.hashCode() ?: 0)
        result = 31 * result + (scheduledBreaks?.hashCode() ?: 0)
        result = 31 * result + (employeeConsent?.hashCode() ?: 0)
        result = 31 * result + (latenessReason?.hashCode() ?: 0)
        result = 31 * result + startDate.hashCode()
        result = 31 * result + endDate.hashCode()
        result = 31 * result + (if (canAddEditLatenessReason) 1 else 0)
        result = 31 * result + brandId.hashCode()
        result = 31 * result + (brandCurrentDate?.hashCode() ?: 0)
        result = 31 * result + brandName.hashCode()
        result = 31 * result + scheduleId.hashCode()
        result = 31 * result + (scheduleSettings?.hashCode() ?: 0)
        result = 31 * result + (forecastClock?.hashCode() ?: 0)
        result = 31 * result + (remoteClock?.hashCode() ?: 0)
        result = 31 * result + (if (shouldShowRemoteClock) 1 else 0)
        result = 31 * result + (brandSetting?.hashCode() ?: 0)
        result = 31 * result + (if (hasShiftTradeOffer) 1 else 0)
        result = 31 * result + (shiftOfferType?.hashCode() ?: 0)
        result = 31 * result + (if (isDuplicated) 1 else 0)
        result = 31 * result + (subtitle?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // Prints every constructor property in declaration order and none of the derived getters.
        return "ScheduleShiftItem(id=$id, teamMember=$teamMember, shouldShowFullItem=$shouldShowFullItem, position=$position, interval=$interval, note=$note, isPublished=$isPublished, revenueCenter=$revenueCenter, hasSubShifts=$hasSubShifts, assigneeId=$assigneeId, labels=$labels, employeeSideNameDisplayMode=$employeeSideNameDisplayMode, userName=$userName, jobTitles=$jobTitles, scheduledBreaks=$scheduledBreaks, employeeConsent=$employeeConsent, latenessReason=$latenessReason, startDate=$startDate, endDate=$endDate, canAddEditLatenessReason=$canAddEditLatenessReason, brandId=$brandId, brandCurrentDate=$brandCurrentDate, brandName=$brandName, scheduleId=$scheduleId, scheduleSettings=$scheduleSettings, forecastClock=$forecastClock, remoteClock=$remoteClock, shouldShowRemoteClock=$shouldShowRemoteClock, brandSetting=$brandSetting, hasShiftTradeOffer=$hasShiftTradeOffer, shiftOfferType=$shiftOfferType, isDuplicated=$isDuplicated, subtitle=$subtitle)"
    }
}
