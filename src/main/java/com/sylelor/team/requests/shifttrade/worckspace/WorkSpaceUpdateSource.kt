package com.sylelor.team.requests.shifttrade.worckspace

/*
    An enum class to determine how workspace has been selected.
    For example via notification, switcher etc.
 */

enum class WorkSpaceUpdateSource(val description: String) {
    /**
     * The description is a readable label for where a selection came from.
     */
    NOTIFICATION("Updated from Notification"),
    SWITCHER("Updated from Switcher")
}
