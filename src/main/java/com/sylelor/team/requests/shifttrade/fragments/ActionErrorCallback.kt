/*
 * Adapts a nullable callback into a non-null action that does nothing when no callback was given.
 */
package com.sylelor.team.requests.shifttrade.fragments

internal class ActionErrorCallback(private val callback: Function0<Unit>?) :
    Function0<Unit> {
    override fun invoke() {
        callback?.invoke()
    }
}
