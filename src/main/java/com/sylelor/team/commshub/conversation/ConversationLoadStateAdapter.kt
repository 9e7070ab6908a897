package com.sylelor.team.commshub.conversation

import android.view.ViewGroup
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter

/**
 * The conversation adapter is given when this adapter is made, so every holder gets it.
 */
class ConversationLoadStateAdapter(
    private val conversationAdapter: ConversationAdapter
) : LoadStateAdapter<ConversationLoadStateViewHolder>() {

    override fun onBindViewHolder(holder: ConversationLoadStateViewHolder, loadState: LoadState) {
        holder.bind(loadState)
    }

    /**
     * The load state does not choose the layout. Every state gets the same placeholder holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): ConversationLoadStateViewHolder {
        return ConversationLoadStateViewHolder.create(parent, conversationAdapter)
    }
}
