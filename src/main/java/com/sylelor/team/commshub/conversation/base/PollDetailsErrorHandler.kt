/*
 * Error callback that prints the Throwable's stack trace and nothing more.
 */
package com.sylelor.team.commshub.conversation.base

class PollDetailsErrorHandler : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        p1.printStackTrace()
    }
}
