/*
 * Joins the users and team members responses into one by passing them to Response.combine, with
 * the employee merger for the data and the error selector for the error.
 */
package com.sylelor.team.di.commshub

import com.sylelor.team.di.net.commshub.model.EmployeesResponse
import com.sylelor.team.di.net.model.Response
import com.sylelor.team.models.Member

internal object GetUsersResponseCombiner : Function2<Response<EmployeesResponse>, Response<List<Member>>, Response<EmployeesResponse?>> {

    override fun invoke(usersResponse: Response<EmployeesResponse>, teamMembersResponse: Response<List<Member>>): Response<EmployeesResponse?> {
        return Response.combine(usersResponse, teamMembersResponse, GetUsersEmployeeMerger, GetUsersErrorSelector)
    }
}
