/*
 * Adapts a one-argument function into a LiveData observer, so each value the observer receives is
 * forwarded to that function.
 */
package com.sylelor.team.requests.shifttrade.fragments

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver(
    private val function: Function1<Any?, Unit>
) : androidx.lifecycle.Observer<Any?>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Another observer is equal when it also exposes a function delegate equal to this one's, so
     * two wrappers around the same function match.
     */
    override fun equals(other: Any?): Boolean {
        return other is androidx.lifecycle.Observer<*> && other is FunctionAdapter &&
            getFunctionDelegate() == other.getFunctionDelegate()
    }

    /**
     * The hash follows the wrapped function, keeping it consistent with equals.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()

    override fun onChanged(t: Any?) {
        function.invoke(t)
    }
}
