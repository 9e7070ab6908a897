/*
 * Failure while loading a day schedule; as a data class, two instances are equal when their
 * apiError values are equal.
 */
package com.sylelor.team.schedule

import com.sylelor.team.di.net.model.errors.ApiError

data class LoadingDayScheduleError(
    override val apiError: ApiError?
) : ScheduleError(apiError)
