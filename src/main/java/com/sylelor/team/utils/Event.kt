package com.sylelor.team.utils

/**
 * Used as a wrapper for data that is exposed via a LiveData that represents an event.
 */

open class Event<out T>(private val content: T) {

    var handled: Boolean = false
        private set // Allow external read but not write

    /**
     * Returns the content and prevents its use again.
     */
    fun getContentIfNotHandled(): T? {
        // After the first call content is returned only through peekContent.
        return if (handled) {
            null
        } else {
            handled = true
            content
        }
    }

    /**
     * Returns the content, even if it's already been handled.
     */
    fun peekContent(): T = content
}
