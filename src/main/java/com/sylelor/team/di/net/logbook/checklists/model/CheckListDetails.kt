/*
 * Gson model of one checklist in full: its items grouped into sub-task lists, with attachments and
 * web links. JSON "created" maps to createdAt, "items_lists" to subTasksLists and "weblinks" to
 * links. Gson does not enforce Kotlin non-null types, so a missing reporter or subTasksLists can
 * still arrive as null.
 */
package com.sylelor.team.di.net.logbook.checklists.model

import com.google.gson.annotations.SerializedName
import com.sylelor.team.di.net.logbook.model.Reporter
import com.sylelor.team.di.net.logbook.model.SubTaskList
import com.sylelor.team.di.net.logbook.model.WebLink
import com.sylelor.team.di.net.logbook.model.attachments.AttachmentInfo

data class CheckListDetails(
    @SerializedName("id") val id: Long,
    @SerializedName("title") val title: String,
    @SerializedName("description") val description: String?,
    @SerializedName("reporter") val reporter: Reporter,
    @SerializedName("date") val date: String,
    @SerializedName("created") val createdAt: String,
    @SerializedName("start_time") val startTime: String?,
    @SerializedName("end_time") val endTime: String?,
    @SerializedName("num_of_created_items") val numOfCreatedItems: Int,
    @SerializedName("num_of_completed_items") val numOfCompletedItems: Int,
    @SerializedName("items_lists") val subTasksLists: List<SubTaskList>,
    @SerializedName("attachments") val attachments: List<AttachmentInfo>?,
    @SerializedName("weblinks") val links: List<WebLink>?
)
