/*
 * Success callback for deleting a message; it accepts the result and ignores it.
 */
package com.sylelor.team.commshub.conversation.base

class DeleteMessageSuccessIgnorer : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        onNext(p1)
    }

    private fun onNext(p1: Any?) {
    }
}
