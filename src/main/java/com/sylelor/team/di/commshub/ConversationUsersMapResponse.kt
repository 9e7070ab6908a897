/*
 * Reduces a paginated employees response to just its users list; a null payload maps to null, and
 * the star-projected result leaves the payload type for callers to check.
 */
package com.sylelor.team.di.commshub

import com.sylelor.team.di.net.commshub.model.PaginatedEmployeesResponse
import com.sylelor.team.di.net.model.Response
import kotlin.jvm.internal.Lambda

internal class ConversationUsersMapResponse : Lambda<Response<*>>(1),
    Function1<Response<PaginatedEmployeesResponse>, Response<*>> {

    override operator fun invoke(response: Response<PaginatedEmployeesResponse>): Response<*> {
        return response.map { conversationResponse ->
            conversationResponse?.users
        }
    }
}
