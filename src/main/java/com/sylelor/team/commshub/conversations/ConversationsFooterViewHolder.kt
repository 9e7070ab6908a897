/*
 * Wraps the inflated conversations footer layout binding in a RecyclerView view holder.
 */
package com.sylelor.team.commshub.conversations

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sylelor.team.databinding.ListItemConversationsFooterBinding

class ConversationsFooterViewHolder(
    val binding: ListItemConversationsFooterBinding
) : RecyclerView.ViewHolder(binding.root) {

    companion object {

        /**
         * Inflates with attachToParent false because RecyclerView attaches the row itself, while
         * passing parent still gives the root its layout params.
         */
        fun create(parent: ViewGroup) = ConversationsFooterViewHolder(
            ListItemConversationsFooterBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }
}
