/*
 * Narrows a list of mention candidates to those matching a query, using the view model's match
 * rule and its current name display mode.
 */
package com.sylelor.team.commshub.conversation.base

import com.sylelor.team.di.net.commshub.model.MentionUser

class MentionUsersFilter(
    private val query: String,
    private val viewModel: BaseConversationViewModel,
) : (List<MentionUser>) -> List<MentionUser> {
    override fun invoke(mentionUsers: List<MentionUser>): List<MentionUser> {
        // An empty query keeps every candidate and returns the same list instance.
        if (query.isEmpty()) return mentionUsers

        val nameMode = viewModel.nameDisplayMode

        return mentionUsers.filter { viewModel.matchesMentionQuery(it, query, nameMode) }
    }
}
