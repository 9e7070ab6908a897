/*
 * Adapts selectable colleagues to list_item_colleague rows. Each row is a
 * ColleaguesSelectorViewHolder bound to a Selectable<Member>, and a tap on a row is passed back
 * through onItemClicked.
 */
package com.sylelor.team.requests.shifttrade.requests.selectors.colleagues

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.sylelor.team.R
import com.sylelor.team.binding.PhotoManagerDataBindingComponent
import com.sylelor.team.databinding.ListItemColleagueBinding
import com.sylelor.team.models.Member
import com.sylelor.team.models.Selectable
import com.sylelor.team.utils.selectors.AbstractSelectorAdapter

/**
 * Rows count as unchanged when selection state and name both match, so a change only in other
 * Member fields does not rebind the row.
 */
class ColleaguesSelectorAdapter(private val dataBindingComponent: PhotoManagerDataBindingComponent,
                                private val onItemClicked: (Selectable<Member>) -> Unit
) : AbstractSelectorAdapter<Member, RecyclerView.ViewHolder>(

        areContentsTheSame = { old: Selectable<Member>, new: Selectable<Member> ->
            old.isSelected == new.isSelected && old.name == new.name
        }) {

    // The cast holds because onCreateViewHolder only ever creates ColleaguesSelectorViewHolder.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ColleaguesSelectorViewHolder).bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // dataBindingComponent is handed to the inflated binding so the layout's binding adapters
        // can use it; attachToParent stays false because RecyclerView adds the row itself.
        val binding = DataBindingUtil.inflate<ListItemColleagueBinding>(
                LayoutInflater.from(parent.context),
                R.layout.list_item_colleague,
                parent,
                false,
                dataBindingComponent
        )
        return ColleaguesSelectorViewHolder(binding, onItemClicked)
    }

}
