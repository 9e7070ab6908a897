/*
 * Models one row of an expandable settings list: a header carries a title, its expanded flag and
 * its sub items, while a leaf carries a setting and its parent's id. The two factories fill the
 * unused fields with null, so a null parentId is what marks a header.
 */
package com.sylelor.team.more.notificationsettings.base.expandable

import com.sylelor.team.more.notificationsettings.base.NotificationSettingsItem

data class ExpandableNotificationSettingItem(
    val id: Long,
    val item: NotificationSettingsItem?,
    val parentTitle: String?,
    val parentId: Long?,
    val expanded: Boolean,
    val subItems: List<ExpandableNotificationSettingItem>?,
) {
    companion object {

        /**
         * Leaves start collapsed and never hold sub items.
         */
        fun createItem(
            item: NotificationSettingsItem,
            id: Long,
            parentId: Long
        ) =
            ExpandableNotificationSettingItem(
                id,
                item,
                null,
                parentId,
                false,
                null
            )

        fun createHeader(
            id: Long,
            title: String,
            subItems: List<ExpandableNotificationSettingItem>,
            expanded: Boolean
        ) =
            ExpandableNotificationSettingItem(
                id,
                null,
                title,
                null,
                expanded,
                subItems,
            )
    }
}
