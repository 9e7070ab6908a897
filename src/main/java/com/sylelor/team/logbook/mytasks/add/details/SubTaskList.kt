/*
 * Groups NewSubTask children under a titled, Parcelable list. By default the list starts with one
 * sub-task whose parentId is this list's own id.
 */
package com.sylelor.team.logbook.mytasks.add.details

import android.os.Parcelable
import kotlin.random.Random
import kotlinx.parcelize.Parcelize

@Parcelize
data class SubTaskList(
    override val id: Long = Random.nextLong() * -1,
    override var title: String? = null,
    override var order: Int = -1,
    var children: MutableList<NewSubTask> = mutableListOf(NewSubTask(parentId = id)),
    val isExpanded: Boolean = true,
    val isFromEdit: Boolean = false,
    override var validationError: Int? = null
) : SubTaskWrapper(id, title, validationError, order), Parcelable {

    val childCount: Int
        get() = children.size

    val hasSingleChild: Boolean
        get() = childCount == 1

    /**
     * False for an empty list; true once any child has a validationError set.
     */
    fun hasUnvalidatedChildren(): Boolean {
        return children.isNotEmpty() && children.any { it.validationError != null }
    }
}
