/*
 * Adapts a Kotlin function to a LiveData Observer, handing each changed value straight to that
 * function.
 */
package com.sylelor.team.di.schedule

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: T) = function(value)

    /**
     * Equality and hash follow the wrapped function, so two wrappers of one lambda count as the
     * same observer.
     */
    override fun equals(other: Any?) =
        (other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.functionDelegate)

    override fun hashCode() = getFunctionDelegate().hashCode()
}
