/*
 * Kinds of conversation that a list row can belong to.
 */
package com.sylelor.team.commshub.conversations.expandable

enum class ConversationType {
    SYLELOR_ENGAGE,
    DIRECT_MESSAGE,
    GROUP
}
