/*
 * Gives read access to a notification type and status, either possibly null.
 */
package com.sylelor.team.di.notification

interface NotificationManager {
    fun getType(): String?
    fun getStatus(): String?
}
