/*
 * Row holder for request types that shows a name, count and icon, and reports each tap with the
 * last bound type.
 */
package com.sylelor.team.requests

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.sylelor.team.databinding.ListItemDailyIssueBinding

class RequestViewHolder(
    private val binding: ListItemDailyIssueBinding,
    private val onRequestTypeClicked: (RequestType) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Set by bind. A tap before the first bind would throw, because the property is still
     * uninitialized.
     */
    private lateinit var requestType: RequestType

    init {
        // Registered only once. It reads the current field, so a recycled holder reports its
        // newest type.
        binding.root.setOnClickListener {
            onRequestTypeClicked(requestType)
        }
    }

    fun bind(item: RequestItem) {
        requestType = item.type
        binding.subtitle = binding.root.context.getString(item.type.nameRes)
        binding.totalCount = item.counts
        binding.icon = ResourcesCompat.getDrawable(binding.root.context.resources, item.type.iconRes, null)
    }
}
