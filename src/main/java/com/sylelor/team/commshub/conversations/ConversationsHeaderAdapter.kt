/*
 * Adapter that shows at most one clickable header row labelled from a string resource, which
 * callers can show, hide or highlight at run time. Visibility sets the item count, and
 * highlighting rebinds the single row.
 */
package com.sylelor.team.commshub.conversations

import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView

class ConversationsHeaderAdapter(
    @StringRes private val headerName: Int
) : RecyclerView.Adapter<ConversationHeaderViewHolder>() {

    /**
     * Must be assigned before a header row is clicked, because reading it while unset throws.
     */
    lateinit var onClick: () -> Unit

    private var highlighted: Boolean = false
    private var visible: Boolean = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ConversationHeaderViewHolder {
        return ConversationHeaderViewHolder.create(parent).also { holder ->
            holder.binding.root.setOnClickListener {
                onClick()
            }
        }
    }

    override fun getItemCount(): Int = if (visible) 1 else 0

    override fun onBindViewHolder(holder: ConversationHeaderViewHolder, position: Int) {
        holder.bind(headerName, highlighted)
    }

    fun setVisible(state: Boolean) {
        if (visible != state) {
            visible = state
            // The item count flips between 0 and 1, so the whole set is refreshed.
            notifyDataSetChanged()
        }
    }

    fun setHighlighted(state: Boolean) {
        if (highlighted != state) {
            highlighted = state
            // Only position 0 can exist, so rebinding it is enough to update the highlight.
            notifyItemChanged(0)
        }
    }
}
