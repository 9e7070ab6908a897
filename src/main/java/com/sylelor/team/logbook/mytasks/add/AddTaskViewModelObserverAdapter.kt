/*
 * Lets a plain function act as a LiveData Observer, forwarding each onChanged value to it.
 */
package com.sylelor.team.logbook.mytasks.add

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Wraps a function as an Observer; adapters around the same function are equal
internal class AddTaskViewModelObserverAdapter(
    private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        // Any object that is both an Observer and a FunctionAdapter with an equal delegate
        // matches, so a fresh wrapper can stand for an earlier one wherever observers are looked
        // up by equality.
        return if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else false
    }

    override fun hashCode(): Int {
        // Hashes the delegate so that equal adapters share a hash code.
        return getFunctionDelegate().hashCode()
    }

    override fun onChanged(t: Any?) {
        function(t)
    }
}
