/*
 * Error callback for poll updates that takes no action on the Throwable.
 */
package com.sylelor.team.commshub.conversation.base

class PollUpdatedErrorHandler : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
    }
}
