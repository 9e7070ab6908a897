/*
 * Receives a Throwable and ignores it, so nothing is logged or rethrown.
 */
package com.sylelor.team.utils.extensions

object EmptyErrorHandler : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) = Unit
}
