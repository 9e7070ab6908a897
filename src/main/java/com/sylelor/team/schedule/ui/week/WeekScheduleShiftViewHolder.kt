/*
 * Binds one shift row. It stores the item for clicks, sets up the offer tag, hands the item to the
 * data-bound layout, rebuilds up to three label chips and sets a clock status line. The click
 * listener is installed once, when the holder is created, and forwards whichever item was bound
 * last, so bind must run before any click.
 */
package com.sylelor.team.schedule.ui.week

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.sylelor.team.R
import com.sylelor.team.databinding.ListItemWeekScheduleShiftBinding
import com.sylelor.team.views.ui.ChipItem
import com.sylelor.team.views.ui.IconInitialsView

class WeekScheduleShiftViewHolder(private val parent: ViewGroup, private val onShiftClicked: (WeekScheduleShiftItem) -> Unit) : RecyclerView.ViewHolder(ListItemWeekScheduleShiftBinding.inflate(LayoutInflater.from(parent.context), parent, false).root) {
    /**
     * The root view came from the generated binding's inflate, so the binding can be recovered
     * from it; the non-null assertion relies on that.
     */
    private val binding: ListItemWeekScheduleShiftBinding = DataBindingUtil.getBinding(itemView)!!

    private var item: WeekScheduleShiftItem? = null

    init {
        binding.root.setOnClickListener { handleClick(it) }
    }

    private fun handleClick(view: View) {
        onShiftClicked(item!!)
    }

    private fun bindShiftTag(item: WeekScheduleShiftItem) {
        binding.jobTitleTags.apply {
            tagTitle = item.getShiftOfferLabelRes()
            tagBackgroundColor = R.color.chip_status_recommended_bg_color
            tagTextColor = R.color.chip_status_recommended_text_color
            tagCornerRadius = 20
            tagContentPadding = 12
            // The tag is always fully set up and only hidden when there is no offer, which is safe
            // because the label resource falls back to a value.
            visibility = if (item.hasShiftOffer()) View.VISIBLE else View.GONE
        }
    }

    fun bind(item: WeekScheduleShiftItem) {
        this.item = item

        bindShiftTag(item)

        binding.item = item

        // at most three chips; when there are more labels the third chip shows how many are left
        item.labels?.also { labels ->
            binding.tagsLayout.removeAllViews()

            // Chips are cleared and rebuilt on every bind because holders are recycled. For
            // example, five labels give chips for the first two labels plus "+3" as the third
            // chip.
            labels.take(3)
                    .mapIndexed { index, brandLabel ->
                        IconInitialsView(parent.context)
                                .apply {
                                    setChipItem(
                                            if (labels.size > 3 && index >= 2)
                                                ChipItem(name = "+${labels.size - 2}", id = CHIP_ITEM_ID, icon = "")
                                            else
                                                ChipItem.fromBrandLabel(brandLabel)
                                    )
                                    setIconColor(ContextCompat.getColor(context, R.color.chip_status_recommended_text_color))
                                }
                    }
                    .forEach { binding.tagsLayout.addView(it) }
        } ?: binding.tagsLayout.removeAllViews()

        // Null when the shift has no remote clock. A running break wins over the clock-in time. A
        // clock that is not running yields empty text.
        binding.iconText.text = item.remoteClock?.let {
            with(binding.root.context) {
                var text = ""
                if (it.isRunning && it.hasRunningBreak) {
                    text = getString(R.string.on_scheduled_break)
                } else if (it.isRunning) {
                    text = getString(R.string.clocked_in_from, it.clockInTime)
                }
                text
            }
        }
    }

    companion object {
        /**
         * Id given to the synthetic overflow chip instead of a label's own id.
         */
        const val CHIP_ITEM_ID = -1L
    }
}
