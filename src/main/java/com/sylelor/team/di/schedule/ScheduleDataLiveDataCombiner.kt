/*
 * Merges two schedule responses into one through Response.combine, with a ScheduleLoadCallback
 * built from the shared reference.
 */
package com.sylelor.team.di.schedule

import com.sylelor.team.di.net.model.Response
import com.sylelor.team.di.net.model.errors.ApiError
import com.sylelor.team.di.schedule.model.ScheduleData
import kotlin.jvm.internal.Ref

internal class ScheduleDataLiveDataCombiner(private val ref: Ref.ObjectRef<ScheduleViewModel.ScheduleLoadCallback?>) {

    operator fun invoke(first: Response<ScheduleData>?, second: Response<ScheduleData?>): Response<ScheduleData> {
        // first must be non-null or !! throws; when both responses carry an error, the first one's
        // error wins.
        return Response.combine(first!!, second, ScheduleLoadCallback(ref)) { firstApiError, secondApiError ->
            firstApiError ?: secondApiError
        }
    }

}
