/*
 * Sets the footer button up as a logout action once, when the holder is built, since its text and
 * handler never change.
 */
package com.sylelor.team.more.footer

import androidx.recyclerview.widget.RecyclerView
import com.sylelor.team.R
import com.sylelor.team.databinding.ListItemMoreLessFooterButtonBinding

class FooterViewHolder(
    binding: ListItemMoreLessFooterButtonBinding,
    onLogoutClicked: () -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    init {
        binding.footerButton.setText(R.string.action_logout)
        binding.footerButton.setOnClickListener { onLogoutClicked() }
    }
}
