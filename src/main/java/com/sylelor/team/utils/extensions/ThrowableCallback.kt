/*
 * Passes each throwable to handler, which is assigned after construction, and ignores its result.
 */
package com.sylelor.team.utils.extensions

class ThrowableCallback : (Throwable) -> Unit {
    lateinit var handler: (Throwable) -> Any

    override fun invoke(throwable: Throwable) {
        handler(throwable)
    }
}
