/*
 * Binds one Selectable<Member> row in the employee selector. Employer members show a fixed team
 * label in green, and other members show their joined position names in black. The bound item is
 * stored so that the click listener, set once in init, reports whichever item the row holds now.
 */
package com.sylelor.team.team.selectors.employees

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.sylelor.team.R
import com.sylelor.team.databinding.ListItemEmployeeSelectorBinding
import com.sylelor.team.models.Member
import com.sylelor.team.models.Selectable

class TeamMemberSelectorViewHolder(
    private val binding: ListItemEmployeeSelectorBinding,
    onClicked: (Selectable<Member>) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * This is null until bind runs, so clicks before the first bind are ignored.
     */
    private var selectedItem: Selectable<Member>? = null
    private val employerColor = ContextCompat.getColor(itemView.context, R.color.theme_green)
    private val memberColor = ContextCompat.getColor(itemView.context, R.color.black1)
    private val employerLabel = itemView.context.resources.getString(R.string.team)

    init {
        itemView.setOnClickListener {
            selectedItem?.let { onClicked(it) }
        }
    }

    fun bind(item: Selectable<Member>) {

        selectedItem = item

        val employee = item.content

        // Null content or a null type falls into the else branch, which shows positions or empty
        // text.
        if (employee?.type?.contains("EMPLOYER") == true) {
            binding.nameView.text = employerLabel
            binding.nameView.setTextColor(employerColor)
        } else {
            binding.nameView.setTextColor(memberColor)
            // When positions is null the text is cleared.
            binding.nameView.text = employee?.positions?.joinToString { it.name } ?: ""
        }

        // Rows with no member content are hidden entirely.
        binding.nameView.visibility = when {
            item.content == null -> View.GONE
            else -> View.VISIBLE
        }

        binding.selectable = item
    }
}
