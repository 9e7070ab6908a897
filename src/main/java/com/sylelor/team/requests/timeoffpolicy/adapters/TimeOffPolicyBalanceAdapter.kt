/*
 * Shows a list of AbsenceType items as balance rows through a ListAdapter. Lists passed to it are
 * diffed with TimeOffPolicyDiffCallback, and each row is bound by TimeOffPolicyBalanceViewHolder.
 */
package com.sylelor.team.requests.timeoffpolicy.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.sylelor.team.databinding.ListItemTimeOffPolicyBalanceBinding
import com.sylelor.team.timeoff.model.AbsenceType

class TimeOffPolicyBalanceAdapter :
    ListAdapter<AbsenceType, TimeOffPolicyBalanceViewHolder>(TimeOffPolicyDiffCallback()) {

    override fun onBindViewHolder(holder: TimeOffPolicyBalanceViewHolder, position: Int) {
        val timeOffPolicy = getItem(position)
        holder.bind(timeOffPolicy)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TimeOffPolicyBalanceViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        // Passing false means the row is not attached here; RecyclerView attaches it itself.
        val binding = ListItemTimeOffPolicyBalanceBinding.inflate(inflater, parent, false)

        return TimeOffPolicyBalanceViewHolder(binding)
    }

}
