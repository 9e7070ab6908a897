/*
 * Gathers per-feature badge counts from one JSON response into a single object that Gson fills
 * using the snake_case key in each annotation. Each section has its own type, a bare Int or a
 * list, and all fourteen properties are nullable. A section missing from the payload therefore
 * stays null, so callers must check before reading its counts.
 */
package com.sylelor.team.di.gateway.models

import com.google.gson.annotations.SerializedName
import com.sylelor.team.di.net.attendance.model.AttendanceCount
import com.sylelor.team.di.net.attendance.model.AvailabilityCountsResponse
import com.sylelor.team.di.net.commshub.models.UnreadMessagesCountResponse
import com.sylelor.team.di.net.logbook.model.LogbookCountResponse
import com.sylelor.team.models.ScheduleBadge

/**
 * Several sections share AttendanceCount: absences arrives as a list, while time_offs,
 * time_off_policy and sickness each hold a single value.
 */
data class NotificationStatistics(
    @SerializedName("schedule")
    val schedule: List<ScheduleBadge>?,
    @SerializedName("comms_hub")
    val commsHub: UnreadMessagesCountResponse?,
    @SerializedName("logbook")
    val logbook: LogbookCountResponse?,
    @SerializedName("availabilities")
    val availabilities: AvailabilityCountsResponse?,
    @SerializedName("absences")
    val absences: List<AttendanceCount>?,
    @SerializedName("time_offs")
    val timeOffs: AttendanceCount?,
    @SerializedName("time_off_policy")
    val timeOffPolicy: AttendanceCount?,
    @SerializedName("sickness")
    val sickness: AttendanceCount?,
    @SerializedName("news_feeds_counts")
    val newsFeedsCounts: Int?,
    @SerializedName("good_faith_estimates")
    val goodFaithEstimates: GoodFaithEstimates?,
    @SerializedName("hr_actions")
    val hrActions: HrActions?,
    @SerializedName("performance_reviews")
    val performanceReviews: PerformanceReviews?,
    @SerializedName("in_app_notifications_center")
    val notificationCenter: NotificationsCenterCount?,
    @SerializedName("rewards_and_recognition")
    val rewardsAndRecognition: RewardsAndRecognitionStatsWrapper?
)
