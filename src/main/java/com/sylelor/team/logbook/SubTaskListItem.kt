/*
 * Builds a titled group of subtask items from a SubTaskList. It sorts the subtasks by order, marks
 * each one as completed by the current user when its answer's reporter id matches, and builds the
 * items through SubTaskItem.create. It also records how many subtasks exist and how many have
 * answers.
 */
package com.sylelor.team.logbook

import com.sylelor.team.di.net.logbook.model.SubTaskList
import com.sylelor.team.di.net.team.model.EmployeeSideNameDisplayMode
import com.sylelor.team.models.Member

data class SubTaskListItem(
        override val id: Long,
        override val order: Int,
        val title: String?,
        val numOfCreatedItems: Int,
        val numOfCompletedItems: Int,
        val subTaskItems: List<SubTaskItem>
) : SubTaskWrapper(id, order) {

    companion object {
        fun create(subTaskList: SubTaskList,
                   teamMembers: List<Member>,
                   currentUserId: Long,
                   employeeSideNameDisplayMode: EmployeeSideNameDisplayMode,
                   isLocked: Boolean): SubTaskListItem {
            val id = subTaskList.id
            val order = subTaskList.order
            val title = subTaskList.title
            val numOfCreatedItems = subTaskList.subTasks.size
            // This counts raw answers, so it can be higher than the number of items with hasAnswer
            // when a reporter is missing from teamMembers.
            val numOfCompletedItems = subTaskList.subTasks.count { it.answer != null }
            val subTaskItems = subTaskList.subTasks.sortedBy { it.order }.map {
                // A subtask with no answer gives null here, which never equals currentUserId, so
                // it counts as not completed by the current user.
                val completedByCurrentUser = it.answer?.reporter?.id == currentUserId
                SubTaskItem.create(it, teamMembers, completedByCurrentUser, employeeSideNameDisplayMode, isLocked)
            }
            return SubTaskListItem(id, order, title, numOfCreatedItems, numOfCompletedItems, subTaskItems)
        }
    }

}
