/*
 * Shows expandable notification settings in a RecyclerView. submitList flattens the headers, plus
 * the sub items of expanded headers, into one list. getItemViewType picks a header, switch or
 * options-list row for each entry, and onCreateViewHolder wires each holder's clicks back to the
 * constructor callbacks. Switch and header holders report a position, which the adapter turns into
 * the item it currently shows, while the options-list holder hands over its bound setting
 * directly. Expanding a header means building a list with a changed expanded flag and submitting
 * it again.
 */
package com.sylelor.team.more.notificationsettings.base.expandable

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.sylelor.team.databinding.ListItemNotificationSettingsHeaderBinding
import com.sylelor.team.databinding.ListItemSingleNotificationSettingBinding
import com.sylelor.team.databinding.ListItemSingleNotificationSettingListBinding
import com.sylelor.team.di.net.teamlive.model.NotificationSettingFieldType
import com.sylelor.team.more.notificationsettings.base.NotificationSettingsItem

class ExpandableNotificationsListAdapter(
    private val onNotificationSwitchChanged: (
        item: ExpandableNotificationSettingItem,
        checked: Boolean
    ) -> Unit,
    private val onParentClicked: (item: ExpandableNotificationSettingItem) -> Unit,
    private val onItemWithOptionsListClicked: (item: NotificationSettingsItem) -> Unit,
) :
    ListAdapter<ExpandableNotificationSettingItem, RecyclerView.ViewHolder>(
        object : DiffUtil.ItemCallback<ExpandableNotificationSettingItem>() {
            /**
             * Rows match by id, so a header keeps its identity while it toggles open or closed.
             */
            override fun areItemsTheSame(
                oldItem: ExpandableNotificationSettingItem,
                newItem: ExpandableNotificationSettingItem
            ): Boolean =
                oldItem.id == newItem.id

            /**
             * Data class equality compares every field, subItems included, so a changed expanded
             * flag rebinds the header and swaps its icon.
             */
            override fun areContentsTheSame(
                oldItem: ExpandableNotificationSettingItem,
                newItem: ExpandableNotificationSettingItem
            ): Boolean =
                oldItem == newItem
        }) {

    private val items = mutableListOf<ExpandableNotificationSettingItem>()

    // A null parentId marks a header; among leaves, only a BOOLEAN setting gets a switch row, and
    // anything else, including a null type, falls to the options-list row.
    override fun getItemViewType(position: Int): Int {
        return when {
            getItem(position).parentId == null -> HEADER
            getItem(position).item?.type == NotificationSettingFieldType.BOOLEAN -> ITEM
            else -> ITEM_WITH_OPTIONS_LIST
        }
    }

    // Keeps only the headers; an expanded header is followed by its sub items
    override fun submitList(list: List<ExpandableNotificationSettingItem>?) {
        val newList = mutableListOf<ExpandableNotificationSettingItem>()
        val safeList = list ?: emptyList()
        // Entries with a parentId in the input are dropped; sub items enter only through an
        // expanded header, so [H1 expanded with a, b; H2 collapsed with c; a] becomes [H1, a, b,
        // H2].
        val headers = safeList.filter { it.parentId == null }
        headers.forEach { item ->
            if (item.expanded) {
                newList.add(item)
                val subItems = item.subItems ?: emptyList()
                newList.addAll(subItems)
            } else {
                newList.add(item)
            }
        }
        // This copy is refreshed before handing the same list to the diff.
        items.clear()
        items.addAll(newList)
        super.submitList(newList)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is NotificationSettingHeaderViewHolder -> {
                val expanded = getItem(position).expanded
                val title = getItem(position).parentTitle
                holder.bind(expanded, title ?: "")
            }
            is SingleNotificationSettingViewHolder -> holder.bind(getItem(position).item!!)
            is SingleNotificationSettingWithListViewHolder -> holder.bind(getItem(position).item!!)
        }
    }

    // Unknown view types throw, so each value returned by getItemViewType needs a branch here.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder
        when (viewType) {
            HEADER -> {
                val binding = ListItemNotificationSettingsHeaderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                // Like the switch row, this skips NO_POSITION and reads the list the adapter shows.
                holder = NotificationSettingHeaderViewHolder(binding) { position ->
                    if (position != RecyclerView.NO_POSITION) {
                        onParentClicked.invoke(getItem(position))
                    }
                }
            }
            ITEM -> {
                val binding = ListItemSingleNotificationSettingBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                holder =
                    SingleNotificationSettingViewHolder(binding) { position, checked ->
                        if (position != RecyclerView.NO_POSITION) {
                            // The position is resolved at click time, so the callback gets the
                            // entry shown there now, not the one bound earlier.
                            onNotificationSwitchChanged.invoke(getItem(position), checked)
                        }
                    }
            }
            ITEM_WITH_OPTIONS_LIST -> {
                val binding = ListItemSingleNotificationSettingListBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                // This holder takes the callback as is, since it passes its own bound setting
                // rather than a position.
                holder = SingleNotificationSettingWithListViewHolder(
                    binding,
                    onItemWithOptionsListClicked
                )
            }
            else -> throw IllegalArgumentException("Undefined view type!")
        }
        return holder
    }

    companion object
}
