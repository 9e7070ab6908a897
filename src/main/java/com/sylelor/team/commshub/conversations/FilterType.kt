/*
 * Enumerates the filters a conversation list can apply.
 */
package com.sylelor.team.commshub.conversations

enum class FilterType {
    ALL,
    UNREAD,
    GROUPS,
    TOUCH_POINTS
}
