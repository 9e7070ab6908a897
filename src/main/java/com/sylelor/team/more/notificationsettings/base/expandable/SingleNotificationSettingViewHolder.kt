/*
 * Binds a switch setting row and reports a tap anywhere on the row as a request for the opposite
 * of the switch's shown state.
 */
package com.sylelor.team.more.notificationsettings.base.expandable

import androidx.recyclerview.widget.RecyclerView
import com.sylelor.team.databinding.ListItemSingleNotificationSettingBinding
import com.sylelor.team.more.notificationsettings.base.NotificationSettingsItem

class SingleNotificationSettingViewHolder(
    private val binding: ListItemSingleNotificationSettingBinding,
    private val onNotificationSwitchChanged: (
        position: Int,
        checked: Boolean
    ) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    private lateinit var notificationItem: NotificationSettingsItem

    init {
        binding.rootLayout.setOnClickListener {
            // Taps are ignored while loading; this listener never flips the switch, which only
            // follows item.checked on bind.
            if (notificationItem.loading) return@setOnClickListener
            onNotificationSwitchChanged.invoke(
                bindingAdapterPosition,
                !binding.switchControl.isChecked
            )
        }
    }

    fun bind(item: NotificationSettingsItem) {
        notificationItem = item
        binding.item = item
        binding.switchControl.isChecked = item.checked
        // Skips the toggle animation so a recycled row shows its new state at once.
        binding.switchControl.jumpDrawablesToCurrentState()
    }
}
