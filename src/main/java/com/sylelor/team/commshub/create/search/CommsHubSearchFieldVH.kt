/*
 * Sets the search field's visibility, text and hint from the state held by the field adapter. When
 * single selection is on and one item is selected, the field is hidden and its text is left as it
 * was.
 */
package com.sylelor.team.commshub.create.search

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.sylelor.team.databinding.ListItemSearchConversationUserBinding

class CommsHubSearchFieldVH(
    val binding: ListItemSearchConversationUserBinding,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(searchQuery: String, searchIndicator: String, selectedCount: Int, isSingleSelection: Boolean) {
        if (isSingleSelection && selectedCount == 1) {
            binding.searchInput.visibility = View.GONE
        } else {
            // The field is made visible again here, so a field hidden earlier shows once more.
            binding.searchInput.visibility = View.VISIBLE
            binding.searchInput.setText(searchQuery)
            // For example, a blank query with 2 items selected clears the hint.
            if (searchQuery.isBlank() && searchIndicator.isNotEmpty() && selectedCount == 0) {
                binding.searchInput.hint = searchIndicator
            } else {
                binding.searchInput.hint = ""
            }
        }
    }
}
