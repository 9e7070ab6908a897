/*
 * Prints the throwable's stack trace to standard error, then returns Unit.
 */
package com.sylelor.team.utils.extensions

object StackTraceDumper : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) = throwable.printStackTrace()
}
