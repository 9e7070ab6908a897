package com.sylelor.team.commshub.conversation.views.reaction

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.sylelor.team.databinding.ListItemMoreReactionsBinding

/**
 * Shows how many reactions are not shown as chips; a tap or long press opens the reactors
 * from the first tab (lookup id 800).
 */
class MoreReactionView(
    context: Context,
    private val thumbnailCallbacks: (Int) -> Unit,
) : FrameLayout(context) {

    private val binding = ListItemMoreReactionsBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        setOnClickListener { thumbnailCallbacks(ALL_REACTIONS_ID) }
        setOnLongClickListener {
            thumbnailCallbacks(ALL_REACTIONS_ID)
            true
        }
    }

    fun setExtraCount(count: Int) {
        binding.reactionsView.text = "+$count"
    }

    companion object {
        private const val ALL_REACTIONS_ID = 800
    }
}
