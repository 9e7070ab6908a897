/*
 * Failure while loading a team schedule, holding a nullable ApiError that it passes to
 * ScheduleError.
 */
package com.sylelor.team.schedule

import com.sylelor.team.di.net.model.errors.ApiError

data class LoadingTeamScheduleError(
    override val apiError: ApiError?
) : ScheduleError(apiError)
