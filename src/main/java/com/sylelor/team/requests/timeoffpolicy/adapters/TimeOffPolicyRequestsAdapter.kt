/*
 * Shows requests in a list that can end in a loading row for paging. While hasMore is true, one
 * row is added after the items; binding that row calls onReachedTheEnd so the caller can load
 * more. Items are diffed by id for identity and by equality for content.
 */
package com.sylelor.team.requests.timeoffpolicy.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.sylelor.team.R
import com.sylelor.team.absence.model.Request
import com.sylelor.team.databinding.ListItemTimeOffPolicyRequestBinding

class TimeOffPolicyRequestsAdapter(
    private val onItemClick: (request: Request) -> Unit,
    var hasMore: Boolean,
    private val onReachedTheEnd: () -> Unit,
) : ListAdapter<Request, RecyclerView.ViewHolder>(RequestItemCallback()) {

    /**
     * The extra row is the loading indicator and is not part of the submitted list.
     */
    override fun getItemCount(): Int {
        return if (hasMore) super.getItemCount() + 1 else super.getItemCount()
    }

    override fun getItemViewType(position: Int): Int {
        // super.getItemCount() is the item count, so the loading row sits at the index just after
        // the last item.
        if (hasMore && position == super.getItemCount()) {
            return VIEW_TYPE_LOADING
        } else {
            return VIEW_TYPE;
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewType = getItemViewType(position)

        when (viewType) {
            VIEW_TYPE -> {
                val viewHolder = holder as TimeOffPolicyRequestViewHolder
                viewHolder.bind(getItem(position))
            }

            VIEW_TYPE_LOADING -> {
                // This runs each time the loading row is bound, so the callback can fire again
                // while one load is still in progress.
                onReachedTheEnd()
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_LOADING -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.view_loading_indicator, parent, false)
                // The loading row needs no binding logic, so an empty anonymous holder is enough.
                object : RecyclerView.ViewHolder(view) {}
            }

            else -> {
                val inflater = LayoutInflater.from(parent.context)
                // Each new holder gets the same onItemClick callback.
                val binding : ListItemTimeOffPolicyRequestBinding = DataBindingUtil.inflate(inflater, R.layout.list_item_time_off_policy_request, parent, false)
                TimeOffPolicyRequestViewHolder(binding, onItemClick)
            }
        }
    }

    class RequestItemCallback : DiffUtil.ItemCallback<Request>() {

        override fun areItemsTheSame(oldItem: Request, newItem: Request): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: Request, newItem: Request): Boolean {
            return oldItem == newItem
        }
    }

    /**
     * A Kotlin var already creates a JVM setter named setHasMore, so this method takes a different
     * JVM name to avoid a clashing signature.
     */
    @JvmName("updateHasMore")
    fun setHasMore(hasMore: Boolean){
        this.hasMore = hasMore
    }

    companion object {
        /**
         * Both view types are negative constants, and getItemViewType returns only these two
         * values.
         */
        private const val VIEW_TYPE_LOADING = -100
        private const val VIEW_TYPE = -101
    }
}
