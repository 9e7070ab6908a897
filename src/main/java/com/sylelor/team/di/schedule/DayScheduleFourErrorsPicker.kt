/*
 * Picks one error by fixed priority: schedule, then shifts, then team members, then job titles. It
 * returns null when none failed.
 */
package com.sylelor.team.di.schedule

import com.sylelor.team.di.net.model.errors.ApiError

internal object DayScheduleFourErrorsPicker : (ApiError?, ApiError?, ApiError?, ApiError?) -> ApiError? {

    override fun invoke(
        scheduleError: ApiError?,
        shiftsError: ApiError?,
        teamMembersError: ApiError?,
        jobTitlesError: ApiError?
    ): ApiError? {
        return scheduleError ?: shiftsError ?: teamMembersError ?: jobTitlesError
    }
}
