/*
 * Binds absence-type entries from the selector base adapter to time-off policy rows. It routes
 * each row's tap back to the owner through the constructor callback: every created view holder
 * gets a lambda that forwards the tapped item unchanged.
 */
package com.sylelor.team.requests.timeoffpolicy.policies.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.sylelor.team.databinding.ListItemTimeOffPolicySelectorBinding
import com.sylelor.team.models.Selectable
import com.sylelor.team.timeoff.model.AbsenceType
import com.sylelor.team.utils.selectors.AbstractSelectorAdapter

class TimeOffPolicyAdapter(private val onItemSelected: (Selectable<AbsenceType>) -> Unit) :
    AbstractSelectorAdapter<AbsenceType, TimeOffPolicyViewHolder>() {

    override fun onBindViewHolder(holder: TimeOffPolicyViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TimeOffPolicyViewHolder {
        // attachToParent is false because the RecyclerView adds the row to the parent itself.
        val binding = ListItemTimeOffPolicySelectorBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TimeOffPolicyViewHolder(binding) {
            onItemSelected(it)
        }
    }
}
