/*
 * Picks one error from the users and team-members calls: the users error whenever present,
 * otherwise the team-members error, or null when neither failed.
 */
package com.sylelor.team.di.commshub

import com.sylelor.team.di.net.model.errors.ApiError
import kotlin.jvm.internal.Lambda

internal object BrandUsersErrorPicker : Lambda<ApiError?>(2),
    Function2<ApiError?, ApiError?, ApiError?> {

    override fun invoke(usersError: ApiError?, teamMembersError: ApiError?): ApiError? {
        return usersError ?: teamMembersError
    }
}
