/*
 * Holds one location row's binding and writes the given name into its text view.
 */
package com.sylelor.team.commshub.info.conversation

import androidx.recyclerview.widget.RecyclerView
import com.sylelor.team.databinding.ListItemLocationBinding

class LocationsViewHolder(private val binding: ListItemLocationBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(item: String) {
        binding.text.text = item
    }
}
