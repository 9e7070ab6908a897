/*
 * Holds a conversation list header row: a title string resource and an optional trailing action
 * button.
 */
package com.sylelor.team.commshub.conversations

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import com.sylelor.team.databinding.ListItemConversationHeaderBinding

class ConversationHeaderViewHolder (
    val binding: ListItemConversationHeaderBinding
): RecyclerView.ViewHolder(binding.root) {

    fun bind(@StringRes headerName: Int, showTrailingArrow: Boolean) {
        binding.apply {
            headerText.setText(headerName)
            // GONE rather than INVISIBLE, so a header without the arrow takes up no space for it.
            actionButton.visibility = if(showTrailingArrow) View.VISIBLE else View.GONE
        }
    }

    companion object {
        fun create(parent: ViewGroup): ConversationHeaderViewHolder {
            // The third argument is false because RecyclerView attaches the view itself. Attaching
            // it here as well would throw.
            val binding = ListItemConversationHeaderBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )

            return ConversationHeaderViewHolder(binding)
        }
    }
}
