/*
 * A clickable FrameLayout that inflates a most-used-reaction item into itself, shows the
 * reaction's content, and passes that same reaction to onClick whenever its root is tapped.
 */
package com.sylelor.team.commshub.conversation.sheets.options

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.sylelor.team.databinding.ListItemMostUsedReactionsBinding
import com.sylelor.team.di.net.commshub.models.ReactionLookup

class MostUsedReactionsView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val reactionLookup: ReactionLookup,
    val onClick: (ReactionLookup) -> Unit
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = ListItemMostUsedReactionsBinding
        .inflate(LayoutInflater.from(context), this, true)

    /**
     * This runs after the binding property is initialised, because initializers run in declaration
     * order.
     */
    init {
        bindContent()
        binding.root.setOnClickListener { onClick(reactionLookup) }
    }

    fun bindContent() {
        binding.mostUsedView.text = reactionLookup.content
    }
}
