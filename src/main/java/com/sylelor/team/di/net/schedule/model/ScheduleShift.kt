/*
 * Combines a shift's position, optional assignee and member, brand and optional clock and brand
 * settings, and derives read-only views from them. Each getter recomputes its value on every
 * access, so nothing is cached. When a nullable input is missing, the getters fall back to an
 * empty name, a null offer type, false flags or an empty settings list.
 */
package com.sylelor.team.di.net.schedule.model

import com.sylelor.team.di.net.lpmaggregator.model.remoteclock.BrandSetting
import com.sylelor.team.di.net.lpmaggregator.model.remoteclock.ForecastClock
import com.sylelor.team.di.net.lpmaggregator.model.remoteclock.RemoteClock
import com.sylelor.team.di.net.lpmaggregator.model.remoteclock.RemoteClockSetting
import com.sylelor.team.di.net.schedule.model.shifttrade.ShiftOfferTypes
import com.sylelor.team.di.schedule.model.UserJobTitle
import com.sylelor.team.models.Brand
import com.sylelor.team.models.Member
import com.sylelor.team.models.ScheduleSettings
import com.sylelor.team.utils.extensions.isOnOrAfterDay
import com.sylelor.team.utils.extensions.isOnOrBeforeDay

data class ScheduleShift(
        val employee: Member?,
        val position: Position,
        val assigneeShift: AssigneeShift?,
        val jobTitles: List<UserJobTitle>? = null,
        val brand: Brand,
        val scheduleId: Long,
        val scheduleSettings: ScheduleSettings? = null,
        val forecastClock: ForecastClock? = null,
        val remoteClock: RemoteClock? = null,
        val brandSetting: BrandSetting? = null,
) {

    /**
     * Only the type of the first offer is used. The result is null when there is no assignee, no
     * offer list, or an empty one.
     */
    val shiftOfferType: ShiftOfferTypes?
        get() = this.assigneeShift?.offers?.firstOrNull()?.type

    val userName: String
        get() = this.employee?.getFullName(brand.employeeSideNameDisplayMode) ?: ""

    val latenessReasonId: Long?
        get() = this.assigneeShift?.latenessReasonId?.id

    /**
     * True only when an assignee exists and its offers list is both non-null and non-empty.
     */
    val hasShiftTradeOffer: Boolean
        get() = !this.assigneeShift?.offers.isNullOrEmpty()

    /**
     * Any result other than an actual true, including a missing clock, counts as not running.
     */
    val hasRunningRemoteClock: Boolean
        get() = this.remoteClock?.isRunning == true

    val hasForecastClock: Boolean
        get() = this.forecastClock != null

    private val remoteClockSettings: List<RemoteClockSetting>
        get() = this.brandSetting?.remoteClockSettings ?: emptyList()

    private val isRemoteClockSettingsEnabled: Boolean
        get() = this.brandSetting?.remoteClockSettingsEnabled ?: false

    /**
     * Returns an empty list when the brand setting is missing or disabled. Otherwise it keeps each
     * setting whose start day is on or before the brand's current date and whose end day, if there
     * is one, is on or after it. Both checks include the day itself, so a setting that starts and
     * ends on the current day is kept.
     */
    val activeRemoteClockSettings: List<RemoteClockSetting>
        get() = if (!isRemoteClockSettingsEnabled) {
            emptyList<RemoteClockSetting>()
        } else {
            val currentDate = this.brand.currentDate
            // The non-null assertion on currentDate throws only if the brand's current date is
            // null and at least one setting exists. With an empty list the lambda never runs.
            remoteClockSettings.filter { remoteClockSetting ->
                currentDate!!.isOnOrAfterDay(remoteClockSetting.startDate) &&
                        if (remoteClockSetting.hasEndDate)
                            // The endDate assertion relies on hasEndDate being true only when
                            // endDate is non-null.
                            currentDate.isOnOrBeforeDay(remoteClockSetting.endDate!!)
                        else true
            }
        }
}
