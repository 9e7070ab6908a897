/*
 * Gson-mapped titled group of subtasks; the JSON key items maps to subTasks, and both id and title
 * may be null.
 */
package com.sylelor.team.di.net.logbook.tasks.model

import com.google.gson.annotations.SerializedName

data class SubTasksListBody(
    @SerializedName("id") val id: Long?,
    @SerializedName("items") val subTasks: List<SubTaskBody>,
    @SerializedName("order") val order: Int,
    @SerializedName("title") val title: String?
)
