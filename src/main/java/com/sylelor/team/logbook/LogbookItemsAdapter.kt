/*
 * Binds logbook items to rows inflated from the daily issue layout. Each holder gets the click
 * callback, so a tap reports that row's type.
 */
package com.sylelor.team.logbook

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.sylelor.team.R
import com.sylelor.team.databinding.ListItemDailyIssueBinding

class LogbookItemsAdapter(
    private val onLogbookItemClickListener: (LogbookType) -> Unit
) : RecyclerView.Adapter<LogbookViewHolder>() {

    private var items: List<LogbookItem>? = null

    override fun getItemCount(): Int {
        // No items exist before the first setItems, so the list starts empty.
        return items?.size ?: 0
    }

    override fun onBindViewHolder(holder: LogbookViewHolder, position: Int) =
        holder.bind(items!![position])

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LogbookViewHolder {
        val binding = DataBindingUtil.inflate<ListItemDailyIssueBinding>(
            LayoutInflater.from(parent.context),
            R.layout.list_item_daily_issue,
            parent,
            false
        )
        return LogbookViewHolder(binding, onLogbookItemClickListener)
    }

    /**
     * The given list is kept by reference and not copied here.
     */
    fun setItems(logbookItems: List<LogbookItem>) {
        this.items = logbookItems
        // The whole list is replaced and redrawn, with no per-row diffing.
        notifyDataSetChanged()
    }
}
