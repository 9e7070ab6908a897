/*
 * Forwards each throwable to the handler given at construction and drops its result.
 */
package com.sylelor.team.utils.extensions

class ThrowableForwarder(private val handler: (Throwable) -> Any) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        handler(throwable)
    }
}
