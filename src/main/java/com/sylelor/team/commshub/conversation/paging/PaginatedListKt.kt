package com.sylelor.team.commshub.conversation.paging

/**
 * Returns a [PaginatedList] wrapping the results of the provided [separatorGenerator] that is applied
 * to each adjacent pair of elements of this [PaginatedList].
 */
fun <T> PaginatedList<T>.insertSeparators(
    separatorGenerator: (T?, T?) -> T?
): PaginatedList<T> =
    copy(transformData = { list: List<T> ->
        list.withSeparators(separatorGenerator)
    })

/**
 * For [a, b] the generator is called as (null, a), (a, b), (b, null); on an empty list it is
 * called once with (null, null).
 */
private fun <T> List<T>.withSeparators(
    separatorGenerator: (T?, T?) -> T?
): List<T> {
    val result = ArrayList<T>()
    for (index in indices) {
        val currentItem = this[index]
        val previousItem = getOrNull(index - 1)

        // The first item gets a null previous, allowing a leading separator.
        val separator = separatorGenerator(previousItem, currentItem)
        if (separator != null) {
            result.add(separator)
        }

        result.add(currentItem)
    }

    val lastItem = lastOrNull()
    // Trailing call with null next allows a separator after the last item.
    val separator = separatorGenerator(lastItem, null)
    if (separator != null) {
        result.add(separator)
    }
    return result
}
