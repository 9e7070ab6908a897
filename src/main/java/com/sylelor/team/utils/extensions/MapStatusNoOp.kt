/*
 * A do-nothing callback, usable wherever a status handler is required.
 */
package com.sylelor.team.utils.extensions

internal object MapStatusNoOp : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {}
}
