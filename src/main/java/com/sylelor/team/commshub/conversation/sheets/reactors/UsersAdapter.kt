/*
 * Binds a list of users to reactor rows, with one name display mode for every row. ListAdapter
 * diffs each submitted list with the callback below, and each row passes its user and the mode to
 * UsersViewHolder.
 */
package com.sylelor.team.commshub.conversation.sheets.reactors

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.sylelor.team.databinding.ListItemCommshubReactorsBinding
import com.sylelor.team.di.net.commshub.model.CommsHubUser
import com.sylelor.team.di.net.team.model.EmployeeSideNameDisplayMode

class UsersAdapter(private val employeeSideNameDisplayMode: EmployeeSideNameDisplayMode) : ListAdapter<CommsHubUser, UsersViewHolder>(
    object : DiffUtil.ItemCallback<CommsHubUser>() {

        /**
         * Identity is the id plus both names, so a renamed user is treated as one removed row and
         * one inserted row rather than a changed one.
         */
        override fun areItemsTheSame(oldItem: CommsHubUser, newItem: CommsHubUser): Boolean {
            return oldItem.id == newItem.id &&
                    oldItem.firstName == newItem.firstName &&
                    oldItem.lastName == newItem.lastName
        }

        override fun areContentsTheSame(oldItem: CommsHubUser, newItem: CommsHubUser): Boolean {
            return oldItem == newItem
        }
    }
) {
    override fun onBindViewHolder(holder: UsersViewHolder, position: Int) {
        holder.bind(getItem(position),employeeSideNameDisplayMode)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): UsersViewHolder {
        val binding = ListItemCommshubReactorsBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return UsersViewHolder(binding)
    }
}
