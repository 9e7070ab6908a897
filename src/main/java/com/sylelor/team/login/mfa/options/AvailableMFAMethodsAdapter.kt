/*
 * Shows ChallengeType values as tappable rows and hands the tapped value to the callback given at
 * construction. Each holder reports only a position, which the adapter turns into an item with
 * getItem.
 */
package com.sylelor.team.login.mfa.options

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.sylelor.team.databinding.ListItemMfaMethodBinding
import com.sylelor.team.di.auth.amplify.result.ChallengeType

class AvailableMFAMethodsAdapter(
    val onItemClick: (ChallengeType) -> Unit
) : ListAdapter<ChallengeType, AvailableMFAMethodsViewHolder>(object: DiffUtil.ItemCallback<ChallengeType>() {
    /**
     * Both checks use equality, so a changed value is treated as a removal plus an insertion, not
     * an update.
     */
    override fun areItemsTheSame(oldItem: ChallengeType, newItem: ChallengeType) = (oldItem == newItem)
    override fun areContentsTheSame(oldItem: ChallengeType, newItem: ChallengeType) = (oldItem == newItem)
}) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AvailableMFAMethodsViewHolder {
        val binding = ListItemMfaMethodBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AvailableMFAMethodsViewHolder(binding) { pos ->
            if (pos != RecyclerView.NO_POSITION) {
                onItemClick(getItem(pos))
            }
        }
    }

    override fun onBindViewHolder(holder: AvailableMFAMethodsViewHolder, position: Int) = holder.bind(getItem(position))
}
