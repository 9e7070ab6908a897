/*
 * Gathers a task's fields as Gson writes them to JSON; subTasksLists goes out under the key
 * items_lists rather than its property name.
 */
package com.sylelor.team.di.net.logbook.tasks.model

import com.google.gson.annotations.SerializedName
import com.sylelor.team.di.net.logbook.model.Assignee
import com.sylelor.team.di.net.logbook.model.WebLink
import com.sylelor.team.di.net.logbook.model.attachments.AttachmentPath

/**
 * Every property except title, assignees and subTasksLists is nullable; those three are non-null,
 * so a task with no assignees or sub-task lists needs empty lists.
 */
data class TaskBody(
    @SerializedName(value = "title") val title: String,
    @SerializedName(value = "description") val description: String?,
    @SerializedName(value = "assignees") val assignees: List<Assignee>,
    @SerializedName(value = "due_date") val dueDate: String?,
    @SerializedName(value = "items_lists") val subTasksLists: List<SubTasksListBody>,
    @SerializedName(value = "recurrence_info") val recurrenceInfo: RecurrenceInfo?,
    @SerializedName(value = "start_time") val startTime: String?,
    @SerializedName(value = "end_time") val endTime: String?,
    @SerializedName(value = "attachments") val attachments: List<AttachmentPath>?,
    @SerializedName(value = "weblinks") val weblinks: List<WebLink>?
)
