/*
 * Renders one selectable absence type as a list row. On each bind it stores the item for the click
 * listener, sets the data-binding variable, adjusts the title's end margin by selection state and
 * writes a pluralized remaining-balance label. The click listener is set once in init and reads
 * the most recently bound item, so a tap before any bind does nothing.
 */
package com.sylelor.team.requests.timeoffpolicy.policies.adapter

import android.widget.LinearLayout
import com.sylelor.team.R
import com.sylelor.team.databinding.ListItemTimeOffPolicySelectorBinding
import com.sylelor.team.models.Selectable
import com.sylelor.team.timeoff.model.AbsenceType
import com.sylelor.team.uiutils.adapters.DataBoundViewHolder
import java.util.Locale

class TimeOffPolicyViewHolder(
    binding: ListItemTimeOffPolicySelectorBinding,
    private val onItemSelected: (Selectable<AbsenceType>) -> Unit
) :
    DataBoundViewHolder<Selectable<AbsenceType>, ListItemTimeOffPolicySelectorBinding>(binding) {

    private var selectedItem: Selectable<AbsenceType>? = null

    init {
        binding.root.setOnClickListener {
            selectedItem?.let { item ->
                onItemSelected(item)
            }
        }
    }

    private fun bindLabel(
        binding: ListItemTimeOffPolicySelectorBinding,
        item: Selectable<AbsenceType>
    ) {
        // If the item's content, user or balance is null, the title is set to an empty string.
        val number = item.content?.user?.balance?.toDouble()

        if (number != null) {
            val doubleText =
                if (number % 1 == 0.0)
                    String.format(Locale.getDefault(), "%.0f", number) // No decimal places if it's a whole number
                else
                    String.format(Locale.getDefault(), "%.2f", number) // Two decimal places if it's a decimal

            // Quantity 1 is passed only for exactly 1.0. Any other balance, such as 0.5 or 3, uses
            // quantity 2, while the formatted text, for example "1.50", fills the placeholder.
            val text = itemView.context.resources.getQuantityString(
                R.plurals.time_off_remaining, if (number == 1.0) 1 else 2, doubleText
            )
            binding.titleText.text = text
        } else {
            binding.titleText.text = ""
        }
    }

    private fun updateMarginEnd(item: Selectable<AbsenceType>) {
        // Selected rows get 8dp and others 28dp, converted to pixels; at density 2.0, 28dp becomes
        // 56 px.
        val marginSize =
            (if (item.isSelected) 8f else 28f) * binding.root.resources.displayMetrics.density

        val layoutParams = binding.titleText.layoutParams as LinearLayout.LayoutParams
        layoutParams.marginEnd = marginSize.toInt()
        // Reassigning the params makes the title view request a new layout with the changed
        // margin.
        binding.titleText.layoutParams = layoutParams
    }

    override fun onBind(
        binding: ListItemTimeOffPolicySelectorBinding,
        item: Selectable<AbsenceType>,
        position: Int
    ) {
        selectedItem = item

        binding.selectable = item
        updateMarginEnd(item)
        bindLabel(binding, item)

        // Applies the binding changes immediately so a recycled row does not briefly show the
        // previous item.
        binding.executePendingBindings()
    }

}
