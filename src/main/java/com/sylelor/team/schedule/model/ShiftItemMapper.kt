/*
 * Turns ScheduleShift records into UI row models for three layouts: a flat list of assigned
 * shifts, a grouped list that also holds placeholder rows for entries without a shift, and a week
 * grid padded with empty days. Each method reads the brand labels from ScheduleManager's cache,
 * looks up lateness reasons by id, drops split-shift breaks and sorts the remaining breaks by
 * start time. The remote clock flag comes from hasRunningClock, which combines the shift's own
 * flags with RemoteClockManager's clock for the shift's brand. The class keeps no state between
 * calls; every call builds and returns a new list.
 */
package com.sylelor.team.schedule.model

import com.sylelor.team.di.net.schedule.model.ScheduleShift
import com.sylelor.team.di.net.schedule.model.ScheduleStatus
import com.sylelor.team.di.net.schedule.model.ScheduledBreakType
import com.sylelor.team.di.net.schedule.model.latenessreason.LatenessReason
import com.sylelor.team.di.schedule.ScheduleManager
import com.sylelor.team.di.schedule.model.DaySchedule
import com.sylelor.team.di.schedule.remoteclock.RemoteClockManager
import com.sylelor.team.di.team.TeamMembersManager
import com.sylelor.team.schedule.ui.week.DayWithoutShifts
import com.sylelor.team.schedule.ui.week.WeekScheduleShiftItem
import com.sylelor.team.utils.DatesUtil

import javax.inject.Inject
class ShiftItemMapper @Inject constructor(
    private val scheduleManager: ScheduleManager,
    private val teamMembersManager: TeamMembersManager,
    private val remoteClockManager: RemoteClockManager
) {
    /**
     * True when the shift itself reports a running remote clock, or when it has a forecast clock
     * and the brand either has no remote clock or has an unscheduled running one. For example,
     * hasRunningRemoteClock false, hasForecastClock true and a brand clock with
     * isUnscheduledRunningClock false gives false; the same shift with no brand clock gives true.
     */
    private fun hasRunningClock(scheduleShift: ScheduleShift): Boolean {
        val remoteClock = remoteClockManager.getRemoteClock(scheduleShift.brand.id)
        return scheduleShift.hasRunningRemoteClock ||
                (scheduleShift.hasForecastClock && (remoteClock == null || remoteClock.isUnscheduledRunningClock))
    }

    /**
     * Emits one ScheduleShiftItem per entry that has an assigneeShift, in input order; entries
     * without one are skipped, so the result can be shorter than the input. A null
     * allRevenueCenters, shift id or employeeSideNameDisplayMode throws here.
     */
    fun mapToScheduleShiftItems(list: List<ScheduleShift>, latenessReasons: List<LatenessReason>): List<ScheduleShiftItem> {
        val result = mutableListOf<ScheduleShiftItem>()
        // Read once before the loop, so every item filters against the same label list.
        val brands = scheduleManager.getCachedBrandLabels()
        list.forEach { scheduleShift ->
            scheduleShift.assigneeShift?.let { shift ->
                val revenueCenters = scheduleShift.brand.allRevenueCenters!!
                // Unlike mapToShiftItems, the reason is attached whoever owns the shift; find
                // yields null when no reason has the matching id.
                val latenessReason = latenessReasons.find { it.id == scheduleShift.latenessReasonId }
                result += ScheduleShiftItem(
                    id = shift.id!!,
                    position = scheduleShift.position,
                    teamMember = scheduleShift.employee,
                    assigneeId = scheduleShift.employee?.id,
                    interval = shift.interval,
                    note = shift.note?.text ?: "",
                    isPublished = shift.status == ScheduleStatus.PUBLISHED,
                    revenueCenter = revenueCenters.find { it.id == shift.revenueCenterId },
                    subtitle = null,
                    labels = brands.filter { (shift.labels ?: emptyList()).contains(it.id) },
                    employeeSideNameDisplayMode = scheduleShift.brand.employeeSideNameDisplayMode!!,
                    jobTitles = scheduleShift.jobTitles,
                    scheduledBreaks = shift.scheduledBreaks
                        .filter { it.type != ScheduledBreakType.SPLIT_SHIFT }
                        .sortedBy { it.startTime },
                    employeeConsent = shift.employeeConsent,
                    latenessReason = latenessReason,
                    startDate = shift.startDate,
                    endDate = shift.endDate,
                    canAddEditLatenessReason = scheduleManager.isShiftAvailable(scheduleShift),
                    brandId = scheduleShift.brand.id,
                    brandCurrentDate = scheduleShift.brand.currentDate,
                    brandName = scheduleShift.brand.name ?: "",
                    scheduleId = scheduleShift.scheduleId,
                    scheduleSettings = scheduleShift.scheduleSettings,
                    forecastClock = scheduleShift.forecastClock,
                    remoteClock = scheduleShift.remoteClock,
                    shouldShowRemoteClock = hasRunningClock(scheduleShift),
                    brandSetting = scheduleShift.brandSetting,
                    shiftOfferType = scheduleShift.shiftOfferType,
                    hasShiftTradeOffer = scheduleShift.hasShiftTradeOffer
                )
            }
        }
        return result
    }

    /**
     * Returns one row per input entry, of mixed types: ScheduleShiftItem for an assigned shift,
     * AssigneeWithoutShifts for an employee with no shift, PositionWithoutShifts when there is
     * neither. Rows are compared only with their direct predecessor, so the input order decides
     * which rows show their full header.
     */
    fun mapToShiftItems(
        list: List<ScheduleShift>,
        latenessReasons: List<LatenessReason>
    ): List<Any> {
        val result = mutableListOf<Any>()
        val brands = scheduleManager.getCachedBrandLabels()
        // Updated at the end of every iteration, placeholder rows included, so a placeholder
        // between two shifts of the same employee and position makes the second one show in full.
        var previousShift: ScheduleShift? = null

        list.forEach { scheduleShift ->
            val employeeId = scheduleShift.employee?.id ?: -1L
            // Lateness reasons are only resolved for the current user's own shifts
            val latenessReason = run {
                // A shift with no employee gets employeeId -1, and a current member with a null id
                // always yields false, so no reason is attached in that case.
                val isLoggedUser = teamMembersManager.currentMember.id?.let { it == employeeId } ?: false

                if (isLoggedUser) {
                    latenessReasons.find { it.id == scheduleShift.latenessReasonId }
                } else {
                    null
                }
            }

            val shift = scheduleShift.assigneeShift
            // The duplicate check scans the whole input for each assigned shift and counts this
            // entry too, so a count above 1 means at least one other entry shares the position id
            // and employee id. Two entries in one position that both have no employee also match,
            // because null equals null.
            if (shift != null) {
                // Same employee holding more than one shift in the same position
                val isDuplicated =
                    list.filter { duplicateShift ->
                        duplicateShift.position.id == scheduleShift.position.id &&
                                duplicateShift.employee?.id == scheduleShift.employee?.id
                    }.count() > 1
                val revenueCenters = scheduleShift.brand.allRevenueCenters!!
                // For shouldShowFullItem, rows (A,P1), (A,P1), (A,P2) give true, false, true. On
                // the first row previousShift is null, so both ids are compared against null.
                result += ScheduleShiftItem(
                    id = shift.id!!,
                    position = scheduleShift.position,
                    teamMember = scheduleShift.employee,
                    assigneeId = scheduleShift.employee?.id,
                    // Position is shown only when the employee or position changes from the previous row
                    shouldShowFullItem = previousShift?.employee?.id != scheduleShift.employee?.id
                            || previousShift?.position?.id != scheduleShift.position.id,
                    interval = shift.interval,
                    note = shift.note?.text ?: "",
                    isPublished = shift.status == ScheduleStatus.PUBLISHED,
                    revenueCenter = revenueCenters.find { it.id == shift.revenueCenterId },
                    isDuplicated = isDuplicated,
                    subtitle = null,
                    labels = brands.filter { (shift.labels ?: emptyList()).contains(it.id) },
                    employeeSideNameDisplayMode = scheduleShift.brand.employeeSideNameDisplayMode!!,
                    jobTitles = scheduleShift.jobTitles,
                    scheduledBreaks = shift.scheduledBreaks
                        .filter { it.type != ScheduledBreakType.SPLIT_SHIFT }
                        .sortedBy { it.startTime },
                    employeeConsent = shift.employeeConsent,
                    latenessReason = latenessReason,
                    startDate = shift.startDate,
                    endDate = shift.endDate,
                    canAddEditLatenessReason = scheduleManager.isShiftAvailable(scheduleShift),
                    brandId = scheduleShift.brand.id,
                    brandCurrentDate = scheduleShift.brand.currentDate,
                    brandName = scheduleShift.brand.name ?: "",
                    scheduleId = scheduleShift.scheduleId,
                    scheduleSettings = scheduleShift.scheduleSettings,
                    forecastClock = scheduleShift.forecastClock,
                    remoteClock = scheduleShift.remoteClock,
                    shouldShowRemoteClock = hasRunningClock(scheduleShift),
                    brandSetting = scheduleShift.brandSetting,
                    shiftOfferType = scheduleShift.shiftOfferType,
                    hasShiftTradeOffer = scheduleShift.hasShiftTradeOffer
                )
            } else {
                // An entry without an assigneeShift still produces a row, so employees and
                // positions with nothing scheduled stay visible in the list.
                val employee = scheduleShift.employee
                if (employee != null) {
                    result += AssigneeWithoutShifts(
                        position = scheduleShift.position,
                        teamMember = employee,
                        employeeSideNameDisplayMode = scheduleShift.brand.employeeSideNameDisplayMode
                    )
                } else {
                    // No shift and no employee: only the position is shown.
                    result.add(PositionWithoutShifts(scheduleShift.position))
                }
            }

            previousShift = scheduleShift
        }
        return result
    }

    /**
     * Builds one week view: each date of the week appears once, as a DayWithoutShifts row when it
     * has no shifts, or else as its WeekScheduleShiftItems, in ascending date order.
     */
    fun mapToWeekShiftItems(
        daySchedules: List<DaySchedule>,
        weekDate: Long,
        startDayOfWeek: Int,
        latenessReasons: List<LatenessReason>
    ): List<Any> {
        val dayResult = mutableListOf<Any>()

        // A week date counts as covered only when some DaySchedule has exactly the same
        // dateInMillis.
        val weekDates = DatesUtil.getWeekDates(weekDate, startDayOfWeek)
        // Copied so the filler days are added to a local list and the caller's list is left
        // unchanged.
        val schedules = daySchedules.toMutableList()
        // Fill in the days of the week that have no schedule
        weekDates.forEach { week ->
            if (schedules.none { day ->
                    week?.let { it == day.dateInMillis } ?: false
                }) {
                // Filler days have no schedule or brand and an empty shift list, so the loop below
                // turns each one into a DayWithoutShifts row.
                schedules.add(
                    DaySchedule(
                        scheduleId = null,
                        dateInMillis = week!!,
                        shifts = listOf(),
                        scheduleStatus = ScheduleStatus.UNPUBLISHED,
                        brandId = null
                    )
                )
            }
        }

        // Sorting after padding puts filler days and real days in date order; input days that fall
        // outside the week are kept and sorted in as well.
        schedules.sortBy { it.dateInMillis }

        schedules.forEach { day ->
            if (day.shifts.isEmpty()) {
                // The day's date is passed for both constructor arguments.
                dayResult.add(DayWithoutShifts(day.dateInMillis, day.dateInMillis))
            } else {
                // Read again for each day that has shifts.
                val brands = scheduleManager.getCachedBrandLabels()
                // Shifts without an assigneeShift are filtered out, so a day whose shifts are all
                // unassigned adds no rows at all, not even a DayWithoutShifts.
                dayResult.addAll(
                    day.shifts.filter { it.assigneeShift != null }
                        .map({ shift ->
                            val revenueCenters = shift.brand.allRevenueCenters!!
                            // Safe to unwrap here because the filter above kept only shifts with
                            // an assigneeShift.
                            val assigneeShift = shift.assigneeShift!!
                            // As in mapToScheduleShiftItems, the reason is not limited to the
                            // current user's shifts.
                            val latenessReason =
                                latenessReasons.find { it.id == shift.latenessReasonId }
                            // shiftDateInMillis comes from the shift's own start date, while
                            // dateInMillis is the day it is listed under. brandName is unwrapped
                            // here rather than defaulted to an empty string, and only the first
                            // offer, if any, is passed on.
                            WeekScheduleShiftItem(
                                id = assigneeShift.id!!,
                                shiftDateInMillis = assigneeShift.startDate.time,
                                dateInMillis = day.dateInMillis,
                                position = shift.position,
                                teamMember = shift.employee,
                                assigneeId = shift.employee?.id,
                                interval = assigneeShift.interval,
                                note = assigneeShift.note?.text ?: "",
                                isPublished = assigneeShift.status == ScheduleStatus.PUBLISHED,
                                revenueCenter = revenueCenters.find { it.id == assigneeShift.revenueCenterId },
                                labels = brands.filter {
                                    (assigneeShift.labels ?: emptyList()).contains(
                                        it.id
                                    )
                                },
                                employeeSideNameDisplayMode = shift.brand.employeeSideNameDisplayMode!!,
                                jobTitles = shift.jobTitles,
                                scheduledBreaks = assigneeShift.scheduledBreaks
                                    .filter { it.type != ScheduledBreakType.SPLIT_SHIFT }
                                    .sortedBy { it.startTime },
                                isPendingEmployeeConsent = assigneeShift.isPendingEmployeeConsent,
                                latenessReason = latenessReason,
                                brandId = shift.brand.id,
                                brandName = shift.brand.name!!,
                                scheduleId = shift.scheduleId,
                                scheduleSettings = shift.scheduleSettings,
                                forecastClock = shift.forecastClock,
                                remoteClock = shift.remoteClock,
                                brandSetting = shift.brandSetting,
                                assigneeShiftOffer = assigneeShift.offers?.firstOrNull()
                            )
                        })
                )
            }
        }
        // The result mixes DayWithoutShifts and WeekScheduleShiftItem, so callers must check each
        // element's type.
        return dayResult
    }
}
