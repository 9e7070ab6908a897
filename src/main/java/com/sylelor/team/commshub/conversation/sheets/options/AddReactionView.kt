/*
 * Inflates the add-reaction option layout into this frame and forwards taps on its root to the
 * onClick callback supplied by whoever creates the view.
 */
package com.sylelor.team.commshub.conversation.sheets.options

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.sylelor.team.databinding.ListItemAddReactionOptionSheetBinding

internal class AddReactionView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val onClick: () -> Unit
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Passing this with attachToParent true makes the inflated layout this frame's only child.
     */
    private val binding = ListItemAddReactionOptionSheetBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    init {
        binding.root.setOnClickListener { onClick() }
    }
}
