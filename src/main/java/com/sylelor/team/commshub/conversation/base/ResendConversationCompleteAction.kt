/*
 * An RxJava Action whose run does nothing, so completion triggers no further work.
 */
package com.sylelor.team.commshub.conversation.base

import io.reactivex.functions.Action

class ResendConversationCompleteAction : Action {
    override fun run() {
    }
}
