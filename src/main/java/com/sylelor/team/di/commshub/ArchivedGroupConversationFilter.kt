/*
 * Keeps only group thread conversations that are archived or inActiveOnThread, which among groups
 * is the exact complement of the active filter; non-group entries are dropped whatever their
 * flags.
 */
package com.sylelor.team.di.commshub

import com.sylelor.team.di.net.commshub.model.ThreadConversation
import kotlin.jvm.internal.Lambda

internal object ArchivedGroupConversationFilter : Lambda<List<ThreadConversation>>(1),
    Function1<List<ThreadConversation>, List<ThreadConversation>> {

    override operator fun invoke(p1: List<ThreadConversation>): List<ThreadConversation> {
        return p1.filter { it.recipient.isGroup() && (it.settings.archived || it.settings.inActiveOnThread) }
    }
}
