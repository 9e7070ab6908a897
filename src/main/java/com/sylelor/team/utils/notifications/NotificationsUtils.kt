/*
 * Wraps NotificationManagerCompat to register channels and read the app's notification switch, and
 * opens the app's page in the system notification settings.
 */
package com.sylelor.team.utils.notifications

import android.content.Context
import android.content.Intent
import android.provider.Settings
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationManagerCompat

/**
 * Holds no state; each method builds its NotificationManagerCompat or intent from the context it
 * is given.
 */
object NotificationsUtils {
    /** Registers the channel; registering an existing one only updates its name. */
    @JvmStatic
    fun createNotificationChannel(context: Context, channel: AppNotificationChannel) =
        NotificationManagerCompat.from(context).createNotificationChannel(
            NotificationChannelCompat.Builder(channel.code, channel.importance).setName(channel.name).build()
        )

    /**
     * Reads the app-level switch through NotificationManagerCompat; the state of single channels
     * is not looked at here.
     */
    @JvmStatic
    fun areNotificationsEnabled(context: Context) = NotificationManagerCompat.from(context).areNotificationsEnabled()

    /** Opens the system notification settings of this app. */
    @JvmStatic
    fun openNotificationSettings(context: Context) = context.startActivity(
        Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
            .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    )
}
