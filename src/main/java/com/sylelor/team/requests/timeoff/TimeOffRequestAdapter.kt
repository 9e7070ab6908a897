/*
 * Shows time-off items in a RecyclerView and can append a loading row after the last item. Binding
 * that row calls onReachedTheEnd, so the list reports when the user has scrolled to the bottom.
 * Each item row is a TimeOffRequestViewHolder; a cancel tap marks the item selected, redraws it
 * and passes its requestId outward.
 */
package com.sylelor.team.requests.timeoff

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.sylelor.team.R
import com.sylelor.team.databinding.ListItemTimeOffBinding
import com.sylelor.team.di.net.team.model.EmployeeSideNameDisplayMode
import com.sylelor.team.requests.timeoff.model.TimeOffItem

/**
 * View type IDs; only their being different matters, since getItemViewType and onCreateViewHolder
 * compare against them.
 */
private const val ITEM_VIEW = 2
private const val FOOTER_VIEW = 1

class TimeOffRequestAdapter constructor(
    private val isExternalMode: Boolean,
    private val employeeSideNameDisplayMode: EmployeeSideNameDisplayMode,
    private val onReachedTheEnd: () -> Unit,
    private val onCancelRequestClicked: (Any) -> Unit
) :
    ListAdapter<TimeOffItem, RecyclerView.ViewHolder>(RequestItemCallback()) {

    /**
     * Only toggled by setShowLoadingFooter; it changes the reported count and the type of the last
     * position.
     */
    private var showLoadingFooter: Boolean = false

    /**
     * With 10 items and the footer on, the count is 11 and position 10 is the footer.
     */
    override fun getItemCount(): Int {
        return when {
            showLoadingFooter -> super.getItemCount() + 1
            else -> super.getItemCount()
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when {
            // The footer sits at the index just past the real items, which equals the list size.
            showLoadingFooter && position == super.getItemCount() -> FOOTER_VIEW
            else -> ITEM_VIEW
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            // The footer has nothing to display, so binding it only signals that the end was
            // reached; this happens every time it is bound.
            FOOTER_VIEW -> onReachedTheEnd()
            ITEM_VIEW -> (holder as TimeOffRequestViewHolder).bind(
                getItem(position),
                employeeSideNameDisplayMode
            )
            else -> return
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val viewHolder: RecyclerView.ViewHolder
        if (viewType == FOOTER_VIEW) {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.list_item_loader, parent, false)
            // The loader row needs no binding logic, so a bare anonymous holder is enough.
            viewHolder = object : RecyclerView.ViewHolder(view) {}
        } else {
            val binding = DataBindingUtil.inflate<ListItemTimeOffBinding>(
                LayoutInflater.from(parent.context),
                R.layout.list_item_time_off,
                parent,
                false
            )
            // The holder reports its adapter position at click time; the item at that position is
            // looked up, marked selected and rebound so its new state shows, then its requestId
            // goes to the caller.
            viewHolder = TimeOffRequestViewHolder(binding, isExternalMode) { position ->
                with(getItem(position)) {
                    isSelected = true
                    notifyItemChanged(position)
                    onCancelRequestClicked(requestId)
                }
            }
        }
        return viewHolder
    }

    /**
     * Stores the flag only; getItemCount and getItemViewType read it on their next call.
     */
    fun setShowLoadingFooter(show: Boolean) {
        showLoadingFooter = show
    }

    class RequestItemCallback : DiffUtil.ItemCallback<TimeOffItem>() {

        /**
         * Identity here is full equality of the two TimeOffItem objects, while content equality
         * below compares only requestId.
         */
        override fun areItemsTheSame(oldItem: TimeOffItem, newItem: TimeOffItem): Boolean {
            return oldItem == newItem
        }

        // TODO: Add more meaningful check for content equality
        override fun areContentsTheSame(oldItem: TimeOffItem, newItem: TimeOffItem): Boolean {
            return oldItem.requestId == newItem.requestId
        }
    }
}
