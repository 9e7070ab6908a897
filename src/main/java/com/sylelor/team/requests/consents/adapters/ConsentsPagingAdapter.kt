/*
 * Binds paged consent items to rows and sends the user's accept or decline choice back through
 * onStatusChange. Paging hands items to onBindViewHolder, and the view holder writes each one into
 * the data binding and wires both buttons. ConsentDiffCallback lets the paging library match rows
 * by id and redraw only those whose contents changed.
 */
package com.sylelor.team.requests.consents.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.sylelor.team.databinding.ListItemEmployeeConsentBinding
import com.sylelor.team.di.net.schedule.model.ConsentStatus
import com.sylelor.team.requests.consents.ConsentItem

/**
 * Pages of consents; accept and decline report the item with APPROVED or REJECTED.
 */
class ConsentsPagingAdapter(private val onStatusChange: (ConsentItem, ConsentStatus) -> Unit) :
    PagingDataAdapter<ConsentItem, ConsentsPagingAdapter.ConsentViewHolder>(ConsentDiffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ConsentViewHolder =
        ConsentViewHolder(ListItemEmployeeConsentBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ConsentViewHolder, position: Int) {
        // getItem returns null for a placeholder row that is not loaded yet; binding is skipped
        // then, so the recycled row keeps whatever it showed before.
        getItem(position)?.let { holder.bind(it) }
    }

    inner class ConsentViewHolder(private val binding: ListItemEmployeeConsentBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: ConsentItem) {
            binding.setConsent(item)
            // The consented flag is the reverse of pending: any item no longer waiting for the
            // employee counts as consented, whatever its final status.
            binding.setConsented(!item.isPendingEmployeeConsent())
            // Listeners are set again on every bind so they capture this item, not the one the
            // recycled holder showed before.
            binding.acceptButton.setOnClickListener { onStatusChange(item, ConsentStatus.APPROVED) }
            binding.declineButton.setOnClickListener { onStatusChange(item, ConsentStatus.REJECTED) }
            // Applies the bindings now instead of on the next frame, so a recycled row never shows
            // the old item's data.
            binding.executePendingBindings()
        }
    }

    object ConsentDiffCallback : DiffUtil.ItemCallback<ConsentItem>() {
        /**
         * Rows are the same item when ids match; contents are the same only when the items are
         * equal, so any changed field redraws the row.
         */
        override fun areItemsTheSame(oldItem: ConsentItem, newItem: ConsentItem) = oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: ConsentItem, newItem: ConsentItem) = oldItem == newItem
    }
}
