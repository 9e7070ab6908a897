/*
 * Shows HR actions in a DiffUtil-backed list. Each row is an HRActionsViewHolder that hands card
 * clicks straight to the callback given to this adapter.
 */
package com.sylelor.team.more.hractions.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import com.sylelor.team.databinding.ListItemHrActionBinding
import com.sylelor.team.di.net.model.hractions.HRAction

class HRActionsListAdapter(private val onActionClicked: (HRAction) -> Unit) :
    ListAdapter<HRAction, HRActionsViewHolder>(object : DiffUtil.ItemCallback<HRAction>() {
        override fun areItemsTheSame(oldItem: HRAction, newItem: HRAction): Boolean {
            // Identity is the action id.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: HRAction, newItem: HRAction): Boolean {
            // Only the unseen-badge state counts as a content change. An action that keeps the
            // same badge value is not rebound by the diff, even when its other fields differ.
            return oldItem.getShowUnSeenBadge() == newItem.getShowUnSeenBadge()
        }
    }) {

    override fun onBindViewHolder(holder: HRActionsViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HRActionsViewHolder {
        return HRActionsViewHolder(
            ListItemHrActionBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            onActionClicked
        )
    }
}
