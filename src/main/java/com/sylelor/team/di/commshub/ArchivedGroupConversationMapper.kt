/*
 * Wraps each group as a group thread conversation, giving one output per input in the same order,
 * so an empty list maps to an empty list.
 */
package com.sylelor.team.di.commshub

import com.sylelor.team.di.net.commshub.model.ThreadConversation
import com.sylelor.team.di.net.commshub.models.CommsHubGroup
import kotlin.jvm.internal.Lambda

internal object ArchivedGroupConversationMapper : Lambda<List<ThreadConversation>>(1),
    Function1<List<CommsHubGroup>, List<ThreadConversation>> {

    override operator fun invoke(p1: List<CommsHubGroup>): List<ThreadConversation> {
        return p1.map { ThreadConversation.group(it) }
    }
}
