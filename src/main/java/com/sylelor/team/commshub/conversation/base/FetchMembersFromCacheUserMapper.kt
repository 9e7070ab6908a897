/*
 * Appends one cached user, wrapped as a CommsHub mention, to the end of a fixed mention list. Each
 * call returns a new list and leaves the original unchanged.
 */
package com.sylelor.team.commshub.conversation.base

import com.sylelor.team.di.net.commshub.model.CommsHubUser
import com.sylelor.team.di.net.commshub.model.MentionUser

internal class FetchMembersFromCacheUserMapper(
    private val list: List<MentionUser>,
) : (CommsHubUser) -> List<MentionUser> {
    override fun invoke(p1: CommsHubUser): List<MentionUser> {
        return list + MentionUser.commshubUser(p1)
    }
}
