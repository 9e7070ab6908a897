/*
 * Error callback that receives a Throwable and takes no action on it.
 */
package com.sylelor.team.commshub.conversation.base

class CommsRestrictionErrorHandler : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
    }
}
