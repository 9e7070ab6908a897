/*
 * Holds one task summary for list display. create builds it from a network Task by resolving
 * assignees against team members and parsing the date and time strings. status is derived from the
 * created and completed item counts.
 */
package com.sylelor.team.logbook

import com.sylelor.team.di.net.logbook.model.Reporter
import com.sylelor.team.di.net.logbook.tasks.model.Task
import com.sylelor.team.models.Member
import com.sylelor.team.utils.DatesUtil
import com.sylelor.team.utils.businessday.DayTime
import java.util.Date

data class TaskItem(
    val id: Long,
    val title: String,
    val reporter: Reporter,
    val assignees: List<Member>,
    val date: Date,
    val startTime: DayTime?,
    val endTime: DayTime?,
    val numOfCreatedItems: Int,
    val numOfCompletedItems: Int,
    val currentTeamMember: Member,
    val order: Long
) {

    /**
     * The checks run in order, so equal counts win first. With 0 of 0 items the status is
     * COMPLETED, with 3 of 5 it is IN_PROGRESS, and with 0 of 5 it is NOT_STARTED.
     */
    val status: TaskStatus get() =
        when {
            isCompleted() -> TaskStatus.COMPLETED
            hasCompletedItems() -> TaskStatus.IN_PROGRESS
            else -> TaskStatus.NOT_STARTED
        }

    fun hasCompletedItems() = numOfCompletedItems > 0

    fun isCompleted() = numOfCompletedItems == numOfCreatedItems

    companion object {

        /**
         * Assignees not found in teamMembers are dropped. The reporter is kept as received,
         * without lookup. The date is force-unwrapped, so a null parse result throws.
         */
        fun create(task: Task, teamMembers: List<Member>, currentTeamMember: Member) =
            TaskItem(
                id = task.id,
                title = task.title,
                reporter = task.reporter,
                assignees = task.assignees.mapNotNull { assignee -> teamMembers.firstOrNull { it.id == assignee.id } },
                numOfCompletedItems = task.numOfCompletedItems,
                numOfCreatedItems = task.numOfCreatedItems,
                date = DatesUtil.parseDate(task.date, "yyyy-MM-dd")!!,
                order = task.order,
                startTime = task.startTime
                    ?.let { DayTime.fromTimeString(it) },
                endTime = task.endTime
                    ?.let { DayTime.fromTimeString(it) },
                currentTeamMember = currentTeamMember
            )
    }
}
