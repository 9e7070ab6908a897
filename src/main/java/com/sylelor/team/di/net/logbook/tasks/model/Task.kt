/*
 * Holds one task as Gson maps it from JSON, binding snake_case keys such as start_time and
 * num_of_created_items to camelCase properties.
 */
package com.sylelor.team.di.net.logbook.tasks.model

import com.google.gson.annotations.SerializedName
import com.sylelor.team.di.net.logbook.model.Assignee
import com.sylelor.team.di.net.logbook.model.Reporter

/**
 * Only startTime and endTime are nullable here; every other property, including the reporter and
 * the assignees list, is declared non-null.
 */
data class Task(
    @SerializedName(value = "id") val id: Long,
    @SerializedName(value = "title") val title: String,
    @SerializedName(value = "reporter") val reporter: Reporter,
    @SerializedName(value = "assignees") val assignees: List<Assignee>,
    @SerializedName(value = "date") val date: String,
    @SerializedName(value = "start_time") val startTime: String?,
    @SerializedName(value = "end_time") val endTime: String?,
    @SerializedName(value = "num_of_created_items") val numOfCreatedItems: Int,
    @SerializedName(value = "num_of_completed_items") val numOfCompletedItems: Int,
    @SerializedName(value = "order") val order: Long
)
