/*
 * Binds an expandable section header, showing its title with a minus icon when open or a plus icon
 * when closed.
 */
package com.sylelor.team.more.notificationsettings.base.expandable

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.sylelor.team.R
import com.sylelor.team.databinding.ListItemNotificationSettingsHeaderBinding

class NotificationSettingHeaderViewHolder(
    private val binding: ListItemNotificationSettingsHeaderBinding,
    onParentClicked: (position: Int) -> Unit
) :
    RecyclerView.ViewHolder(binding.root) {

    init {
        // Clicks report bindingAdapterPosition, which can be NO_POSITION while the row is being
        // removed; the adapter's callback filters that out.
        binding.root.setOnClickListener {
            onParentClicked.invoke(bindingAdapterPosition)
        }
    }

    fun bind(expanded: Boolean, title: String) {
        binding.titleText.text = title
        val iconId = if (expanded) {
            R.drawable.ic_notifications_minus_blue
        } else R.drawable.ic_notifications_plus_blue
        binding.iconView.setImageDrawable(ContextCompat.getDrawable(itemView.context, iconId))
    }
}
