/*
 * Returns the schedule error if any, otherwise the job-titles error, otherwise null.
 */
package com.sylelor.team.di.schedule

import com.sylelor.team.di.net.model.errors.ApiError

internal object DayScheduleJobTitlesErrorPicker : (ApiError?, ApiError?) -> ApiError? {

    override fun invoke(scheduleError: ApiError?, jobTitlesError: ApiError?): ApiError? {
        return scheduleError ?: jobTitlesError
    }
}
