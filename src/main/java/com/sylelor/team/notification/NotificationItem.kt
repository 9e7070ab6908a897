/*
 * Wraps a notification-hub Notification for display, adding a parsed publish date and status
 * checks. fromNotification copies each field one to one. Only status is mutable, so a
 * notification's state can change in place while the other fields stay fixed.
 */
package com.sylelor.team.notification

import com.sylelor.team.di.net.notificationhub.models.Avatar
import com.sylelor.team.di.net.notificationhub.models.Category
import com.sylelor.team.di.net.notificationhub.models.Content
import com.sylelor.team.di.net.notificationhub.models.Notification
import com.sylelor.team.di.net.notificationhub.models.NotificationStatus
import com.sylelor.team.di.net.notificationhub.models.PayloadData
import com.sylelor.team.utils.DatesUtil
import java.util.Date

data class NotificationItem(
    val id: Long,
    val brandId: Long,

    val contextValue: String?,
    var status: NotificationStatus,
    val content: Content,
    val payloadData: PayloadData?,
    val avatar: Avatar?,
    val category: Category?,
    val publishedOn: String,
    val isMobileReadOnly: Boolean,
) {

    /**
     * Re-parsed on every access, reading publishedOn as "yyyy-MM-dd'T'HH:mm:ss" in UTC.
     */
    val publishedDate: Date
        get() = DatesUtil.parseDateInTimeZone(publishedOn,
            "yyyy-MM-dd'T'HH:mm:ss", "UTC")

    /**
     * True when the parsed publish date falls on the current day, as decided by DatesUtil.
     */
    val isRecent: Boolean get() = DatesUtil.isSameDayAsToday(publishedDate)

    /**
     * Identity comparison works here because each enum constant has a single instance; any status
     * other than CLICKED, including UNREAD, counts as not clicked.
     */
    val isNotClicked get() = status !== NotificationStatus.CLICKED

    val isUnread get() = status === NotificationStatus.UNREAD

    companion object {
        /**
         * Copies the network model field by field, keeping the same status instance.
         */
        fun fromNotification(notification: Notification) = NotificationItem(
            id = notification.id,
            brandId = notification.brandId,
            contextValue = notification.contextValue,
            status = notification.status,
            content = notification.content,
            payloadData = notification.payloadData,
            avatar = notification.avatar,
            category = notification.category,
            publishedOn = notification.publishedOn,
            isMobileReadOnly = notification.isMobileReadOnly
        )
    }
}
