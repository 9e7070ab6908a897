/*
 * Picks t1 when it is non-null and otherwise t2, so the result is null only when both are null.
 */
package com.sylelor.team.logbook.mytasks.add

import com.sylelor.team.di.net.model.errors.ApiError

internal object ApiErrorPicker :
    ((ApiError?, ApiError?) -> ApiError?) {
    override fun invoke(t1: ApiError?, t2: ApiError?): ApiError? {
        return t1 ?: t2
    }
}
