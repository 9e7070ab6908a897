/*
 * Groups ordered sub-tasks under a titled list. The JSON key "items" maps to subTasks.
 */
package com.sylelor.team.di.net.logbook.model

import com.google.gson.annotations.SerializedName

class SubTaskList(
    @SerializedName("id")
    val id: Long,

    @SerializedName("order")
    val order: Int,

    @SerializedName("title")
    val title: String,

    @SerializedName("items")
    val subTasks: List<SubTask>
)
