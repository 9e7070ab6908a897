/*
 * Builds a mention list from a paged employee response. The given user comes first, followed by
 * each returned user converted to a CommsHub mention.
 */
package com.sylelor.team.commshub.conversation.base

import com.sylelor.team.di.net.commshub.model.MentionUser
import com.sylelor.team.di.net.commshub.model.PaginatedEmployeesResponse
import com.sylelor.team.di.net.model.Response

internal class FetchMembersFromApiResponseMapper(
    private val mentionUser: MentionUser,
) : (Response<*>) -> List<MentionUser> {
    override fun invoke(response: Response<*>): List<MentionUser> {
        // A failed response or null data throws, so the caller gets an error instead of a partial
        // list.
        return if (response.isSuccess && response.data != null) {
            val list = listOf(mentionUser)
            // Example: three returned users give a list of four.
            return list + (response.data as PaginatedEmployeesResponse).users.map {
                MentionUser.commshubUser(it.toCommsHubUser())
            }
        } else throw IllegalStateException("Failed to fetch conversation members")
    }
}
