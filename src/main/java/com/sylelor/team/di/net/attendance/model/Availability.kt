/*
 * Holds one availability entry as Gson reads it from JSON. Snake_case keys map onto Kotlin
 * properties, and the entry nests the week, type, status and user models.
 */
package com.sylelor.team.di.net.attendance.model

import com.google.gson.annotations.SerializedName

data class Availability(
        @SerializedName("id") val id: Long,
        @SerializedName("reason") val reason: String? = null,
        @SerializedName("start_date") val startDate: String,
        @SerializedName("end_date") val endDate: String?,
        @SerializedName("type") val availabilityType: AvailabilityType,
        @SerializedName("weeks") val weeks: List<AvailabilityWeek>,
        @SerializedName("status") val status: AvailabilityStatus,
        @SerializedName("brand_id") val brandId: Long,
        @SerializedName("seen") val isSeen: Boolean,
        val isMarkedSeen: Boolean,
        @SerializedName("created_by_user") val createdByUser: RequestUser?,
        @SerializedName("employer") val employer: RequestUser?,
        @SerializedName("submitted_on") val submittedOn: String,
        @SerializedName("last_updated") val lastUpdated: String,
        @SerializedName("is_running") val isRunning: Boolean,
        @SerializedName("rejection_reason") val rejectionReason: String? = null
)
