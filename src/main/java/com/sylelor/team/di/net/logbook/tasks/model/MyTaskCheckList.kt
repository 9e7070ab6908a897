/*
 * Gson-mapped summary of a task checklist, with its type, brand id, counts of created and
 * completed items, and a date kept as an unparsed string.
 */
package com.sylelor.team.di.net.logbook.tasks.model

import com.google.gson.annotations.SerializedName

data class MyTaskCheckList(
    @SerializedName("id") val id: Long,
    @SerializedName("title") val title: String,
    @SerializedName("type") val type: TaskType,
    @SerializedName("brand_id") val brandId: Long,
    @SerializedName("num_of_created_items") val numOfCreatedItems: Int,
    @SerializedName("num_of_completed_items") val numOfCompletedItems: Int,
    @SerializedName("date") val date: String
)
