/*
 * Provides the placeholder row for an empty interval; bind only flushes pending data-binding work,
 * with no item data.
 */
package com.sylelor.team.more.mydocuments.details.adapter

import androidx.recyclerview.widget.RecyclerView
import com.sylelor.team.databinding.ViewEmptyIntervalItemBinding

class EmptyIntervalViewHolder(private val binding: ViewEmptyIntervalItemBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind() {
        binding.executePendingBindings()
    }
}
