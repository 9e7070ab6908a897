package com.sylelor.team.utils.extensions

/**
 * Despite the name, only forwards to handler; it logs nothing itself.
 */
class ThrowableLogger : (Throwable) -> Unit {
    /**
     * Must be set before invoke runs.
     */
    lateinit var handler: (Throwable) -> Any

    override fun invoke(throwable: Throwable) {
        handler(throwable)
    }
}
