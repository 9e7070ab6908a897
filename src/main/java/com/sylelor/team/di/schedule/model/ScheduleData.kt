/*
 * Bundles schedule, job title, brand settings, remote clock and team member data into one value.
 * The raw schedule wrapper and job-title response stay private and are read only through schedules
 * and jobTitles.
 */
package com.sylelor.team.di.schedule.model

import com.sylelor.team.di.net.lpmaggregator.model.remoteclock.AvailableRemoteClocksResponse
import com.sylelor.team.di.net.lpmaggregator.model.remoteclock.BrandsSettings
import com.sylelor.team.di.net.schedule.model.JobTitle
import com.sylelor.team.di.net.schedule.model.JobTitleResponse
import com.sylelor.team.di.net.schedule.model.Schedule
import com.sylelor.team.di.net.schedule.model.ScheduleWrapper
import com.sylelor.team.models.Member
import com.sylelor.team.models.ScheduleSettings

/**
 * As a data class, equals, hashCode and copy still cover the two private fields.
 */
data class ScheduleData(
        private val scheduleWrapper: ScheduleWrapper?,
        private val jobTitleResponse: JobTitleResponse?,
        val brandsScheduleSettings: List<ScheduleSettings>?,
        val availableRemoteClocksResponse: AvailableRemoteClocksResponse?,
        val teamMembers: List<Member>,
        val brandsSettings: BrandsSettings?
) {
    companion object {
        /**
         * Every parameter has a default, null or an empty member list, so callers pass only the
         * parts they have.
         */
        fun create(
                scheduleWrapper: ScheduleWrapper? = null,
                jobTitleResponse: JobTitleResponse? = null,
                brandsScheduleSettings: List<ScheduleSettings>? = null,
                availableRemoteClocksResponse: AvailableRemoteClocksResponse? = null,
                teamMembers: List<Member> = emptyList(),
                brandsSettings: BrandsSettings? = null
        ) = ScheduleData(
                scheduleWrapper,
                jobTitleResponse,
                brandsScheduleSettings,
                availableRemoteClocksResponse,
                teamMembers,
                brandsSettings
        )
    }

    /**
     * A missing response or a null list inside it both give an empty list.
     */
    val jobTitles: List<JobTitle>
        get() = jobTitleResponse?.jobTitles ?: emptyList()
    /**
     * Same fallback as jobTitles: no wrapper or no schedule list gives an empty list.
     */
    val schedules: List<Schedule>
        get() = scheduleWrapper?.schedule ?: emptyList()
}
