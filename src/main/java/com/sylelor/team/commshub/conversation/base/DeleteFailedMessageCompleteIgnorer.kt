/*
 * RxJava completion action for deleting a failed message; run does nothing.
 */
package com.sylelor.team.commshub.conversation.base

import io.reactivex.functions.Action

class DeleteFailedMessageCompleteIgnorer : Action {
    override fun run() {
        // DO NOTHING
    }
}
