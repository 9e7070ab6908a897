/*
 * Shows the global notification settings as a list with one switch row per item. Each holder gets
 * the same switch callback, and it reports the row position and new checked state. The diff
 * callback treats two items as the same row only when they are equal. It treats their contents as
 * unchanged when their notification element codes match.
 */
package com.sylelor.team.more.notificationsettings.base.global

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.sylelor.team.R
import com.sylelor.team.databinding.ListItemNotificationSettingsGlobalBinding
import com.sylelor.team.more.notificationsettings.base.NotificationSettingsItem

class GlobalNotificationSettingsAdapter(
    private val onNotificationSwitchChanged: (position: Int, checked: Boolean) -> Unit
) : ListAdapter<NotificationSettingsItem, GlobalNotificationSettingsViewHolder>(object :
    DiffUtil.ItemCallback<NotificationSettingsItem>() {

    override fun areItemsTheSame(
        oldItem: NotificationSettingsItem,
        newItem: NotificationSettingsItem
    ): Boolean = oldItem == newItem

    override fun areContentsTheSame(
        oldItem: NotificationSettingsItem,
        newItem: NotificationSettingsItem
    ): Boolean = oldItem.notificationElement.code == newItem.notificationElement.code
}) {

    override fun onBindViewHolder(holder: GlobalNotificationSettingsViewHolder, position: Int) =
        holder.bind(getItem(position))

    // Inflates the row with attachToRoot set to false, because RecyclerView attaches the view
    // itself. Each holder gets the shared switch callback.
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): GlobalNotificationSettingsViewHolder {
        val binding: ListItemNotificationSettingsGlobalBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.list_item_notification_settings_global,
            parent,
            false
        )

        return GlobalNotificationSettingsViewHolder(binding, onNotificationSwitchChanged)
    }
}
