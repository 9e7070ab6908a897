/*
 * Sealed root of the schedule errors, whose subclasses override the open, nullable apiError
 * property.
 */
package com.sylelor.team.schedule

import com.sylelor.team.di.net.model.errors.ApiError

sealed class ScheduleError(
    open val apiError: ApiError?
)
