/*
 * Supplies a list with one static warning row that a caller shows or hides through setEnabled. The
 * adapter reports zero or one item to match that flag.
 */
package com.sylelor.team.more.notificationsettings.base.warning

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.sylelor.team.R
import com.sylelor.team.databinding.ListItemNotificationSettingsWarningBinding

class NotificationSettingsWarningAdapter : RecyclerView.Adapter<NotificationSettingsWarningViewHolder>() {

    /**
     * Starts true, so the row is visible until a caller turns it off.
     */
    private var enabled: Boolean = true

    /**
     * Only an actual change calls notifyDataSetChanged, so repeating the same value (as onResume
     * may do each time) does not redraw the list.
     */
    fun setEnabled(enabled: Boolean) {
        if (this.enabled != enabled) {
            this.enabled = enabled
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): NotificationSettingsWarningViewHolder {
        val binding =
            DataBindingUtil.inflate<ListItemNotificationSettingsWarningBinding>(
                LayoutInflater.from(parent.context),
                R.layout.list_item_notification_settings_warning,
                parent,
                false
            )
        return NotificationSettingsWarningViewHolder(binding)
    }

    /**
     * false gives 0 items and true gives 1, so a bound position is only ever 0.
     */
    override fun getItemCount(): Int {
        return when (enabled) {
            false -> 0
            else -> 1
        }
    }

    /**
     * There is nothing to bind. The row's content comes from its layout, and its click is wired
     * once in the view holder's constructor.
     */
    override fun onBindViewHolder(holder: NotificationSettingsWarningViewHolder, position: Int) {
        /* no-op */
    }
}
