package com.sylelor.team.di.commshub

import com.sylelor.team.di.net.model.Response

internal object GetUsersResponseCombiner : Function2<Response, Response, Response> {

    override fun invoke(usersResponse: Response, teamMembersResponse: Response): Response {
        // Argument order matters: users first, team members second, matching the merger's and
        // selector's parameters.
        return Response.combine(usersResponse, teamMembersResponse, GetUsersEmployeeMerger, GetUsersErrorSelector)
    }
}
