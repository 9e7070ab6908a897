/*
 * Fills a RecyclerView from a list of availability items, using ListAdapter diffing, and can add
 * one loader row after the last item. While shouldShowLoadingFooter is true, the count grows by
 * one and that last position gets the footer view type. Binding the footer calls onReachedTheEnd,
 * so the owner can load the next page. Item rows store their data binding in the row view's tag
 * when they are created and read it back when bound. A click looks up the holder's current
 * position before calling onItemClicked.
 */
package com.sylelor.team.requests.availability

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.sylelor.team.R
import com.sylelor.team.databinding.ListItemAvailabilityBinding
import com.sylelor.team.requests.availability.model.AvailabilityItem

private const val ITEM_VIEW = 2
private const val FOOTER_VIEW = 1

/**
 * Lists availability requests; binding the footer row asks for the next page.
 */
class AvailabilityRequestAdapter(
    private val onReachedTheEnd: () -> Unit,
    private val onItemClicked: (AvailabilityItem) -> Unit
) : ListAdapter<AvailabilityItem, RecyclerView.ViewHolder>(ItemCallback()) {

    /**
     * Setting this does not notify the adapter, so the extra row only appears or goes once the
     * owner refreshes the list.
     */
    var shouldShowLoadingFooter: Boolean = false

    override fun getItemCount(): Int =
        if (shouldShowLoadingFooter) super.getItemCount() + 1 else super.getItemCount()

    /**
     * Example: with 5 items and the footer on, the count is 6, positions 0 to 4 are items and
     * position 5 is the footer.
     */
    override fun getItemViewType(position: Int): Int =
        if (shouldShowLoadingFooter && position == super.getItemCount()) FOOTER_VIEW else ITEM_VIEW

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        if (viewType == FOOTER_VIEW) {
            return object : RecyclerView.ViewHolder(inflater.inflate(R.layout.list_item_loader, parent, false)) {}
        }
        val binding = DataBindingUtil.inflate<ListItemAvailabilityBinding>(inflater, R.layout.list_item_availability, parent, false)
        return object : RecyclerView.ViewHolder(binding.root) {}.also { holder ->
            binding.root.tag = binding
            binding.root.setOnClickListener {
                // NO_POSITION means the holder is being removed or is not yet laid out, so such a
                // click is dropped rather than reading a wrong item.
                holder.bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { onItemClicked(getItem(it)) }
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The footer is bound each time it scrolls back into view, so onReachedTheEnd can run more
        // than once for the same page.
        if (getItemViewType(position) == FOOTER_VIEW) {
            onReachedTheEnd()
            return
        }
        (holder.itemView.tag as ListItemAvailabilityBinding).apply {
            availabilityItem = getItem(position)
            executePendingBindings()
        }
    }

    class ItemCallback : DiffUtil.ItemCallback<AvailabilityItem>() {
        /**
         * Matching by id lets an edited request animate as a change rather than as a removal and
         * an insertion; contents are compared with equals.
         */
        override fun areItemsTheSame(oldItem: AvailabilityItem, newItem: AvailabilityItem) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: AvailabilityItem, newItem: AvailabilityItem) = oldItem == newItem
    }
}
