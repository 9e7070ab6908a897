/*
 * Prints the stack trace of each throwable it receives to standard error.
 */
package com.sylelor.team.utils.extensions

object StackTracePrinter : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) = throwable.printStackTrace()
}
