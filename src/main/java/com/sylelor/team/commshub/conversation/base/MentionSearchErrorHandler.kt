/*
 * Logs an error from filtering conversation members through Timber at debug level, then swallows
 * it.
 */
package com.sylelor.team.commshub.conversation.base

import timber.log.Timber

class MentionSearchErrorHandler : Function1<Throwable, Unit> {
    override fun invoke(error: Throwable) {
        Timber.d(error, "Error filtering conversation members")
    }
}
