/*
 * Builds the ongoing notification shown while attachments upload. Each call to createNotification
 * first makes sure the upload channel exists, then builds a notification on that channel with the
 * given title. The notification has maximum priority, cannot be dismissed and is publicly visible.
 * The class is an app-wide singleton injected with the application context.
 */
package com.sylelor.team.di.commshub.notifications

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.graphics.BitmapFactory
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CommshubNotificationsManager @Inject constructor(@ApplicationContext private val context: Context) {
    private fun ensureNotificationChannel() {
        // Notification channels exist only from API 26; on older versions, the priority set on the
        // builder applies instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                UPLOAD_CHANNEL_ID,
                "Commshub Uploads",
                NotificationManager.IMPORTANCE_HIGH
            ).apply {
                description = "Notifications for uploading attachments"
            }

            // Creating a channel whose id already exists does not add a second one, so this can
            // run before every notification.
            val manager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
            manager?.createNotificationChannel(channel)
        }
    }

    fun createNotification(title: String): Notification {
        ensureNotificationChannel()

        return NotificationCompat.Builder(context, UPLOAD_CHANNEL_ID)
            .setSmallIcon(com.sylelor.team.R.drawable.ic_cloud_upload)
            .setColor(ContextCompat.getColor(context, com.sylelor.team.R.color.new_teal))
            .setLargeIcon(
                BitmapFactory.decodeResource(
                    context.resources,
                    com.sylelor.team.R.mipmap.ic_launcher_round
                )
            )
            .setContentTitle(title)
            .setPriority(NotificationCompat.PRIORITY_MAX)
            .setOngoing(true)
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .build()
    }

    companion object {
        private const val UPLOAD_CHANNEL_ID = "comms_hub_channel"
    }
}
