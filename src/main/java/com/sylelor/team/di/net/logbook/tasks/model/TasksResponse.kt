/*
 * Wraps the list of tasks that arrives under the JSON key "tasks".
 */
package com.sylelor.team.di.net.logbook.tasks.model

import com.google.gson.annotations.SerializedName

data class TasksResponse(
    @SerializedName("tasks")
    val tasks: List<Task>
)
