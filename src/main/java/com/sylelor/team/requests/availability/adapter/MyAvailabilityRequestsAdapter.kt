/*
 * Shows IntervalItem rows in a RecyclerView with sticky day headers. Submitted lists are diffed
 * through the callback below: rows are matched by id, then compared by equality to decide whether
 * to rebind. getHeaderId groups adjacent rows by their day's ordinal. The header holder is bound
 * with the item at the group's first position and renders that item's day. Both holder types are
 * inflated from data-binding layouts and bound from getItem.
 */
package com.sylelor.team.requests.availability.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.sylelor.team.R
import com.sylelor.team.databinding.ListItemDateHeaderBinding
import com.sylelor.team.databinding.ListItemMyAvailabilityDayIntervalBinding
import com.sylelor.team.requests.availability.model.IntervalItem
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter

class MyAvailabilityRequestsAdapter : ListAdapter<IntervalItem, MyAvailabilityRequestsViewHolder>(
    object : DiffUtil.ItemCallback<IntervalItem>() {
        override fun areItemsTheSame(oldItem: IntervalItem, newItem: IntervalItem): Boolean {
            // Matching on id lets DiffUtil treat an edited row as a change or move instead of a
            // removal plus an insertion.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: IntervalItem, newItem: IntervalItem): Boolean {
            // Relies on IntervalItem's equals; a false result makes the row rebind.
            return oldItem == newItem
        }
    }
),
    StickyRecyclerHeadersAdapter<RequestDateHeaderViewHolder> {

    // Rows whose day has the same ordinal share one header. A null day falls back to 0, the same
    // id as the ordinal-0 day, so adjacent rows of both kinds merge under one header.
    override fun getHeaderId(position: Int): Long = getItem(position).day?.ordinal?.toLong() ?: 0L

    override fun onBindHeaderViewHolder(holder: RequestDateHeaderViewHolder?, position: Int) {
        // The library passes a nullable holder, so nothing is bound when it is null.
        holder?.bind(getItem(position))
    }

    override fun onBindViewHolder(holder: MyAvailabilityRequestsViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateHeaderViewHolder(parent: ViewGroup?): RequestDateHeaderViewHolder {
        val binding = DataBindingUtil.inflate<ListItemDateHeaderBinding>(
            LayoutInflater.from(parent?.context),
            R.layout.list_item_date_header,
            parent,
            false
        )

        return RequestDateHeaderViewHolder(binding)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MyAvailabilityRequestsViewHolder {
        val binding = DataBindingUtil.inflate<ListItemMyAvailabilityDayIntervalBinding>(
            LayoutInflater.from(parent.context),
            R.layout.list_item_my_availability_day_interval,
            parent,
            false
        )

        return MyAvailabilityRequestsViewHolder(binding)
    }
}
