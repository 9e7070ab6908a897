package com.sylelor.team.di.net.logbook.checklists.model

import com.google.gson.annotations.SerializedName

data class CheckList(
    @SerializedName("id") val id: Long,
    @SerializedName("title") val title: String,
    @SerializedName("date") val date: String,
    @SerializedName("start_time") val startTime: String?,
    @SerializedName("end_time") val endTime: String?,
    @SerializedName("num_of_created_items") val numOfCreatedItems: Int,
    @SerializedName("num_of_completed_items") val numOfCompletedItems: Int
)
