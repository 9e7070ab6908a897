/*
 * Renders group members plus an optional trailing loader row. submitMembers wraps member data into
 * MemberListItem values, appends the loader while more pages are loading, and hands the list to
 * ListAdapter's diffing. Every item lookup through getMemberListItem also asks the paging
 * controller to load around that position, so scrolling drives paging. This happens only after
 * setPagingController has supplied a controller.
 */
package com.sylelor.team.commshub.info.group.members.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.sylelor.team.R
import com.sylelor.team.commshub.info.group.members.paging.MembersPagingController
import com.sylelor.team.databinding.ListItemConversationMemberBinding
import com.sylelor.team.di.net.commshub.model.Employee
import com.sylelor.team.di.net.team.model.EmployeeSideNameDisplayMode

class GroupMembersAdapter(
    private val sideNameDisplayMode: EmployeeSideNameDisplayMode,
    private val onMoreClicked: (Employee) -> Unit,
    private val onMemberClicked: (Employee) -> Unit
) : ListAdapter<MemberListItem, RecyclerView.ViewHolder>(
    object : DiffUtil.ItemCallback<MemberListItem>() {
        override fun areItemsTheSame(
            oldItem: MemberListItem,
            newItem: MemberListItem
        ): Boolean {
            // Members match only when their whole GroupMemberUiData values are equal, so a changed
            // isSelf or canPerformActions flag makes DiffUtil treat the row as removed and
            // re-added.
            return if (oldItem is MemberListItem.MemberItem && newItem is MemberListItem.MemberItem) {
                oldItem.memberData == newItem.memberData
            } else {
                // The single LoadingItem object matches only another loader, and a member never
                // matches a loader.
                oldItem is MemberListItem.LoadingItem && newItem is MemberListItem.LoadingItem
            }
        }

        override fun areContentsTheSame(
            oldItem: MemberListItem,
            newItem: MemberListItem
        ): Boolean {
            return if (oldItem is MemberListItem.MemberItem && newItem is MemberListItem.MemberItem) {
                // DiffUtil calls this only for pairs that areItemsTheSame matched, and for members
                // that already requires equal data, so the id comparison adds no further check.
                oldItem.memberData.employee.id == newItem.memberData.employee.id
            } else {
                oldItem is MemberListItem.LoadingItem && newItem is MemberListItem.LoadingItem
            }
        }

    }
) {

    companion object {
        const val VIEW_TYPE_MEMBER = 0
        const val VIEW_TYPE_LOADER = 1
    }

    private var pagingController: MembersPagingController? = null

    // Goes through getMemberListItem, so even choosing a view type triggers loadAround for that
    // position.
    override fun getItemViewType(position: Int): Int = when (getMemberListItem(position)) {
        is MemberListItem.MemberItem -> VIEW_TYPE_MEMBER
        is MemberListItem.LoadingItem -> VIEW_TYPE_LOADER
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder = when (viewType) {
        VIEW_TYPE_MEMBER -> {
            val binding = DataBindingUtil.inflate<ListItemConversationMemberBinding>(
                LayoutInflater.from(parent.context),
                R.layout.list_item_conversation_member, parent, false
            )
            GroupMemberViewHolder(binding, onMoreClicked, onMemberClicked)
        }

        VIEW_TYPE_LOADER -> {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.conversations_dynamic_loader, parent, false)
            LoadingViewHolder(view)
        }

        else -> throw IllegalArgumentException("Unknown view type: $viewType")
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is GroupMemberViewHolder -> {
                // The cast holds because the view type chosen for this position created a member
                // holder.
                val memberListItem = (getMemberListItem(position) as MemberListItem.MemberItem)
                holder.bind(
                    memberListItem.memberData,
                    sideNameDisplayMode
                )
            }

            is LoadingViewHolder -> {
                //NO OP
            }
        }
    }

    /**
     * Gives the member list item at [position].
     *
     * Also notifies the data source to load data around the item.
     */
    protected fun getMemberListItem(position: Int): MemberListItem {
        // When no controller is set, this step is skipped and nothing more is loaded.
        pagingController?.loadAround(position)
        return getItem(position)
    }

    fun setPagingController(pagingController: MembersPagingController?) {
        this.pagingController = pagingController
    }

    fun submitMembers(memberDataList: List<GroupMemberUiData>, isLoadingMore: Boolean) {
        (memberDataList.map { MemberListItem.MemberItem(it) }
            .toMutableList<MemberListItem>())
            .also {
                // For example, three members with isLoadingMore true give four items, with the
                // loader last at position 3.
                if (isLoadingMore) {
                    it.add(MemberListItem.LoadingItem)
                }
                submitList(it)
            }
    }
}
