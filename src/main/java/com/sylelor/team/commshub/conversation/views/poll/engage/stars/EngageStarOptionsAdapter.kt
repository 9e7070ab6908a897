/*
 * Star options adapter. DiffUtil matches items by id and rebinds only when the vote list size or
 * star index changes. The selected star index is fixed when the adapter is built, so showing a
 * different selection needs a new adapter. Clicks go straight to the supplied callback.
 */
package com.sylelor.team.commshub.conversation.views.poll.engage.stars

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.sylelor.team.R
import com.sylelor.team.di.net.commshub.models.PollOption

internal class EngageStarOptionsAdapter(
    private val onItemClicked: (PollOption) -> Unit,
    private val selectedStarIndex: Int?,
) : ListAdapter<PollOption, EngageStarOptionViewHolder>(object
    : DiffUtil.ItemCallback<PollOption>() {

    override fun areItemsTheSame(oldItem: PollOption, newItem: PollOption): Boolean =
        oldItem.id == newItem.id

    /**
     * Other fields, such as description or selfUserHasVoted, do not count as changes, so edits to
     * them alone do not rebind a row.
     */
    override fun areContentsTheSame(oldItem: PollOption, newItem: PollOption): Boolean =
        oldItem.id == newItem.id
                && oldItem.votes?.size == newItem.votes?.size
                && oldItem.starIndex == newItem.starIndex
}) {
    override fun onBindViewHolder(holder: EngageStarOptionViewHolder, position: Int) {
        holder.bind(getItem(position), selectedStarIndex)
    }

    // The view is inflated with attachToRoot false, because the RecyclerView attaches it.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        EngageStarOptionViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context), R.layout.list_item_engage_star_poll_option,
                parent, false
            ),
            onItemClicked
        )
}
