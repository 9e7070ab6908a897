/*
 * Passes each Event's content on once; the handled check skips events that an earlier reader
 * already consumed.
 */
package com.sylelor.team.utils

import androidx.lifecycle.Observer

class EventObserver<T>(private val onEventUnhandledContent: (T?) -> Unit) : Observer<Event<T>> {
    override fun onChanged(value: Event<T>) {
        if (!value.handled) {
            onEventUnhandledContent(value.getContentIfNotHandled())
        }
    }
}
