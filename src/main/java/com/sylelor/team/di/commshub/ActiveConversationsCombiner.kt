/*
 * Merges a nullable pair of group and direct-conversation lists into one list of thread
 * conversations, treating a missing list as empty.
 */
package com.sylelor.team.di.commshub

import com.sylelor.team.di.net.commshub.model.ThreadConversation
import com.sylelor.team.di.net.commshub.models.CommsHubConversation
import com.sylelor.team.di.net.commshub.models.CommsHubGroup
import kotlin.jvm.internal.Lambda

internal object ActiveConversationsCombiner : Lambda<List<ThreadConversation>>(1),
    Function1<Pair<List<CommsHubGroup>?, List<CommsHubConversation>?>, List<ThreadConversation>> {

    override fun invoke(p1: Pair<List<CommsHubGroup>?, List<CommsHubConversation>?>): List<ThreadConversation> {
        val groups = p1.first ?: emptyList()
        val conversations = p1.second ?: emptyList()
        // Groups always come before directs: 2 groups and 3 directs give 5 entries, with the
        // groups at indices 0 and 1.
        return groups.map { ThreadConversation.group(it) } + conversations.map {
            ThreadConversation.direct(
                it
            )
        }
    }
}
