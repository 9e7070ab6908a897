/*
 * Chooses one error from two: the schedule error if present, else the clocks error, else null.
 */
package com.sylelor.team.di.schedule

import com.sylelor.team.di.net.model.errors.ApiError

internal object DayScheduleClocksErrorPicker : (ApiError?, ApiError?) -> ApiError? {

    override fun invoke(scheduleError: ApiError?, clocksError: ApiError?): ApiError? {
        return scheduleError ?: clocksError
    }
}
