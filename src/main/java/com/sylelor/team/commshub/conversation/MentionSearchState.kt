/*
 * Holds the outcome of a mention search: no result, the matched users, or a failure that keeps the
 * query that produced it.
 */
package com.sylelor.team.commshub.conversation

import com.sylelor.team.di.net.commshub.model.MentionUser

sealed class MentionSearchState {
    object Empty : MentionSearchState()
    data class Success(val users: List<MentionUser>) : MentionSearchState()
    data class Error(val query: String) : MentionSearchState()
}
