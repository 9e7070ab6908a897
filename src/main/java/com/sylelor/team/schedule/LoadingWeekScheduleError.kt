/*
 * Failure while loading a week schedule, holding an optional ApiError that overrides the base
 * property.
 */
package com.sylelor.team.schedule

import com.sylelor.team.di.net.model.errors.ApiError

data class LoadingWeekScheduleError(
    override val apiError: ApiError?
) : ScheduleError(apiError)
