/*
 * Holds the checklist data that is sent to the server, and Gson writes each property under its
 * snake_case JSON key.
 */
package com.sylelor.team.di.net.logbook.model.checklists

import com.google.gson.annotations.SerializedName
import com.sylelor.team.di.net.logbook.tasks.model.RecurrenceInfo
import com.sylelor.team.di.net.logbook.tasks.model.SubTaskBody

/**
 * The subTasks list is sent under the JSON key "items". The due date, recurrence info, start time
 * and end time are nullable.
 */
data class ChecklistBody(
    @SerializedName("title")
    val title: String,
    @SerializedName("due_date")
    val dueDate: String?,
    @SerializedName("items")
    val subTasks: List<SubTaskBody>,
    @SerializedName("recurrence_info")
    val recurrenceInfo: RecurrenceInfo?,
    @SerializedName("start_time")
    val startTime: String?,
    @SerializedName("end_time")
    val endTime: String?
)
