/*
 * Parcelable pair of a date and a schedule view type, so it can travel as a Bundle or navigation
 * argument; create only forwards to the constructor.
 */
package com.sylelor.team.dashboard.upcomingshifts.models

import android.os.Parcelable
import com.sylelor.team.schedule.ScheduleViewModel
import kotlinx.parcelize.Parcelize
import java.util.Date

@Parcelize
data class NavigateToScheduleData(
    val date: Date,
    val type: ScheduleViewModel.ScheduleViewType
) : Parcelable {

    companion object {

        fun create(date: Date, type: ScheduleViewModel.ScheduleViewType): NavigateToScheduleData {
            return NavigateToScheduleData(date, type)
        }
    }

}
