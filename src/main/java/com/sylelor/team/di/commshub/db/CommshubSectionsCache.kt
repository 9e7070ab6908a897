package com.sylelor.team.di.commshub.db

import com.sylelor.team.di.net.commshub.model.Section
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Comms hub sections keyed by id, in the order they were first added; every access holds lock.
 */
@Singleton
class CommshubSectionsCache @Inject constructor() {
    private val sectionsById = linkedMapOf<Long, Section>()
    private val lock = Any()

    fun getSections(): List<Section> = synchronized(lock) { sectionsById.values.toList() }

    fun addAll(sections: List<Section>) {
        synchronized(lock) { sections.forEach { sectionsById[it.id] = it } }
    }

    fun addSection(section: Section) {
        synchronized(lock) { sectionsById[section.id] = section }
    }

    fun updateSection(id: Long, name: String, description: String, isEditable: Boolean, isDeletable: Boolean) {
        synchronized(lock) {
            val section = sectionsById[id] ?: return
            sectionsById[id] = section.copy(
                name = name, description = description, isEditable = isEditable, isDeletable = isDeletable
            )
        }
    }

    /**
     * Raises or lowers the section's unread count by [count], never below zero. A null section or
     * count changes nothing.
     */
    fun updateUnreadCount(sectionId: Long?, count: Int?, increase: Boolean) {
        if (sectionId == null || count == null) return
        synchronized(lock) {
            val section = sectionsById[sectionId] ?: return
            val unread = if (increase) section.unreadMessagesCount + count else section.unreadMessagesCount - count
            sectionsById[sectionId] = section.copy(unreadMessagesCount = unread.coerceAtLeast(0))
        }
    }

    fun clear() {
        synchronized(lock) { sectionsById.clear() }
    }
}
