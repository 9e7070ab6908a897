/*
 * Fixed notification channels, each pairing a channel id with a string resource for its shown name
 * and an importance level.
 */
package com.sylelor.team.utils.notifications

import androidx.annotation.StringRes
import androidx.core.app.NotificationManagerCompat
import com.sylelor.team.R

/** The channels the app always has. */
enum class FixedNotificationChannel(val code: String, @StringRes val nameRes: Int, val importance: Int) {
    ALL("all", R.string.app_name, NotificationManagerCompat.IMPORTANCE_HIGH)
}
