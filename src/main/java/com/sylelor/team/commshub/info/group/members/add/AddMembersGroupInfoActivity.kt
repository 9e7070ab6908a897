/*
 * Hosts the add-members screen for an existing group by reading the member count, group id and
 * optional brand filter from its launch intent and passing them to
 * AddMembersGroupInfoFragment.newInstance. createIntent builds the matching intent, so both sides
 * use the same extra keys. The view model given to the base class is the activity-scoped
 * AddMembersGroupInfoViewModel, the same one the fragment reaches through activityViewModels.
 */
package com.sylelor.team.commshub.info.group.members.add

import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import com.sylelor.team.commshub.info.group.members.GroupMembersActivity
import com.sylelor.team.commshub.members.addmembers.AbstractAddMembersViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AddMembersGroupInfoActivity :
    Hilt_AddMembersGroupInfoActivity<AbstractAddMembersViewModel>() {

    override fun createViewModel(): Lazy<AbstractAddMembersViewModel> = viewModels<AddMembersGroupInfoViewModel>()

    /**
     * A missing extra reads as 0, so an absent or non-positive group id throws
     * IllegalArgumentException instead of opening the screen for no group.
     */
    override fun getConversationIdArg(): Long = intent.getLongExtra(groupIdExtraKey, 0)
        .takeIf { it > 0 } ?: throw IllegalArgumentException("$groupIdExtraKey must be provided")

    override fun createEmployeeSelectorFragment(): AddMembersGroupInfoFragment =
        AddMembersGroupInfoFragment.newInstance(
            getMembersCount(),
            getConversationIdArg(),
            getFilteredBrandId()
        )

    protected fun getFilteredBrandId(): Long? =
        intent.getLongExtra(filteredBrandIdExtraKey, -1L).let {
            // -1 is the default when no brand was passed; any value of zero or below, such as 0 or
            // -1, becomes null, meaning no brand filter.
            if (it <= 0) null else it
        }

    protected fun getMembersCount(): Int = intent.getIntExtra(membersCountExtraKey, 0)

    companion object {
        private val membersCountExtraKey = GroupMembersActivity::class.java.name + "_GROUP_MEMBERS_COUNT"
        private val groupIdExtraKey = GroupMembersActivity::class.java.name + "_GROUP_ID_EXTRA"
        private val filteredBrandIdExtraKey = GroupMembersActivity::class.java.name + "_EXTRA_FILTERED_BRAND_ID"

        fun createIntent(
            context: Context,
            totalMembersCount: Int,
            groupId: Long?,
            filteredBrandId: Long?
        ): Intent = Intent(context, AddMembersGroupInfoActivity::class.java)
            .putExtra(membersCountExtraKey, totalMembersCount)
            .putExtra(groupIdExtraKey, groupId)
            .putExtra(filteredBrandIdExtraKey, filteredBrandId)
    }
}
