/*
 * Holds one notification setting as a parcelable row, pairing the server element with its group's
 * category code, title and description, plus the field type and current value. fromNotification
 * reads only the element's first field: a boolean field fills checked, a list field fills
 * selectedOption, and loading always starts false.
 */
package com.sylelor.team.more.notificationsettings.base

import android.os.Parcelable
import com.sylelor.team.di.net.teamlive.model.NotificationSettingElement
import com.sylelor.team.di.net.teamlive.model.NotificationSettingFieldOption
import com.sylelor.team.di.net.teamlive.model.NotificationSettingFieldType
import com.sylelor.team.di.net.teamlive.model.NotificationSettingsGroup
import kotlinx.parcelize.Parcelize

@Parcelize
data class NotificationSettingsItem(
    val notificationElement: NotificationSettingElement,
    val categoryCode: String,
    val categoryTitle: String?,
    val categoryDescription: String?,
    val type: NotificationSettingFieldType,
    val selectedOption: NotificationSettingFieldOption? = null,
    val checked: Boolean = false,
    val loading: Boolean = false
) : Parcelable {
    companion object {
        // Builds an item from the notification's first field; null when there is no typed field.
        fun fromNotification(
            group: NotificationSettingsGroup,
            notification: NotificationSettingElement
        ): NotificationSettingsItem? {
            val field = notification.fields.firstOrNull() ?: return null
            val type = field.type ?: return null
            // The when has no else branch, so adding a NotificationSettingFieldType value stops
            // this from compiling until a branch for it is written.
            return when (type) {
                NotificationSettingFieldType.BOOLEAN -> NotificationSettingsItem(
                    notification,
                    group.categoryCode,
                    group.title,
                    group.description,
                    type,
                    checked = field.value as Boolean
                )
                NotificationSettingFieldType.LIST -> NotificationSettingsItem(
                    notification,
                    group.categoryCode,
                    group.title,
                    group.description,
                    type,
                    field.getSelectedOption()
                )
            }
        }
    }
}
