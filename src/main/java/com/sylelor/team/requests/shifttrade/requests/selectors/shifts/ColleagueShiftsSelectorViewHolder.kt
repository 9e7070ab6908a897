/*
 * A list row that shows one selectable shift position. The bound item and the two-line time range
 * go into the layout binding. A tap reports whichever item was bound most recently.
 */
package com.sylelor.team.requests.shifttrade.requests.selectors.shifts

import androidx.recyclerview.widget.RecyclerView
import com.sylelor.team.databinding.ListItemShiftPositionBinding
import com.sylelor.team.models.Selectable
import com.sylelor.team.requests.shifttrade.models.OfferShiftPositionItem

class ColleagueShiftsSelectorViewHolder(
        private val binding: ListItemShiftPositionBinding,
        onClicked: (Selectable<OfferShiftPositionItem>) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * The listener is set once and reads item only at click time, so a recycled holder reports its
     * current item.
     */
    init {
        binding.root.setOnClickListener {
            handleClick(onClicked)
        }
    }

    /**
     * This stays null until bind runs, so a tap before binding does nothing.
     */
    private var item: Selectable<OfferShiftPositionItem>? = null

    /**
     * For a display range of "Mon 09:00,17:00", the text becomes "Mon 09:00 \n 17:00". A null item
     * gives " \n ".
     */
    fun bind(item: Selectable<OfferShiftPositionItem>?) {
        this.item = item
        binding.selectable = item

        // The display range holds two comma-separated parts, shown on separate lines
        binding.descriptionText.text = "%s \n %s".format(
                item?.content?.formatDisplayRange()?.split(",")?.get(0) ?: "",
                item?.content?.formatDisplayRange()?.split(",")?.get(1) ?: "")
    }

    private fun handleClick(onClicked: (Selectable<OfferShiftPositionItem>) -> Unit) {
        item?.let { onClicked(it) }
    }
}
