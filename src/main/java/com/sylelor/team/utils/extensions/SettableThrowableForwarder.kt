package com.sylelor.team.utils.extensions

/**
 * Only forwards to handler, which is set after construction; it logs nothing itself.
 */
class SettableThrowableForwarder : (Throwable) -> Unit {
    /**
     * Must be set before invoke runs.
     */
    lateinit var handler: (Throwable) -> Any

    override fun invoke(throwable: Throwable) {
        handler(throwable)
    }
}
