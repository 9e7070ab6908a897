package com.sylelor.team.uiutils.adapters

import android.view.View
import com.sylelor.team.databinding.ListItemTwoLinesDropDownBinding

class TowLinesDropDownViewHolder(private val binding: ListItemTwoLinesDropDownBinding) {

    fun bindTexts(mainText: String, secondaryText: String?) {
        binding.firstLine.text = mainText
        // Null or empty collapses the second line with GONE. Visibility is set on both branches
        // because holders are reused.
        if (secondaryText.isNullOrEmpty()) {
            binding.secondaryText.visibility = View.GONE
        } else {
            binding.secondaryText.visibility = View.VISIBLE
            binding.secondaryText.text = secondaryText
        }
    }
}
