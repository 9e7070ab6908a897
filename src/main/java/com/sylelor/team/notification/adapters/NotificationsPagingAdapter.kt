/*
 * Shows paged notifications in a RecyclerView, grouped under sticky day headers. PagingDataAdapter
 * supplies the items and diffs pages by id and then by equality. getHeaderId turns each item's
 * published time into a local day number, so adjacent rows with the same number share one header,
 * and the header text is read from the same item through peek. A tap on a row calls the onClick
 * given to the constructor.
 */
package com.sylelor.team.notification.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.sylelor.team.R
import com.sylelor.team.databinding.ListItemNotificationBinding
import com.sylelor.team.databinding.NotificationsListStickyHeaderBinding
import com.sylelor.team.notification.NotificationItem
import com.sylelor.team.utils.DatesUtil
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter
import java.util.TimeZone
import java.util.concurrent.TimeUnit

/** Paged notifications under one sticky header per day ("Today" for the current day). */
class NotificationsPagingAdapter(
    private val onClick: (NotificationItem) -> Unit
) : PagingDataAdapter<NotificationItem, NotificationsPagingAdapter.NotificationViewHolder>(DIFF_CALLBACK),
    StickyRecyclerHeadersAdapter<NotificationsPagingAdapter.HeaderViewHolder> {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = NotificationViewHolder(
        DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.list_item_notification, parent, false)
    )

    override fun onBindViewHolder(holder: NotificationViewHolder, position: Int) {
        // getItem returns null for placeholders, which are left unbound; it also tells paging
        // which index was reached, which can trigger loading more.
        getItem(position)?.let(holder::bind)
    }

    override fun getHeaderId(position: Int): Long =
        peek(position)?.let {
            val time = it.publishedDate.time
            // Adding the default zone's offset at that instant before dividing makes days break at
            // local midnight; at UTC+2, 23:30 UTC is 01:30 local and counts toward the next day
            // number. Placeholder positions all share -1.
            TimeUnit.MILLISECONDS.toDays(time + TimeZone.getDefault().getOffset(time))
        } ?: -1L

    override fun onCreateHeaderViewHolder(parent: ViewGroup) = HeaderViewHolder(
        DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.notifications_list_sticky_header, parent, false)
    )

    override fun onBindHeaderViewHolder(holder: HeaderViewHolder, position: Int) {
        // Placeholder positions get no header text.
        val item = peek(position) ?: return
        // The label follows the item's isRecent flag, not the day number from getHeaderId.
        holder.binding.headerView.text = if (item.isRecent) {
            holder.itemView.context.getString(R.string.today)
        } else {
            DatesUtil.formatShortDate(item.publishedDate)
        }
    }

    inner class NotificationViewHolder(private val binding: ListItemNotificationBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: NotificationItem) {
            binding.setItem(item)
            binding.subtitleText.text = item.category?.name
            binding.timeText.text = DatesUtil.formatShortDateTime(item.publishedDate)
            // The listener is set on each bind because holders are recycled; it captures the item
            // of this bind.
            binding.root.setOnClickListener { onClick(item) }
            // Applies the binding changes now so the row has its final values before it is laid
            // out.
            binding.executePendingBindings()
        }
    }

    class HeaderViewHolder(val binding: NotificationsListStickyHeaderBinding) : RecyclerView.ViewHolder(binding.root)

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<NotificationItem>() {
            // Same id means the same notification, even if its fields changed.
            override fun areItemsTheSame(oldItem: NotificationItem, newItem: NotificationItem) = oldItem.id == newItem.id

            // Compares with NotificationItem's equals; a difference triggers a rebind of the row.
            override fun areContentsTheSame(oldItem: NotificationItem, newItem: NotificationItem) = oldItem == newItem
        }
    }
}
