/*
 * Badge categories whose name strings are passed as the types filter of getNotificationStatistics.
 */
package com.sylelor.team.di.badges

enum class NotificationTypeQueryParam {
    SCHEDULE,
    COMMS_HUB,
    LOGBOOK,
    AVAILABILITIES,
    ABSENCES,
    TIME_OFF,
    CUSTOM_PTO,
    SICKNESS,
    NEWS_FEEDS,
    GFE_PENDING_DOCUMENTS,
    HR_ACTIONS,
    PMS,
    IN_APP_NOTIFICATIONS_CENTER,
    REWARDS_AND_RECOGNITION
}
