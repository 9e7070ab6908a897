package com.sylelor.team.commshub.utils

/**
 * value is the style.listType string of a rich text list.
 */
enum class ListTypes(val value: String) {
    BULLET("bullet"),
    ORDERED("ordered")
}
