/*
 * Returns a if set, else b, else c; null when all three are null.
 */
package com.sylelor.team.di.schedule

import com.sylelor.team.di.net.model.errors.ApiError

class MyWeekFirstOfThreeApiErrors : (ApiError?, ApiError?, ApiError?) -> ApiError? {
    override fun invoke(a: ApiError?, b: ApiError?, c: ApiError?) = a ?: (b ?: c)
}
