/*
 * Adapts a Kotlin function that takes a nullable value into a LiveData Observer, passing each
 * changed value straight to that function.
 */
package com.sylelor.team.commshub.conversation.base

import androidx.lifecycle.Observer

internal class ObserverFunctionAdapter<T>(
    private val function: (T?) -> Unit
) : Observer<T> {
    override fun onChanged(value: T) {
        function(value)
    }
}
