package com.sylelor.team.di.schedule

import com.sylelor.team.di.net.model.errors.ApiError

// use first non null error if any
class MyDayFirstApiError : (ApiError?, ApiError?) -> ApiError? {
    /**
     * The first argument's error wins when both are present.
     */
    override fun invoke(a: ApiError?, b: ApiError?) = a ?: b
}
