/*
 * Builds one clickable reaction row that shows the emoji and name of a ReactionLookup. The row
 * reports its own lookup to the onClick callback.
 */
package com.sylelor.team.commshub.conversation.sheets.reactions

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.sylelor.team.databinding.ListItemCommshubReactionLookupBinding
import com.sylelor.team.di.net.commshub.models.ReactionLookup

class ReactionLookupView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val reactionLookup: ReactionLookup,
    val onClick: ((ReactionLookup) -> Unit),
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * attachToParent is true, so the inflated layout becomes a child of this LinearLayout. This
     * property initializer runs before init, so binding is ready there.
     */
    private val binding: ListItemCommshubReactionLookupBinding =
        ListItemCommshubReactionLookupBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.root.setOnClickListener(::handleClick)
        bindContent()
    }

    /**
     * The View parameter is unused. It exists only so the method reference fits
     * View.OnClickListener.
     */
    private fun handleClick(view: View) {
        onClick(reactionLookup)
    }

    /**
     * Sets the text from the reactionLookup fixed at construction.
     */
    fun bindContent() {
        binding.reactionEmoji.text = reactionLookup.content
        binding.reactionName.text = reactionLookup.name
    }

}
