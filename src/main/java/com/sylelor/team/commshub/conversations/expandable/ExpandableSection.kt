/*
 * Describes one collapsible section of the conversation list: its header text, its conversation
 * sub items and how many of them stay visible while collapsed. Factories build the fixed groups
 * and direct-messages sections or map a Section model.
 */
package com.sylelor.team.commshub.conversations.expandable

import com.sylelor.team.di.net.commshub.model.Section

data class ExpandableSection(
    val title: String?,
    val description: String = "",
    val expanded: Boolean = false,
    override val id: Long,
    val subItems: MutableList<ConversationItem> = mutableListOf(),
    val minVisibleItems: Int = DEFAULT_MIN_VISIBLE_ITEMS,
    val expansionSupported: Boolean = true
) : ExpandableConversationItem {

    /**
     * True only when collapsing would hide something: with minVisibleItems 3, 4 sub items give
     * true and 3 give false.
     */
    val isExpandable: Boolean
        get() = expansionSupported && subItems.size > minVisibleItems

    companion object {
        private const val GROUPS_HEADER_TITLE = "Groups"
        private const val DIRECT_MESSAGES_HEADER_TITLE = "Direct Messages"
        private const val DEFAULT_MIN_VISIBLE_ITEMS = 3

        fun createGroupsSection(id: Long) = ExpandableSection(GROUPS_HEADER_TITLE, id = id)
        fun createDirectMessagesSection(id: Long) =
            ExpandableSection(DIRECT_MESSAGES_HEADER_TITLE, id = id)

        fun fromSection(section: Section) = ExpandableSection(
            title = section.name,
            description = section.description,
            id = section.id
        )
    }
}
