package com.sylelor.team.models

import com.sylelor.team.di.net.logbook.checklists.model.CheckList
import com.sylelor.team.di.net.logbook.tasks.model.TaskAvailability
import com.sylelor.team.di.net.team.model.EmployeeSideNameDisplayMode
import com.sylelor.team.logbook.TaskDetailsItem
import com.sylelor.team.logbook.TaskItem
import com.sylelor.team.logbook.checklists.details.ChecklistDetailsItem
import com.sylelor.team.utils.DatesUtil
import com.sylelor.team.utils.businessday.DayTime

import java.util.Date

data class ToDoItem(
    val title: String,
    val description: String? = null,
    val assignees: List<String>? = null,
    val date: Date,
    val startTime: DayTime? = null,
    val endTime: DayTime? = null,
    val numOfCreatedItems: Int,
    val numOfCompletedItems: Int,
    val assignedToCurrentTeamMember: Boolean = false,
    val currentDate: Date
) {

    /**
     * The count is widened to Double before dividing so the result is not truncated early, and
     * only the final percentage is truncated. For example, 2 of 3 gives 66.67, which becomes 66.
     * With 0 created and 0 completed, 0.0/0 is NaN, and NaN.toInt() is 0.
     */
    val progressPercentage: Int get() = ((numOfCompletedItems.toDouble() / numOfCreatedItems) * 100).toInt()
    /**
     * If either bound is missing, the item counts as all-day, even when the other bound is set.
     */
    val taskAvailability: TaskAvailability get() = if (startTime == null || endTime == null) TaskAvailability.ALL_DAY else TaskAvailability.BETWEEN_SPECIFIC_TIMES
    /**
     * This is a strict equality, so 0 of 0 counts as completed, and more completed than created
     * does not.
     */
    val isCompleted: Boolean get() = numOfCreatedItems == numOfCompletedItems
    /**
     * The same-day check keeps an item dated earlier today from counting as overdue. For example,
     * with a date of 09:00 today and a current time of 15:00, after() is true, but the item is not
     * overdue until the next calendar day.
     */
    val isOverDue: Boolean get() = !DatesUtil.isSameDayBoolean(currentDate, date) && currentDate.after(date) && !isCompleted

    class Builder(private val currentDate: Date) {
        /**
         * The checklist date is parsed from a "yyyy-MM-dd" string, and !! throws if parsing
         * returns null. The description and assignees stay null.
         */
        fun create(checklist: CheckList): ToDoItem = ToDoItem(
            title = checklist.title,
            numOfCreatedItems = checklist.numOfCreatedItems,
            numOfCompletedItems = checklist.numOfCompletedItems,
            startTime = checklist.startTime?.let { DayTime.fromTimeString(it) },
            endTime = checklist.endTime?.let { DayTime.fromTimeString(it) },
            date = DatesUtil.parseDate(checklist.date, "yyyy-MM-dd")!!,
            currentDate = currentDate
        )

        /**
         * assignedToCurrentTeamMember uses the same id test that removes the current member from
         * the shown names. When the first name is missing, the entry becomes ". LastName".
         */
        fun create(taskItem: TaskItem, employeeSideNameDisplayMode: EmployeeSideNameDisplayMode): ToDoItem = with(taskItem) {
            ToDoItem(
                title = title,
                // Assignees other than the current team member, shown as "<first initial>. <last name>"
                assignees = assignees.filterNot { it.id == currentTeamMember.id }
                    .map { "${it.getFirstName(employeeSideNameDisplayMode)?.firstOrNull() ?: ""}. ${it.lastName ?: ""}" },
                numOfCreatedItems = numOfCreatedItems,
                date = date,
                numOfCompletedItems = numOfCompletedItems,
                startTime = taskItem.startTime,
                endTime = taskItem.endTime,
                assignedToCurrentTeamMember = assignees.any { it.id == currentTeamMember.id },
                currentDate = currentDate
            )
        }

        /**
         * Assignees are set to an empty list rather than null, and assignedToCurrentTeamMember
         * keeps its false default.
         */
        fun create(taskDetails: TaskDetailsItem): ToDoItem = with(taskDetails) {
            ToDoItem(
                title = title,
                description = description,
                assignees = emptyList(),
                numOfCreatedItems = numOfCreatedItems,
                date = date,
                numOfCompletedItems = numOfCompletedItems,
                startTime = startTime,
                endTime = endTime,
                currentDate = currentDate
            )
        }

        /**
         * This overload builds the item the same way as the task-details overload, so detail
         * screens share one shape.
         */
        fun create(checklistDetailsItem: ChecklistDetailsItem): ToDoItem = with(checklistDetailsItem) {
            ToDoItem(
                title = title,
                description = description,
                assignees = emptyList(),
                numOfCreatedItems = numOfCreatedItems,
                date = date,
                numOfCompletedItems = numOfCompletedItems,
                startTime = startTime,
                endTime = endTime,
                currentDate = currentDate
            )
        }
    }

    companion object {
        /**
         * This is the only entry point to Builder used here. Its currentDate is fixed for every
         * item the builder creates.
         */
        fun with(currentDate: Date): Builder = Builder(currentDate)
    }
}
