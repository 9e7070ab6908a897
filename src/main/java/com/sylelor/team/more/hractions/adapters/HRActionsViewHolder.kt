/*
 * Binds one HR action to its row and reports card clicks with whichever action was bound last.
 */
package com.sylelor.team.more.hractions.adapters

import androidx.recyclerview.widget.RecyclerView

import com.sylelor.team.databinding.ListItemHrActionBinding
import com.sylelor.team.di.net.model.hractions.HRAction

class HRActionsViewHolder(
    private val binding: ListItemHrActionBinding,
    private val onActionClicked: (HRAction) -> Unit
) :
    RecyclerView.ViewHolder(binding.root) {
    /**
     * Assigned in bind and read by the click listener, so bind must run before the card can be
     * clicked.
     */
    private lateinit var hrAction: HRAction

    init {
        binding.card.setOnClickListener {
            onActionClicked(hrAction)
        }
    }

    fun bind(hrAction: HRAction) {
        this.hrAction = hrAction
        // The layout reads the action through data binding.
        binding.action = hrAction
    }
}
