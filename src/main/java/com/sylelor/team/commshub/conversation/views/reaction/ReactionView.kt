/*
 * Keeps the bound ReactionLookup, so listeners set once at construction always report the reaction
 * currently shown.
 */
package com.sylelor.team.commshub.conversation.views.reaction

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.sylelor.team.databinding.ListItemReactionBinding
import com.sylelor.team.di.net.commshub.models.ReactionLookup

/**
 * One reaction chip: emoji and count. A tap reports the reaction, a long press its lookup id.
 */
class ReactionView(
    context: Context,
    private val thumbnailCallbacks: (Int) -> Unit,
    private val callback: (ReactionLookup) -> Unit,
) : FrameLayout(context) {

    private val binding = ListItemReactionBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Null until bind, so taps before binding are ignored.
     */
    private var reaction: ReactionLookup? = null

    init {
        setOnClickListener { reaction?.let(callback) }
        setOnLongClickListener {
            reaction?.let { thumbnailCallbacks(it.id) }
            // Returning true consumes the long press, so no tap follows it.
            true
        }
    }

    fun bind(reaction: ReactionLookup, isSelfReaction: Boolean, count: Int) {
        this.reaction = reaction
        binding.emojiText.text = reaction.content
        binding.countText.text = count.toString()
        // The selected state marks the user's own reaction, for drawables that depend on it.
        isSelected = isSelfReaction
    }
}
