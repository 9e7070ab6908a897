/*
 * Shows poll votes in a RecyclerView. Each row is built from the voter item layout and bound by
 * PollVoterViewHolder. Every holder uses the name display mode passed to the adapter. DiffUtil
 * decides which rows changed when a new list is submitted.
 */
package com.sylelor.team.commshub.conversation.sheets.polls.voters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.sylelor.team.databinding.ListItemCommshubPollVoterBinding
import com.sylelor.team.di.net.commshub.models.PollVote
import com.sylelor.team.di.net.team.model.EmployeeSideNameDisplayMode

class PollOptionsVotersAdapter(
    private val employeeSideNameDisplayMode: EmployeeSideNameDisplayMode
) : ListAdapter<PollVote, PollVoterViewHolder>(object : DiffUtil.ItemCallback<PollVote>() {
    /**
     * Identity also compares names and vote time, not just id. This matters because votes added
     * from pusher all share id -1 and can only be told apart by these fields.
     */
    override fun areItemsTheSame(oldItem: PollVote, newItem: PollVote): Boolean {
        return (oldItem.id == newItem.id) &&
                (oldItem.user.firstName == newItem.user.firstName) &&
                (oldItem.user.lastName == newItem.user.lastName) &&
                (oldItem.user.knownAs == newItem.user.knownAs) &&
                (oldItem.votedOn == newItem.votedOn)
    }

    /**
     * Content equality relies on PollVote's own equals.
     */
    override fun areContentsTheSame(oldItem: PollVote, newItem: PollVote): Boolean {
        return oldItem == newItem
    }

}) {

    override fun onBindViewHolder(holder: PollVoterViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PollVoterViewHolder {
        val binding = ListItemCommshubPollVoterBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        // Every holder receives the single display mode given when the adapter was created.
        return PollVoterViewHolder(binding = binding, employeeSideNameDisplayMode = employeeSideNameDisplayMode)
    }
}
