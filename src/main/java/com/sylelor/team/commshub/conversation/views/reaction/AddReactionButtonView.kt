/*
 * Inflates the add-reaction layout into itself and makes the whole frame the tap target,
 * forwarding each tap to the onClick given at construction.
 */
package com.sylelor.team.commshub.conversation.views.reaction

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.sylelor.team.databinding.ListItemAddReactionBinding

/**
 * The "+" chip after the reactions; a tap calls onClick.
 */
class AddReactionButtonView(
    context: Context,
    onClick: () -> Unit,
) : FrameLayout(context) {

    init {
        ListItemAddReactionBinding.inflate(LayoutInflater.from(context), this, true)
        setOnClickListener { onClick() }
    }
}
