/*
 * Holds the warning row. A tap anywhere on it records the disabled-warning event and opens the
 * system notification settings from the row's own context.
 */
package com.sylelor.team.more.notificationsettings.base.warning

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.sylelor.team.databinding.ListItemNotificationSettingsWarningBinding
import com.sylelor.team.di.brasario.BrasaRioManager
import com.sylelor.team.di.brasario.BrasaRioXEvent
import com.sylelor.team.utils.notifications.NotificationsUtils

class NotificationSettingsWarningViewHolder(
    binding: ListItemNotificationSettingsWarningBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * The listener is registered once per holder rather than per bind, since the adapter's bind
     * does nothing.
     */
    init {
        itemView.setOnClickListener(::onItemClick)
    }

    private fun onItemClick(view: View) {
        BrasaRioManager
            .manager
            .trackEvent(BrasaRioXEvent.PUSH_NOTIFICATIONS_SETTINGS_NOTIFICATION_DISABLED_WARNING)
        NotificationsUtils.openNotificationSettings(itemView.context)
    }
}
