/*
 * Supplies rows for the request category list. Each row is inflated from a data-binding layout and
 * bound by RequestViewHolder, which also receives the click callback. ListAdapter diffs every
 * submitted list using the callback below, so only changed rows are rebound.
 */
package com.sylelor.team.requests

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.sylelor.team.R
import com.sylelor.team.databinding.ListItemDailyIssueBinding

class RequestsItemsAdapter(
    private val requestTypeCallback: (RequestType) -> Unit
) : ListAdapter<RequestItem, RequestViewHolder>(object : DiffUtil.ItemCallback<RequestItem>() {
    /**
     * Rows match by the ordinal of their type, so two items with the same type are treated as the
     * same row.
     */
    override fun areItemsTheSame(oldItem: RequestItem, newItem: RequestItem) =
        oldItem.type.ordinal == newItem.type.ordinal

    /**
     * Relies on RequestItem's equals to decide whether a matched row must be rebound.
     */
    override fun areContentsTheSame(oldItem: RequestItem, newItem: RequestItem) =
        oldItem == newItem

}) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RequestViewHolder {
        val binding: ListItemDailyIssueBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.list_item_daily_issue,
            parent,
            false
        )
        // Every holder gets the same callback that the fragment passed in.
        return RequestViewHolder(binding, requestTypeCallback)
    }

    override fun onBindViewHolder(holder: RequestViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }
}
