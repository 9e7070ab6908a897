/*
 * Shows absence requests in a RecyclerView list, diffed by request id and equality, and while more
 * pages exist adds one footer row after the last request. Binding that footer calls
 * onReachedTheEnd, which lets the owner fetch the next page. setHasMore only stores the flag, and
 * getItemCount and getItemViewType read it to decide whether the footer row exists.
 */
package com.sylelor.team.requests.absence

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.sylelor.team.R
import com.sylelor.team.absence.model.Request
import com.sylelor.team.databinding.ListItemAbsenceBinding

class AbsenceRequestsAdapter(
        private val absenceItemCallback: RequestActionListener,
        private var hasMore: Boolean,
        private val isIECountryCode: Boolean,
        private val onReachedTheEnd: () -> Unit
) : ListAdapter<Request, RecyclerView.ViewHolder>(RequestItemCallback()) {

    override fun getItemCount(): Int {
        return if (hasMore) {
            // Increase by 1 for the footer item whose binding requests the next page
            super.getItemCount() + 1
        } else super.getItemCount()
    }

    /**
     * The footer sits at the index equal to the number of requests: with 10 requests and hasMore
     * true, position 10 is PROGRESS_VIEW and positions 0 to 9 are data rows.
     */
    override fun getItemViewType(position: Int): Int {
        return if (hasMore && position == super.getItemCount()) {
            PROGRESS_VIEW
        } else ABSENCE_DATA_VIEW
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            // Paging is triggered each time the footer row is bound, that is, whenever it scrolls
            // into view.
            PROGRESS_VIEW -> onReachedTheEnd()
            ABSENCE_DATA_VIEW -> (holder as AbsenceRequestViewHolder).bind(getItem(position))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == PROGRESS_VIEW) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_progress_item, parent, false)
            // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass is used; the
            // footer needs no binding.
            object : RecyclerView.ViewHolder(view) {}
        } else {
            val binding = DataBindingUtil.inflate<ListItemAbsenceBinding>(LayoutInflater.from(parent.context), R.layout.list_item_absence, parent, false)
            AbsenceRequestViewHolder(binding, absenceItemCallback, isIECountryCode)
        }
    }

    fun setHasMore(hasMore: Boolean) {
        this.hasMore = hasMore
    }

    /**
     * Rows count as the same request when ids match, and are redrawn only when equals reports a
     * change.
     */
    class RequestItemCallback : DiffUtil.ItemCallback<Request>() {
        override fun areItemsTheSame(oldItem: Request, newItem: Request): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: Request, newItem: Request): Boolean {
            return oldItem == newItem
        }
    }

    companion object {
        /**
         * Negative values kept distinct from each other so onCreateViewHolder and onBindViewHolder
         * can tell the two row kinds apart.
         */
        private const val PROGRESS_VIEW = -100
        private const val ABSENCE_DATA_VIEW = -101
    }
}
