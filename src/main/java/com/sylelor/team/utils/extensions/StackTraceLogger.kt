/*
 * Error handler that writes the stack trace with printStackTrace and does nothing more.
 */
package com.sylelor.team.utils.extensions

object StackTraceLogger : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) = throwable.printStackTrace()
}
