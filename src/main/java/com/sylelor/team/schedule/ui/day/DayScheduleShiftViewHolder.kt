/*
 * Binds one ScheduleShiftItem into a data-bound list row. The layout variables get the item and a
 * partial-offer flag, the two break lists get wrapping flexbox adapters, and the brand chips and
 * revenue center chip are filled from the item. Click listeners are attached once in init and then
 * reused across recycled items. Each listener either reads the item stored by the latest bind or
 * reports the current adapter position, and the adapter turns that position into an item.
 */
package com.sylelor.team.schedule.ui.day

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.sylelor.team.databinding.ListItemDayScheduleShiftBinding
import com.sylelor.team.schedule.model.ScheduleShiftItem
import com.sylelor.team.schedule.ui.breaks.ScheduledBreaksAdapter
import com.sylelor.team.views.ui.ChipItem
import com.sylelor.team.views.ui.IconChipItem
import java.util.Date

class DayScheduleShiftViewHolder(
    private val binding: ListItemDayScheduleShiftBinding,
    private val currentBusinessDate: Date,
    onPendingConsentClicked: (consentId: Long, brandId: Long) -> Unit,
    onAddEditReasonButtonClicked: (position: Int) -> Unit,
    onRemoteClockClicked: (position: Int) -> Unit,
    onReviewOfferStatusClicked: (position: Int) -> Unit,
    onTradeShiftClicked: (position: Int) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Replaced on every bind and read by the first button's listener, so bind must run before that
     * button can be clicked.
     */
    private lateinit var shiftItem: ScheduleShiftItem

    init {
        binding.firstButton.setOnClickListener {
            // A shift with no consent makes this button do nothing.
            shiftItem.consent?.let { consent ->
                onPendingConsentClicked(consent.id, shiftItem.brandId)
            }
        }

        binding.icon.setOnClickListener {
            // The position is read at click time, so it is the row's current place in the adapter,
            // not its place when it was bound.
            onAddEditReasonButtonClicked(bindingAdapterPosition)
        }

        binding.secondButton.setOnClickListener {
            onRemoteClockClicked(bindingAdapterPosition)
        }
        binding.thirdButton.setOnClickListener {
            onReviewOfferStatusClicked(bindingAdapterPosition)
        }
        binding.fourthButton.setOnClickListener {
            onTradeShiftClicked(bindingAdapterPosition)
        }
    }

    private fun canOfferPartialShift(item: ScheduleShiftItem): Boolean {
        val settings = item.settings
        val allowPartialShiftOffer = settings?.getAllowPartialShiftOffer()
        // Three cases, by setting. When it is null, both clauses hold and the result is true. When
        // it is true, the business date must be strictly before the start. When it is false, the
        // business date must not be after the end. Example for a 9:00–17:00 shift at 12:00: true
        // gives false, false gives true and null gives true.
        return (allowPartialShiftOffer != true || currentBusinessDate.time < item.startDate.time) &&
            (allowPartialShiftOffer != false || currentBusinessDate.time <= item.endDate.time)
    }

    private fun bindBreaks(item: ScheduleShiftItem) {
        // Bind first list of breaks
        binding.firstList.apply {
            // A new adapter and layout manager on every bind replace those left from the recycled
            // row's previous item.
            val shiftBreaksAdapter = ScheduledBreaksAdapter()
            shiftBreaksAdapter.submitList(item.breaks)
            adapter = shiftBreaksAdapter
            layoutManager = FlexboxLayoutManager(context).apply {
                flexDirection = FlexDirection.ROW
                flexWrap = FlexWrap.WRAP
                justifyContent = JustifyContent.FLEX_START
            }
        }

        // Bind second list of breaks
        binding.secondList.apply {
            val shiftBreaksAdapter = ScheduledBreaksAdapter()
            shiftBreaksAdapter.submitList(item.secondBreaks)
            adapter = shiftBreaksAdapter
            layoutManager = FlexboxLayoutManager(context).apply {
                flexDirection = FlexDirection.ROW
                flexWrap = FlexWrap.WRAP
                justifyContent = JustifyContent.FLEX_START
            }
        }
    }

    private fun bindRevenueCenter(item: ScheduleShiftItem) {
        // With no revenue center the chip is hidden so it does not show the value from a
        // previously bound item.
        item.revenueCenter?.let {
            binding.chipView.setIconChipItem(IconChipItem.fromRevenueCenter(it))
            binding.chipView.visibility = View.VISIBLE
        } ?: run {
            binding.chipView.visibility = View.GONE
        }
    }

    private fun bindBrandLabels(item: ScheduleShiftItem) {
        // Null labels become an empty list, which clears chips left from the previous item.
        binding.chipItems.setItems(item.brandLabels?.map { ChipItem.fromBrandLabel(it) } ?: listOf())
    }

    fun bind(item: ScheduleShiftItem) {
        shiftItem = item

        binding.item = item
        // Bind view state (not containing data)
        binding.flag = canOfferPartialShift(item)

        // Bind data
        bindBreaks(item)
        bindBrandLabels(item)
        bindRevenueCenter(item)

        // Applies the pending binding changes immediately rather than on the next frame, so the
        // row is laid out with the new item's values.
        binding.executePendingBindings()
    }
}
