/*
 * Shared id contract for items shown in the expandable conversation list.
 */
package com.sylelor.team.commshub.conversations.expandable

interface ExpandableConversationItem {
    val id: Long
}
