/*
 * Holds one task's full details as Gson parses them from JSON, with each property bound to the key
 * in its SerializedName annotation and nested reporter, assignees, sub-task lists, recurrence,
 * attachments and links.
 */
package com.sylelor.team.di.net.logbook.tasks.model

import com.google.gson.annotations.SerializedName
import com.sylelor.team.di.net.logbook.model.Assignee
import com.sylelor.team.di.net.logbook.model.Reporter
import com.sylelor.team.di.net.logbook.model.SubTaskList
import com.sylelor.team.di.net.logbook.model.WebLink
import com.sylelor.team.di.net.logbook.model.attachments.AttachmentInfo

/**
 * Nullable properties are the ones the JSON may omit or send as null; Gson sets fields by
 * reflection without Kotlin null checks, so a missing key for a non-null property still holds null
 * at runtime.
 */
data class TaskDetails(
    @SerializedName("id")
    val id: Long,
    @SerializedName("title")
    val title: String,
    @SerializedName("description")
    val description: String?,
    @SerializedName("reporter")
    val reporter: Reporter,
    @SerializedName("assignees")
    val assignees: List<Assignee>,
    @SerializedName("date")
    val date: String,
    @SerializedName("created")
    val created: String,
    @SerializedName("num_of_created_items")
    val numOfCreatedItems: Int,
    @SerializedName("num_of_completed_items")
    val numOfCompletedItems: Int,
    @SerializedName("items_lists")
    val subTasksLists: List<SubTaskList>,
    @SerializedName("recurrence_info")
    val recurrenceInfo: RecurrenceInfo?,
    @SerializedName("start_time")
    val startTime: String?,
    @SerializedName("end_time")
    val endTime: String?,
    @SerializedName("attachments")
    val attachments: List<AttachmentInfo>?,
    @SerializedName("weblinks")
    val links: List<WebLink>?,
    @SerializedName("is_manageable")
    val isManageable: Boolean
)
