package com.sylelor.team.commshub.conversation

import android.view.ViewGroup
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter

class ConversationLoadStateAdapter : LoadStateAdapter<ConversationLoadStateViewHolder>() {

    /**
     * This must be set before the first holder is created. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var conversationAdapter: ConversationAdapter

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
