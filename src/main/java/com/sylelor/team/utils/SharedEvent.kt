package com.sylelor.team.utils

/**
 * Used as a wrapper for data that is exposed via a LiveData that represents an event.
 */
open class SharedEvent<out T>(private val content: T?) {

    /**
     * Tags of listeners that have already handled this event
     */
    private val handledTags = mutableSetOf<String>()

    /**
     * Sets this as handled for a specific listener
     * @param tag tag of the handler that's notifying us of the event
     */
    private fun markHandled(tag: String) {
        handledTags.add(tag)
    }

    /**
     * Returns the content and prevents its use again.
     * @param tag tag of the handler that's notifying us of the event
     */
    fun getContentIfNotHandled(tag: String): T? {
        // Each tag gets the content at most once, and every distinct tag gets its own first
        // delivery. Null content also comes back as null, so null alone does not mean "already
        // handled".
        return if (isHandled(tag)) {
            null
        } else {
            markHandled(tag)
            content
        }
    }

    /**
     * Returns true if this event has already been handled by the listener with this tag
     * @param tag tag of the handler that's notifying us of the event
     */
    fun isHandled(tag: String): Boolean {
        return handledTags.contains(tag)
    }

}
