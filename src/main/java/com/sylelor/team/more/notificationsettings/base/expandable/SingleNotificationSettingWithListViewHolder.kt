/*
 * Binds a non-switch setting row and hands the setting last bound to the callback when its content
 * area is tapped.
 */
package com.sylelor.team.more.notificationsettings.base.expandable

import androidx.recyclerview.widget.RecyclerView
import com.sylelor.team.databinding.ListItemSingleNotificationSettingListBinding
import com.sylelor.team.more.notificationsettings.base.NotificationSettingsItem

class SingleNotificationSettingWithListViewHolder(
    private val binding: ListItemSingleNotificationSettingListBinding,
    private val onItemWithOptionsListClicked: (item: NotificationSettingsItem) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    private lateinit var notificationItem: NotificationSettingsItem

    init {
        binding.contentLayout.setOnClickListener {
            // Taps are ignored while the setting is loading, matching the switch row.
            if (notificationItem.loading) return@setOnClickListener
            onItemWithOptionsListClicked.invoke(notificationItem)
        }
    }

    fun bind(item: NotificationSettingsItem) {
        // The click listener reads this field, so bind must run before any tap is handled.
        notificationItem = item
        binding.item = item
    }
}
