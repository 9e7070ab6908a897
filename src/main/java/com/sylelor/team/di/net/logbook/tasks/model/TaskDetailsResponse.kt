/*
 * Wraps the task details that arrive under the JSON key "task".
 */
package com.sylelor.team.di.net.logbook.tasks.model

import com.google.gson.annotations.SerializedName

data class TaskDetailsResponse(
    @SerializedName("task")
    val taskDetails: TaskDetails
)
