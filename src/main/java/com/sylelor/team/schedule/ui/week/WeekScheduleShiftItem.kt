/*
 * Holds everything the week list needs to draw one scheduled shift row. It extends the shared week
 * item base, so the adapter can mix it with empty days. It also derives the member list and the
 * shift-offer tag: the view holder calls hasShiftOffer to decide whether the tag shows, and
 * getShiftOfferLabelRes for its text.
 */
package com.sylelor.team.schedule.ui.week

import com.sylelor.team.R
import com.sylelor.team.di.net.lpmaggregator.model.remoteclock.BrandSetting
import com.sylelor.team.di.net.lpmaggregator.model.remoteclock.ForecastClock
import com.sylelor.team.di.net.lpmaggregator.model.remoteclock.RemoteClock
import com.sylelor.team.di.net.schedule.model.Position
import com.sylelor.team.di.net.schedule.model.latenessreason.LatenessReason
import com.sylelor.team.di.net.schedule.model.shifttrade.AssigneeShiftOffer
import com.sylelor.team.di.net.schedule.model.shifttrade.ShiftOfferTypes
import com.sylelor.team.di.net.team.model.EmployeeSideNameDisplayMode
import com.sylelor.team.models.BrandLabel
import com.sylelor.team.models.Member
import com.sylelor.team.models.RevenueCenter
import com.sylelor.team.models.ScheduleSettings

/**
 * As a data class, equality covers every constructor field, including the private brand setting
 * and shift offer. userName is computed from teamMember and employeeSideNameDisplayMode unless it
 * is passed, and it is null when teamMember is null.
 */
data class WeekScheduleShiftItem(override val id: Long,
                                 override val shiftDateInMillis: Long,
                                 override val dateInMillis: Long,
                                 val teamMember: Member?,
                                 val position: Position,
                                 val interval: String,
                                 val note: String,
                                 val isPublished: Boolean,
                                 val revenueCenter: RevenueCenter?,
                                 val assigneeId: Long?,
                                 val labels: List<BrandLabel>? = null,
                                 val employeeSideNameDisplayMode: EmployeeSideNameDisplayMode,
                                 val userName: String? = teamMember?.getFullName(employeeSideNameDisplayMode),
                                 val jobTitles: List<*>? = null,
                                 val scheduledBreaks: List<*>,
                                 val isPendingEmployeeConsent: Boolean = false,
                                 val latenessReason: LatenessReason? = null,
                                 val brandId: Long,
                                 val brandName: String,
                                 val scheduleId: Long,
                                 val scheduleSettings: ScheduleSettings? = null,
                                 val forecastClock: ForecastClock? = null,
                                 val remoteClock: RemoteClock? = null,
                                 private val brandSetting: BrandSetting? = null,
                                 private val assigneeShiftOffer: AssigneeShiftOffer?
) : WeekShiftItem(id, shiftDateInMillis, dateInMillis) {
    // Wraps the optional member as a list: one element when teamMember is set, empty when it is
    // null. It is rebuilt on each read.
    val members: List<Member> get() = listOfNotNull(teamMember)

    // Only the presence of an offer matters here; the label function reads its type.
    fun hasShiftOffer(): Boolean = assigneeShiftOffer != null
    // Never actually returns null, even with no offer, because of the fallback branch, so callers
    // must check hasShiftOffer before showing the label.
    fun getShiftOfferLabelRes(): Int? = when (assigneeShiftOffer?.type) {
        ShiftOfferTypes.DROP -> R.string.shift_offer_label_mine_drop
        ShiftOfferTypes.SWAP -> R.string.shift_offer_label_mine_swap
        // string resource used for any other or missing offer type
        else -> R.string.shift_offer_label_mine_other
    }

}
