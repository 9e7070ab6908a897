/*
 * Keeps items through weak references in a linked list, so holding them does not stop garbage
 * collection. Dead entries are pruned only when getLiveItems is called.
 */
package ai.ixreno.extensions

import java.lang.ref.WeakReference
import java.util.LinkedList

internal class WeakCollection<T : Any> {
    val references = LinkedList<WeakReference<T>>()

    // Returns the items still alive and drops references whose targets were collected.
    fun getLiveItems(): List<T> {
        val result = ArrayList<T>(references.size)
        // Expired entries are removed after the loop, because removing from the list while
        // iterating over it would throw ConcurrentModificationException.
        val expiredReferences = LinkedList<WeakReference<T>>()
        for (reference in references) {
            val target = reference.get()
            if (target == null) {
                expiredReferences.add(reference)
            } else {
                result.add(target)
            }
        }

        for (expiredReference in expiredReferences) {
            references.remove(expiredReference)
        }

        return result
    }
}
