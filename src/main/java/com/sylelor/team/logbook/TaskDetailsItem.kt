/*
 * Turns a network TaskDetails into a display model for a task's detail view. It resolves the
 * reporter and assignees against the team member list, parses the date and time strings, and
 * derives a locked flag from the brand's working times. create is the only builder shown. It
 * passes that same locked flag to every SubTaskListItem, so the sub-task lists share the task's
 * locked state. The instance methods answer display questions about availability, attachments and
 * recurrence.
 */
package com.sylelor.team.logbook

import com.sylelor.team.di.net.logbook.model.WebLink
import com.sylelor.team.di.net.logbook.model.attachments.AttachmentInfo
import com.sylelor.team.di.net.logbook.tasks.model.RecurrenceInfo
import com.sylelor.team.di.net.logbook.tasks.model.TaskAvailability
import com.sylelor.team.di.net.logbook.tasks.model.TaskDetails
import com.sylelor.team.di.net.team.model.EmployeeSideNameDisplayMode
import com.sylelor.team.models.BrandWorkingTimes
import com.sylelor.team.models.Member
import com.sylelor.team.utils.DatesUtil
import com.sylelor.team.utils.businessday.DayTime
import java.util.Date

data class TaskDetailsItem(
        val id: Long,
        val title: String,
        val description: String?,
        val reporter: Member?,
        val assignees: List<Member>,
        val date: Date,
        val created: Date,
        val startTime: DayTime?,
        val endTime: DayTime?,
        val numOfCreatedItems: Int,
        val numOfCompletedItems: Int,
        val subTasksLists: List<SubTaskListItem>,
        val recurrenceInfo: RecurrenceInfo?,
        val attachments: List<AttachmentInfo>?,
        val isLocked: Boolean,
        val links: List<WebLink>?,
        val isManageable: Boolean
) {

    /**
     * Both times must be set for a time window; a task with only a start or only an end time
     * counts as all-day.
     */
    fun getAvailability(): TaskAvailability =
            if (startTime != null && endTime != null) {
                TaskAvailability.BETWEEN_SPECIFIC_TIMES
            }
            else {
                TaskAvailability.ALL_DAY
            }

    /**
     * Null and empty lists are treated alike, so this is true only when at least one list has an
     * entry.
     */
    fun hasAttachmentsOrLinks() =
            attachments.isNullOrEmpty().not() || links.isNullOrEmpty().not()

    fun hasRecurrence() =
            recurrenceInfo != null

    companion object {

        fun create(
                taskDetails: TaskDetails,
                teamMembers: List<Member>,
                currentUserId: Long,
                employeeSideNameDisplayMode: EmployeeSideNameDisplayMode,
                brandWorkingTimes: BrandWorkingTimes?
        ): TaskDetailsItem {
            // Absent time strings stay null instead of being parsed.
            val startTime = taskDetails.startTime
                    ?.let { DayTime.fromTimeString(it) }
            val endTime = taskDetails.endTime
                    ?.let { DayTime.fromTimeString(it) }

            // The result is nullable but force-unwrapped below, so a null here throws when the
            // item is built.
            val taskDate = DatesUtil.parseDate(taskDetails.date, "yyyy-MM-dd")

            // This is null when no brand working times are given, and isLocked and every sub-task
            // list then fall back to false.
            val outsideWorkingHoursOrSpecificTimes = brandWorkingTimes
                    ?.isOutsideWorkingHoursOrSpecificTimes(taskDate!!, startTime, endTime)

            return TaskDetailsItem(
                    id = taskDetails.id,
                    title = taskDetails.title,
                    description = taskDetails.description,
                    reporter = teamMembers.firstOrNull { taskDetails.reporter.id == it.id },
                    assignees = taskDetails.assignees.mapNotNull { assignee -> teamMembers.firstOrNull { it.id == assignee.id } },
                    date = taskDate!!,
                    created = DatesUtil.parseDate(taskDetails.created, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")!!,
                    startTime = startTime,
                    endTime = endTime,
                    numOfCreatedItems = taskDetails.numOfCreatedItems,
                    numOfCompletedItems = taskDetails.numOfCompletedItems,
                    subTasksLists = taskDetails.subTasksLists
                            .sortedBy { it.order }
                            .map { SubTaskListItem.create(it, teamMembers, currentUserId, employeeSideNameDisplayMode, outsideWorkingHoursOrSpecificTimes ?: false) },
                    recurrenceInfo = taskDetails.recurrenceInfo,
                    attachments = taskDetails.attachments,
                    isLocked = outsideWorkingHoursOrSpecificTimes ?: false,
                    links = taskDetails.links,
                    isManageable = taskDetails.isManageable
            )
        }
    }
}
