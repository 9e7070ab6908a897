/*
 * Binds a date into the sticky header layout, formatted as weekday, month, day and year.
 */
package com.sylelor.team.schedule.ui.week

import androidx.recyclerview.widget.RecyclerView
import com.sylelor.team.databinding.ListItemDateHeaderBinding
import com.sylelor.team.utils.DatesUtil
import java.util.Date
import java.util.Locale

class DateHeaderViewHolder(private val binding: ListItemDateHeaderBinding) : RecyclerView.ViewHolder(binding.root) {

    internal fun bindDate(date: Date) {
        val datePrettyDisplay = DatesUtil.formatDate(date, "EEEE MMM dd, yyyy").uppercase(Locale.getDefault())
        binding.text = datePrettyDisplay
        // Applies the new text at once instead of on the next frame.
        binding.executePendingBindings()
    }
}
