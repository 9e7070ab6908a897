/*
 * Draws the footer toggle button and flips between expanded and collapsed on each tap. Each tap
 * reports the new state and then updates the label. bind resets the state and decides whether the
 * button is visible.
 */
package com.sylelor.team.more.main

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.sylelor.team.R
import com.sylelor.team.databinding.ListItemMoreLessFooterButtonBinding

private const val MAX_VISIBLE_ITEMS_AMOUNT = 4

class MoreLessButtonViewHolder(
    private val binding: ListItemMoreLessFooterButtonBinding,
    onButtonClicked: (isExpanded: Boolean) -> Unit,
    private val isExpandedInitially: Boolean
) : RecyclerView.ViewHolder(binding.root) {

    init {
        binding.footerButton.setOnClickListener {
            isExpanded = !isExpanded
            onButtonClicked(isExpanded)
            updateButtonText()
        }
    }

    /**
     * It is declared after init, but init's listener only reads it on a tap, after construction is
     * done.
     */
    private var isExpanded = false

    private fun updateButtonText() {
        binding.footerButton.text = binding.root.context.getString(
            if (isExpanded) R.string.view_less else R.string.view_more
        )
    }

    fun bind(mainItemsCount: Int) {
        // Every bind goes back to the initial state, so a toggled state is not kept across
        // rebinds.
        isExpanded = isExpandedInitially
        updateButtonText()
        // With 4 or fewer main items the button is GONE, and with 5 or more it is shown.
        binding.footerButton.visibility = if (mainItemsCount > MAX_VISIBLE_ITEMS_AMOUNT) View.VISIBLE else View.GONE
    }

}
