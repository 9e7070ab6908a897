/*
 * Binds one Selectable<Member> to a colleague row and reports taps on that row.
 */
package com.sylelor.team.requests.shifttrade.requests.selectors.colleagues

import androidx.recyclerview.widget.RecyclerView
import com.sylelor.team.databinding.ListItemColleagueBinding
import com.sylelor.team.models.Member
import com.sylelor.team.models.Selectable

class ColleaguesSelectorViewHolder(
        private val binding: ListItemColleagueBinding,
        onClicked: (Selectable<Member>) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    private var selectable: Selectable<Member>? = null

    /**
     * The listener is set once and reads selectable at tap time, so a recycled holder reports its
     * current item and an unbound one ignores taps.
     */
    init {
        binding.root.setOnClickListener {
            selectable?.let { item -> onClicked(item) }
        }
    }

    fun bind(item: Selectable<Member>?) {
        selectable = item
        binding.selectable = item
    }
}
