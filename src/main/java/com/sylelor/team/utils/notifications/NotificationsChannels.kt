/*
 * Turns a fixed channel into a registrable AppNotificationChannel by resolving its name resource
 * against the given context.
 */
package com.sylelor.team.utils.notifications

import android.content.Context

object NotificationsChannels {
    @JvmStatic
    fun createChannel(context: Context, channel: FixedNotificationChannel) =
        AppNotificationChannel(channel.code, context.getString(channel.nameRes), channel.importance)
}
