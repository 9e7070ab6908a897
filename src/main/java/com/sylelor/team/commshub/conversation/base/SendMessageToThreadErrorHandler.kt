/*
 * Handles a failure only by printing its stack trace, with no state change or retry.
 */
package com.sylelor.team.commshub.conversation.base

class SendMessageToThreadErrorHandler : Function1<Throwable, Unit> {
    override fun invoke(error: Throwable) {
        error.printStackTrace()
    }
}
