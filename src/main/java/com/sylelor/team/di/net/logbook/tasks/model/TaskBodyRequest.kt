/*
 * Wraps a TaskBody so it serializes nested under one task key.
 */
package com.sylelor.team.di.net.logbook.tasks.model

import com.google.gson.annotations.SerializedName

data class TaskBodyRequest(
    @SerializedName(value = "task") val task: TaskBody
)
