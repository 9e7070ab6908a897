/*
 * Gson model of a checklist summary whose status is recomputed from its two item counts on every
 * read.
 */
package com.sylelor.team.di.net.logbook.checklists.model

import com.google.gson.annotations.SerializedName
import com.sylelor.team.logbook.TaskStatus

data class CheckList(
    @SerializedName("id") val id: Long,
    @SerializedName("title") val title: String,
    @SerializedName("date") val date: String,
    @SerializedName("start_time") val startTime: String?,
    @SerializedName("end_time") val endTime: String?,
    @SerializedName("num_of_created_items") val numOfCreatedItems: Int,
    @SerializedName("num_of_completed_items") val numOfCompletedItems: Int,
    @SerializedName("order") val order: Long
) {
    // Same rule as TaskItem.getStatus: from item counts only.
    val taskStatus: TaskStatus
        get() = when {
            // Checked first, so a checklist with no items (0 == 0) counts as COMPLETED, not
            // NOT_STARTED.
            numOfCompletedItems == numOfCreatedItems -> TaskStatus.COMPLETED
            // For example, 2 of 5 done gives IN_PROGRESS; 0 of 5 falls through to NOT_STARTED.
            numOfCompletedItems > 0 -> TaskStatus.IN_PROGRESS
            else -> TaskStatus.NOT_STARTED
        }
}
