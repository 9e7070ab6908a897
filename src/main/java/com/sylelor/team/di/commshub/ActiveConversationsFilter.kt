/*
 * Keeps only thread conversations whose settings are neither archived nor inActiveOnThread; either
 * flag alone removes an entry, and the input order is preserved.
 */
package com.sylelor.team.di.commshub

import com.sylelor.team.di.net.commshub.model.ThreadConversation
import kotlin.jvm.internal.Lambda

internal object ActiveConversationsFilter : Lambda<List<ThreadConversation>>(1),
    Function1<List<ThreadConversation>, List<ThreadConversation>> {

    override operator fun invoke(p1: List<ThreadConversation>): List<ThreadConversation> {
        return p1.filter { !it.settings.archived && !it.settings.inActiveOnThread }
    }
}
