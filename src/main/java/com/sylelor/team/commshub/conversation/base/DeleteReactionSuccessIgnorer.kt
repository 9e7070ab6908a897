/*
 * Success callback for deleting a reaction; it accepts the result and ignores it.
 */
package com.sylelor.team.commshub.conversation.base

class DeleteReactionSuccessIgnorer : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        onNext(p1)
    }

    private fun onNext(removed: Any?) {
    }
}
