package com.sylelor.team.di.commshub

import com.sylelor.team.di.net.model.errors.ApiError

internal object GetUsersErrorSelector : Function2<ApiError?, ApiError?, ApiError?> {

    override fun invoke(usersError: ApiError?, teamMembersError: ApiError?): ApiError? {
        // The first error wins; teamMembersError is used only when usersError is null.
        return usersError ?: teamMembersError
    }
}
