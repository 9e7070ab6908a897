/*
 * Describes one paging request as either Prepend or Append, each with an untyped key, a load size
 * and two flags that both default to false.
 */
package com.sylelor.team.commshub.conversation.paging

/**
 * Sealed, so a when over a LoadType only needs the Prepend and Append cases.
 */
sealed class LoadType<T>(
    val key: Any?,
    val loadSize: Int,
    val includePointerMessage: Boolean,
    val isInitialHit: Boolean
) {
    internal class Prepend<T>(
        key: Any?,
        loadSize: Int,
        includePointerMessage: Boolean = false,
        isInitialHit: Boolean = false
    ) : LoadType<T>(
        key = key,
        loadSize = loadSize,
        includePointerMessage = includePointerMessage,
        isInitialHit = isInitialHit
    )

    internal class Append<T>(
        key: Any?,
        loadSize: Int,
        includePointerMessage: Boolean = false,
        isInitialHit: Boolean = false
    ) : LoadType<T>(
        key = key,
        loadSize = loadSize,
        includePointerMessage = includePointerMessage,
        isInitialHit = isInitialHit
    )
}
