/*
 * Shows a paged list of sickness requests, with an optional loading row at the end. When hasMore
 * is true, the count grows by one and the last position gets the loading view type. Binding that
 * row calls scrollListener, which acts as the hook for loading the next page. RequestItemCallback
 * diffs items by id for identity and by equality for content. setHasMore only stores the flag, so
 * the loading row appears or disappears when the adapter next recounts.
 */
package com.sylelor.team.requests.sickness

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.sylelor.team.R
import com.sylelor.team.databinding.ListItemSicknessRequestsBinding
import com.sylelor.team.requests.sickness.model.SicknessRequest

class SicknessRequestsAdapter(
    private val listener: RequestActionListener,
    private var hasMore: Boolean,
    private val scrollListener: () -> Unit
) : ListAdapter<SicknessRequest, RecyclerView.ViewHolder>(RequestItemCallback()) {

    override fun getItemCount(): Int {
        // For example, 10 requests with hasMore set give 11 rows, and position 10 is the loading
        // row.
        return if (hasMore) super.getItemCount() + 1 else super.getItemCount()
    }

    override fun getItemViewType(position: Int): Int {
        // super.getItemCount() is the size of the data, which is the index just past the last
        // request.
        return if (hasMore && position == super.getItemCount())
            VIEW_TYPE_LOADING
        else
            VIEW_TYPE_DATA
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            VIEW_TYPE_DATA -> (holder as SicknessRequestViewHolder).bind(getItem(position))
            // This runs each time the loading row is bound, so it can fire again when that row is
            // recycled and shown again.
            VIEW_TYPE_LOADING -> scrollListener()
            else -> (holder as SicknessRequestViewHolder).bind(getItem(position))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_LOADING -> {
                // The loading row has no data to bind, so a plain anonymous holder is enough.
                object : RecyclerView.ViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.list_item_loading, parent, false)
                ) {}
            }
            else -> {
                val binding = DataBindingUtil.inflate<ListItemSicknessRequestsBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.list_item_sickness_requests, parent, false
                )
                SicknessRequestViewHolder(binding, listener, parent.context)
            }
        }
    }

    fun setHasMore(hasMore: Boolean) {
        this.hasMore = hasMore
    }

    class RequestItemCallback : DiffUtil.ItemCallback<SicknessRequest>() {
        override fun areItemsTheSame(oldItem: SicknessRequest, newItem: SicknessRequest): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: SicknessRequest,
            newItem: SicknessRequest
        ): Boolean {
            // Uses the equals of SicknessRequest, so a changed row is rebound only if equals takes
            // the changed field into account.
            return oldItem == newItem
        }
    }

    companion object {
        private const val VIEW_TYPE_DATA = -101
        private const val VIEW_TYPE_LOADING = -100
    }
}
