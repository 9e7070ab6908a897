/*
 * Passes each SharedEvent's content to the callback at most once per handlerTag;
 * getContentIfNotHandled records the tag, and null content is still passed on.
 */
package com.sylelor.team.utils

import androidx.lifecycle.Observer

class SharedEventObserver<T>(private val handlerTag: String, private val onEventUnhandledContent: (data:T?) -> Unit) : Observer<SharedEvent<T>> {
    override fun onChanged(value: SharedEvent<T>) {
        if (value.isHandled(handlerTag).not()) {
            val contentIfNotHandled = value.getContentIfNotHandled(handlerTag)
            onEventUnhandledContent(contentIfNotHandled)
        }
    }
}
