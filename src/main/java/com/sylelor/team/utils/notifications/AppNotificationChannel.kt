package com.sylelor.team.utils.notifications

/** A notification channel ready to be registered: id, user-visible name and importance. */
data class AppNotificationChannel(
    val code: String,
    val name: String,
    val importance: Int
)
