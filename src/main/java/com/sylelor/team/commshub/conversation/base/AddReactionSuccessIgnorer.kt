/*
 * Success callback for adding a reaction; it accepts the result and ignores it.
 */
package com.sylelor.team.commshub.conversation.base

class AddReactionSuccessIgnorer : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        onNext(p1)
    }

    private fun onNext(reaction: Any?) {
    }
}
