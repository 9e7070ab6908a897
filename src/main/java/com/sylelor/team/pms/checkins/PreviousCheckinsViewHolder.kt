/*
 * Binds a previously submitted check-in to a simpler list row: it keeps the item for the click
 * listener, gives it to the data-binding layout, and writes the formatted submit date as plain
 * text.
 */
package com.sylelor.team.pms.checkins

import androidx.recyclerview.widget.RecyclerView
import com.sylelor.team.databinding.ListItemPreviousPmsCheckinBinding
import com.sylelor.team.di.net.pms.model.CheckInReview

class PreviousCheckinsViewHolder(
    private val binding: ListItemPreviousPmsCheckinBinding,
    onCheckinsClicked: (CheckInReview) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Set only by bindPreviousCheckin; clicking the row before a bind throws.
     */
    private lateinit var checkInReview: CheckInReview

    init {
        binding.root.setOnClickListener { notifyCheckinClicked(onCheckinsClicked, checkInReview) }
    }

    private fun notifyCheckinClicked(onCheckinsClicked: (CheckInReview) -> Unit, checkInReview: CheckInReview) {
        onCheckinsClicked.invoke(checkInReview)
    }

    fun bindPreviousCheckin(checkIn: CheckInReview) {
        checkInReview = checkIn
        binding.checkInReview = checkIn
        binding.dateItemBinding.dateText.text = checkIn.formattedSubmittedAtDateString
    }
}
