/*
 * Holds a placeholder row view inflated from its binding, together with the conversation adapter
 * it was created for. Instances are made through create, which inflates the binding against the
 * parent.
 */
package com.sylelor.team.commshub.conversation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.LoadState
import androidx.recyclerview.widget.RecyclerView
import com.sylelor.team.databinding.ListItemConversationMessagePlaceholderBinding

class ConversationLoadStateViewHolder(
    private val binding: ListItemConversationMessagePlaceholderBinding,
    private val adapter: ConversationAdapter,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(loadState: LoadState) {
    }

    companion object {
        fun create(parent: ViewGroup, adapter: ConversationAdapter): ConversationLoadStateViewHolder {
            // The parent is passed only for layout parameters and the view is not attached,
            // because RecyclerView adds the holder's view itself.
            val binding = ListItemConversationMessagePlaceholderBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return ConversationLoadStateViewHolder(
                binding = binding,
                adapter = adapter
            )
        }
    }
}
