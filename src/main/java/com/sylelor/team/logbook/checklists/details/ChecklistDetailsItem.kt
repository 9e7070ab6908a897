/*
 * Builds a display model of a checklist's details from a network CheckListDetails record. It
 * parses the record's date and time strings into Date and DayTime values and looks up the reporter
 * in the team member list. It derives one lock flag from the brand's working times and passes that
 * flag to each sub-task list's create call. The sub-task lists are ordered by their order field
 * before they are converted.
 */
package com.sylelor.team.logbook.checklists.details

import com.sylelor.team.di.net.logbook.checklists.model.CheckListDetails
import com.sylelor.team.di.net.logbook.model.WebLink
import com.sylelor.team.di.net.logbook.model.attachments.AttachmentInfo
import com.sylelor.team.di.net.team.model.EmployeeSideNameDisplayMode
import com.sylelor.team.logbook.SubTaskListItem
import com.sylelor.team.models.BrandWorkingTimes
import com.sylelor.team.models.Member
import com.sylelor.team.utils.DatesUtil
import com.sylelor.team.utils.businessday.DayTime
import java.util.Date

data class ChecklistDetailsItem(
    val id: Long,
    val title: String,
    val description: String?,
    val reporter: Member?,
    val date: Date,
    val startTime: DayTime?,
    val endTime: DayTime?,
    val createdAt: Date,
    val numOfCreatedItems: Int,
    val numOfCompletedItems: Int,
    val subTasksLists: List<SubTaskListItem>,
    val attachments: List<AttachmentInfo>?,
    val links: List<WebLink>?,
    val isLocked: Boolean
) {
    fun hasAttachmentsOrLinks(): Boolean {
        // True when at least one of the two lists is non-null and non-empty; for example, null
        // attachments and one link give true.
        return !(attachments.isNullOrEmpty() && links.isNullOrEmpty())
    }

    companion object {
        fun create(
            checklistDetails: CheckListDetails,
            teamMembers: List<Member>,
            currentUserId: Long,
            employeeSideNameDisplayMode: EmployeeSideNameDisplayMode,
            brandWorkingTimes: BrandWorkingTimes?
        ): ChecklistDetailsItem {
            // A missing time stays null and goes to the lock check as null.
            val startTime = checklistDetails.startTime?.let { DayTime.fromTimeString(it) }
            val endTime = checklistDetails.endTime?.let { DayTime.fromTimeString(it) }
            // A null result from parseDate makes the date!! calls below throw, both in the lock
            // check and in the constructor.
            val date = DatesUtil.parseDate(checklistDetails.date, "yyyy-MM-dd")
            // The result is null when brandWorkingTimes is null; the isLocked == true checks below
            // turn that null into false, so a missing schedule never locks.
            val isLocked = brandWorkingTimes?.isOutsideWorkingHoursOrSpecificTimes(date!!, startTime, endTime)
            return ChecklistDetailsItem(
                id = checklistDetails.id,
                title = checklistDetails.title,
                description = checklistDetails.description,
                reporter = teamMembers.find {
                    // The reporter is null when no team member has the reporter's id.
                    it.id == checklistDetails.reporter.id
                },
                date = date!!,
                startTime = startTime,
                endTime = endTime,
                createdAt = DatesUtil.parseDate(
                    checklistDetails.createdAt,
                    "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
                )!!,
                numOfCreatedItems = checklistDetails.numOfCreatedItems,
                numOfCompletedItems = checklistDetails.numOfCompletedItems,
                subTasksLists = checklistDetails.subTasksLists
                    .sortedBy { it.order }
                    .map { subtasksListDetails ->
                        SubTaskListItem.create(
                            subtasksListDetails,
                            teamMembers,
                            currentUserId,
                            employeeSideNameDisplayMode,
                            isLocked == true
                        )
                    },
                attachments = checklistDetails.attachments,
                links = checklistDetails.links,
                isLocked = isLocked == true
            )
        }
    }
}
