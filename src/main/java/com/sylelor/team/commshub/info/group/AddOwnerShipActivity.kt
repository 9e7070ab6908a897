/*
 * Hosts the group-ownership picker. createIntent stores a group id and a conversation id as
 * extras, and the activity reads them back to build AddOwnerShipFragment. It also creates the
 * activity-scoped AddOwnerShipViewModel, which the fragment shares.
 */
package com.sylelor.team.commshub.info.group

import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import com.sylelor.team.commshub.members.addmembers.AbstractAddMembersViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AddOwnerShipActivity : Hilt_AddOwnerShipActivity<AbstractAddMembersViewModel>() {

    companion object {
        private val groupIdExtraKey = AddOwnerShipActivity::class.java.name + "_GROUP_ID_EXTRA"
        private val conversationIdExtraKey = AddOwnerShipActivity::class.java.name + "_CONVERSATION_ID_EXTRA"

        /**
         * Either id may be null. The getters below read a null or missing extra back as 0.
         */
        fun createIntent(context: Context, groupId: Long?, conversationId: Long?): Intent {
            return Intent(context, AddOwnerShipActivity::class.java)
                .putExtra(groupIdExtraKey, groupId)
                .putExtra(conversationIdExtraKey, conversationId)
        }
    }

    override fun createViewModel(): Lazy<AbstractAddMembersViewModel> {
        return viewModels<AddOwnerShipViewModel>()
    }

    /**
     * Returns the value stored under the group id key, defaulting to 0. newInstance passes this
     * value to the fragment as its group id.
     */
    override fun getConversationIdArg(): Long =
        intent.getLongExtra(groupIdExtraKey, 0)

    protected val conversationId: Long
        get() = intent.getLongExtra(conversationIdExtraKey, 0)

    override fun createEmployeeSelectorFragment(): AddOwnerShipFragment {
        return AddOwnerShipFragment.newInstance(getConversationIdArg(), conversationId)
    }
}
