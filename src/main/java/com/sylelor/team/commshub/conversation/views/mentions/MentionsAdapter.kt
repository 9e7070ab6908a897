/*
 * Feeds a RecyclerView of mention candidates through ListAdapter, which compares each submitted
 * list with the previous one using DIFF_CALLBACK. getItemViewType sorts each row into type 0 for
 * the all-mention entry or type 1 for a person. onCreateViewHolder inflates the matching layout,
 * and onBindViewHolder passes the item and the adapter-wide name display mode to that holder. Both
 * holder kinds send a tapped row to the same onUserClicked callback.
 */
package com.sylelor.team.commshub.conversation.views.mentions

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.sylelor.team.databinding.ListItemCommshubAllMentionBinding
import com.sylelor.team.databinding.ListItemCommshubMentionBinding
import com.sylelor.team.di.net.commshub.model.MentionUser
import com.sylelor.team.di.net.team.model.EmployeeSideNameDisplayMode

class MentionsAdapter (
    private val employeeSideNameDisplayMode: EmployeeSideNameDisplayMode,
    private val onUserClicked: (MentionUser) -> Unit,
) : ListAdapter<MentionUser, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<MentionUser>() {

            // An item counts as the same only when its id and every displayed field match. A
            // renamed or re-imaged user is therefore animated as a removal plus an insertion
            // rather than an in-place change.
            override fun areItemsTheSame(
                oldItem: MentionUser,
                newItem: MentionUser,
            ): Boolean = oldItem.id == newItem.id &&
                    oldItem.firstName == newItem.firstName &&
                    oldItem.lastName == newItem.lastName &&
                    oldItem.knownAs == newItem.knownAs &&
                    oldItem.profileImage == newItem.profileImage &&
                    oldItem.isAllMention == newItem.isAllMention

            // Reached only for pairs that passed areItemsTheSame, and relies on MentionUser's
            // equals.
            override fun areContentsTheSame(
                oldItem: MentionUser,
                newItem: MentionUser,
            ): Boolean = oldItem == newItem
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (getItem(position).isAllMention) 0 else 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is UserMentionViewHolder -> holder.bind(getItem(position), employeeSideNameDisplayMode)
            is AllMentionViewHolder -> holder.bind(getItem(position), employeeSideNameDisplayMode)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any type other than 1, including the 0 from getItemViewType, builds the all-mention
        // holder.
        return if (viewType == 1) {
            UserMentionViewHolder(
                onUserClicked = onUserClicked,
                binding = ListItemCommshubMentionBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        } else {
            AllMentionViewHolder(
                onUserClicked = onUserClicked,
                binding = ListItemCommshubAllMentionBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }
}
