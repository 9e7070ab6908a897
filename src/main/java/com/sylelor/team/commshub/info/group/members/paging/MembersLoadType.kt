/*
 * Describes one members page request; Initial always has a null cursor and isInitialHit true,
 * while LoadMore takes the caller's cursor with isInitialHit false, both keeping the load size and
 * search term.
 */
package com.sylelor.team.commshub.info.group.members.paging

sealed class MembersLoadType(
    val cursor: String?,
    val loadSize: Int,
    val isInitialHit: Boolean,
    val searchTerm: String?
) {
    class Initial(loadSize: Int, searchTerm: String?) : MembersLoadType(
        cursor = null,
        loadSize = loadSize,
        isInitialHit = true,
        searchTerm = searchTerm
    )

    class LoadMore(cursor: String?, loadSize: Int, searchTerm: String?) : MembersLoadType(
        cursor = cursor,
        loadSize = loadSize,
        isInitialHit = false,
        searchTerm = searchTerm
    )
}
