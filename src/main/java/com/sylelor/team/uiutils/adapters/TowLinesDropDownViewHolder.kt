/*
 * Holds one two-line row's binding and fills its texts.
 */
package com.sylelor.team.uiutils.adapters

import android.view.View
import com.sylelor.team.databinding.ListItemTwoLinesDropDownBinding

class TowLinesDropDownViewHolder(private val binding: ListItemTwoLinesDropDownBinding) {

    fun bindTexts(mainText: String, secondaryText: String?) {
        binding.firstLine.text = mainText
        // Null and empty both hide the second line with GONE so it takes no space; otherwise it is
        // made visible again, because a reused row may have hidden it.
        if (secondaryText.isNullOrEmpty()) {
            binding.secondLine.visibility = View.GONE
        } else {
            binding.secondLine.visibility = View.VISIBLE
            binding.secondLine.text = secondaryText
        }
    }
}
