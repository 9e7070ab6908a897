/*
 * Shows one date divider row in the conversation list: create inflates the header layout, and
 * bindDate puts in its text view the label that ConversationsTimeAgo.formatDateLabel builds from
 * the given LocalDate and the item view's context.
 */
package com.sylelor.team.commshub.conversation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sylelor.team.commshub.conversations.ConversationsTimeAgo
import com.sylelor.team.databinding.ListItemConversationMessageHeaderBinding
import org.joda.time.LocalDate

class ConversationMessageHeaderViewHolder(
    private val binding:ListItemConversationMessageHeaderBinding
) : RecyclerView.ViewHolder(binding.root) {
    
    private fun formatTimeAgo(date: LocalDate):String{
        val context = itemView.context
        return ConversationsTimeAgo.formatDateLabel(context,date)
    }
    
    fun bindDate(date: LocalDate){
        binding.headerText.text = formatTimeAgo(date)
    }
    
    companion object {
        fun create(parent: ViewGroup): ConversationMessageHeaderViewHolder {
            // The view is inflated with attachToRoot false because RecyclerView adds each holder's
            // view to the list itself, and a view that already has a parent cannot be added again.
            val binding = ListItemConversationMessageHeaderBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return ConversationMessageHeaderViewHolder(binding)
        }
    }
}
