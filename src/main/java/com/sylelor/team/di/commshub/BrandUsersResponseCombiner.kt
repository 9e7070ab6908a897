/*
 * Joins the users response with the team-members response through Response.combine, passing
 * BrandUsersKnownAsAssigner to merge the two payloads and BrandUsersErrorPicker to choose the
 * error, which favors the users call.
 */
package com.sylelor.team.di.commshub

import com.sylelor.team.di.net.commshub.model.EmployeesResponse
import com.sylelor.team.di.net.model.Response
import com.sylelor.team.models.Member
import kotlin.jvm.internal.Lambda

internal object BrandUsersResponseCombiner : Lambda<Response<EmployeesResponse?>>(2),
    Function2<Response<EmployeesResponse>, Response<List<Member>>, Response<EmployeesResponse?>> {

    override fun invoke(
        usersResponse: Response<EmployeesResponse>,
        teamMembersResponse: Response<List<Member>>
    ): Response<EmployeesResponse?> {
        return Response.combine(
            usersResponse,
            teamMembersResponse,
            BrandUsersKnownAsAssigner,
            BrandUsersErrorPicker
        )
    }
}
