/*
 * Shows workspace accounts in a RecyclerView and passes a tap on to the caller only when the row
 * can be switched to. The list is replaced through ListAdapter's submitList, and DiffCallback
 * decides which rows move or rebind. Each view holder binds one UserSwitcherUIModel to the item
 * layout and sends qualifying taps to the onClick lambda given to the constructor.
 */
package com.sylelor.team.more.launcher.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.sylelor.team.databinding.UserSwitcherListItemBinding

class UserSwitcherAdapter(private val onClick: (UserSwitcherUIModel) -> Unit) :
    ListAdapter<UserSwitcherUIModel, UserSwitcherAdapter.UserSwitcherViewHolder>(
        DiffCallback
    ) {

    override fun onBindViewHolder(holder: UserSwitcherViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class UserSwitcherViewHolder constructor(
        private val binding: UserSwitcherListItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(account: UserSwitcherUIModel) {
            binding.user = account
            binding.executePendingBindings()
            // The listener is set again on every bind because holders are reused, so it must
            // capture the account now shown in that row.
            binding.root.setOnClickListener { handleClick(account) }
        }

        private fun handleClick(account: UserSwitcherUIModel) {
            // A tap on the active account, or on one with a null cognitoExternalId, is ignored.
            // Only inactive accounts that have an external id reach onClick.
            if (!account.isActive && account.cognitoExternalId != null)
                onClick(account)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserSwitcherViewHolder {
        val binding = UserSwitcherListItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return UserSwitcherViewHolder(binding)
    }

    object DiffCallback : DiffUtil.ItemCallback<UserSwitcherUIModel>() {

        override fun areItemsTheSame(
            oldItem: UserSwitcherUIModel,
            newItem: UserSwitcherUIModel
        ): Boolean {
            // Identity is workspaceId alone, so two accounts with equal workspace ids are treated
            // as one item.
            return oldItem.workspaceId == newItem.workspaceId
        }

        override fun areContentsTheSame(
            oldItem: UserSwitcherUIModel,
            newItem: UserSwitcherUIModel
        ): Boolean {
            // Data class equality compares all nine fields, so a change to a field such as
            // isActive makes the row rebind.
            return oldItem == newItem
        }
    }
}
