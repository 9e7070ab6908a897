/*
 * Wraps one loaded list with flags for whether more items exist before and after it, plus an
 * optional transform applied on read.
 */
package com.sylelor.team.commshub.conversation.paging

data class PaginatedList<T>(
    val data: List<T>,
    private val transformData: (List<T>) -> List<T> = { it },
    val hasMoreItemsAfter: Boolean = true,
    val hasMoreItemsBefore: Boolean = true
) {
    val dataList: List<T>
        get() = data

    // Recomputed on each access, so the transform runs again every time; by default it returns
    // data unchanged.
    val transformedData: List<T>
        get() = transformData(data)

    companion object {
        fun <T> empty(): PaginatedList<T> {
            return PaginatedList(
                listOf(),
                hasMoreItemsAfter = false,
                hasMoreItemsBefore = false
            )
        }
    }
}
