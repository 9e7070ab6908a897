/*
 * Lets a caller retry, refresh, or load items near an index.
 */
package com.sylelor.team.commshub.conversation.paging

interface PagingController {
    fun retry()
    fun loadAround(index: Int)
    fun refresh()
}
