package com.sylelor.team.models

/**
 * Selectable item wrapping [content] of any type, with an id and a display name.
 */
data class Selectable<T>(
    val content: T?,
    val id: Long?,
    var name: String,
) {
    /**
     * Mutable UI state kept outside the constructor, so equals and copy ignore it.
     */
    var isSelected = false
    var highlightedText = ""
}
