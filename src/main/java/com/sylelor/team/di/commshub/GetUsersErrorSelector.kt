package com.sylelor.team.di.commshub

import com.sylelor.team.di.net.model.errors.ApiError

internal object GetUsersErrorSelector : Function2<ApiError?, ApiError?, ApiError?> {

    override fun invoke(t1: ApiError?, t2: ApiError?): ApiError? {
        // The first error wins; t2 is used only when t1 is null.
        return t1 ?: t2
    }
}
