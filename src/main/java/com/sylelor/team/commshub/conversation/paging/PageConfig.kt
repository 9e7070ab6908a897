/*
 * Holds the page size and an optional starting key for paging.
 */
package com.sylelor.team.commshub.conversation.paging

internal data class PageConfig(
    val pageSize: Int,
    val initialKey: Long?
)
