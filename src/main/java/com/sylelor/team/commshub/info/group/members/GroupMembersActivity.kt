/*
 * Shows a group's member list with search, pull-to-refresh and paging, and opens per-member
 * actions for the group owner or when a filtered brand is present. Callers build the launch Intent
 * with createIntent. onCreate reads those extras back, pushes them into GroupMembersViewModel,
 * then calls reloadMembers and observes its LiveData to feed GroupMembersAdapter, the title,
 * toasts and errors. Member actions run through a MemberFilterActions sheet whose callbacks log an
 * analytics event, then either open a direct conversation or ask the view model to remove the
 * member. The add-members menu item starts AddMembersGroupInfoActivity for a result and retries
 * paging when it returns OK.
 */
package com.sylelor.team.commshub.info.group.members

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.view.MenuProvider
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.sylelor.team.R
import com.sylelor.team.commshub.conversation.ConversationActivity
import com.sylelor.team.commshub.info.group.members.adapter.GroupMembersAdapter
import com.sylelor.team.commshub.info.group.members.add.AddMembersGroupInfoActivity
import com.sylelor.team.commshub.info.group.members.info.MemberInfoActivity
import com.sylelor.team.commshub.members.MemberFilterActions
import com.sylelor.team.databinding.ActivityGroupMembersBinding
import com.sylelor.team.di.commshub.recipients.Recipient
import com.sylelor.team.di.brasario.BrasaRioManager
import com.sylelor.team.di.brasario.BrasaRioXEvent
import com.sylelor.team.di.net.commshub.model.Brand
import com.sylelor.team.di.net.commshub.model.Employee
import com.sylelor.team.di.net.commshub.model.ThreadSettings
import com.sylelor.team.utils.EventObserver
import com.sylelor.team.utils.extensions.setNavigationClickListener
import com.sylelor.team.utils.extensions.setupActionBar
import com.sylelor.team.utils.extensions.showApiError
import com.sylelor.team.utils.extensions.showInfo
import com.sylelor.team.utils.extensions.showToast
import com.sylelor.team.views.ui.SimpleDividerItemDecoration
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class GroupMembersActivity : Hilt_GroupMembersActivity(), MenuProvider {

    companion object {
        /**
         * Each extra key is the class name plus a suffix, so it stays distinct from keys other
         * activities put in the same Intent.
         */
        private val MEMBERS_COUNT_EXTRA =
            GroupMembersActivity::class.java.name + "_MEMBERS_COUNT_EXTRA"

        private val CONVERSATION_ID_EXTRA =
            GroupMembersActivity::class.java.name + "_CONVERSATION_ID_EXTRA"

        private val GROUP_ID_EXTRA =
            GroupMembersActivity::class.java.name + "_GROUP_ID_EXTRA"

        private val OWNER_ID_EXTRA =
            GroupMembersActivity::class.java.name + "_OWNER_ID_EXTRA"

        private val CURRENT_USER_ID_EXTRA =
            GroupMembersActivity::class.java.name + "_CURRENT_USER_ID_EXTRA"
        val THREAD_SETTING_EXTRA =
            GroupMembersActivity::class.java.name + "_EXTRA_THREAD_SETTING"

        val FILTERED_BRAND_ID_EXTRA =
            GroupMembersActivity::class.java.name + "_EXTRA_FILTERED_BRAND_ID"

        val IS_GROUP_CO_OWNER_EXTRA =
            GroupMembersActivity::class.java.name + "_EXTRA_IS_GROUP_CO_OWNER"

        /**
         * membersCount must be positive, and groupId and threadSettings must be present, or the
         * getters below throw once onCreate reads them. The brand is passed on only as its id.
         */
        fun createIntent(
            context: Context,
            membersCount: Int,
            threadSettings: ThreadSettings?,
            conversationId: Long?,
            groupId: Long?,
            ownerId: Long?,
            currentUserId: Long?,
            filteredBrand: Brand?,
            isGroupCoOwner: Boolean,
        ): Intent {

            return Intent(context, GroupMembersActivity::class.java)
                .putExtra(MEMBERS_COUNT_EXTRA, membersCount)
                .putExtra(THREAD_SETTING_EXTRA, threadSettings)
                .putExtra(CONVERSATION_ID_EXTRA, conversationId)
                .putExtra(GROUP_ID_EXTRA, groupId)
                .putExtra(OWNER_ID_EXTRA, ownerId)
                .putExtra(CURRENT_USER_ID_EXTRA, currentUserId)
                .putExtra(FILTERED_BRAND_ID_EXTRA, filteredBrand?.id)
                .putExtra(IS_GROUP_CO_OWNER_EXTRA, isGroupCoOwner)
        }
    }

    /**
     * Assigned in onCreate by DataBindingUtil; touching it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityGroupMembersBinding
    private lateinit var groupMembersAdapter: GroupMembersAdapter
    private val viewModel by viewModels<GroupMembersViewModel>()
    private val brasaRioManager by lazy { BrasaRioManager.manager }

    /**
     * Registered while the activity is being constructed, because registerForActivityResult must
     * be called before the activity reaches STARTED.
     */
    private val addMembersLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        onAddMembersResult(result)
    }

    /**
     * Read from the intent on every access. A missing extra or 0 falls back to 0, takeIf turns
     * that into null, and the getter throws.
     */
    val membersCount: Int
        get() = intent.getIntExtra(MEMBERS_COUNT_EXTRA, 0).takeIf { it > 0 }
            ?: throw IllegalArgumentException("$MEMBERS_COUNT_EXTRA must be provided")

    /**
     * No validation: a missing conversation id becomes 0L.
     */
    private fun getConversationId() = intent.getLongExtra(CONVERSATION_ID_EXTRA, 0L)

    private fun getGroupId() = intent.getLongExtra(GROUP_ID_EXTRA, 0L).takeIf { it > 0L }
        ?: throw IllegalArgumentException("$GROUP_ID_EXTRA must be provided")

    /**
     * The default -1 and any non-positive id both give null. A null here turns off direct messages
     * and the add-members item, and limits member actions to owners.
     */
    private fun getFilteredBrandId(): Long? =
        intent?.getLongExtra(FILTERED_BRAND_ID_EXTRA, -1)
            ?.takeIf { it > 0 }

    /**
     * Yields null when the extra is absent or non-positive, e.g. -1 → null.
     */
    private fun getOwnerId() = intent.getLongExtra(OWNER_ID_EXTRA, -1)
        .takeIf { it > 0 }

    /**
     * Throws instead of returning null, so a caller that omits thread settings crashes here during
     * onCreate.
     */
    private fun getThreadSettings() = intent.getParcelableExtra<ThreadSettings>(THREAD_SETTING_EXTRA)
        ?: throw IllegalArgumentException("$THREAD_SETTING_EXTRA must be provided")

    private fun isGroupCoOwner() = intent.getBooleanExtra(IS_GROUP_CO_OWNER_EXTRA, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Order matters: the binding must exist before initView, and initView must create
        // groupMembersAdapter before initViewModel registers observers that use it.
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_group_members)
        initView()
        initViewModel()
        addMenuProvider(this)
        // Toolbar navigation always reports RESULT_OK to the caller, the same as the home menu
        // item.
        setNavigationClickListener { setResultOkAndFinish() }
    }

    private fun initView() {
        setupActionBar()
        // The first title comes from the intent count. The membersCountLiveData observer replaces
        // it once the view model emits.
        title = String.format(getString(R.string.group_members_title), membersCount)

        groupMembersAdapter = GroupMembersAdapter(
            sideNameDisplayMode = viewModel.employeeSideNameDisplayMode,
            onMoreClicked = { employee ->
                if (viewModel.isGroupOwnerLiveData.value == true || getFilteredBrandId() != null) {
                    showMemberActions(employee)
                }
            },
            onMemberClicked = { employee ->
                openMemberProfile(employee)
            }
        )
        // The layout's bound expressions observe viewModel LiveData only while a lifecycle owner
        // is set.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        binding.membersList.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = groupMembersAdapter
            addItemDecoration(SimpleDividerItemDecoration(context))
        }
        // Pull-to-refresh retries the current paging controller and does nothing if none has been
        // emitted yet.
        binding.swipeRefreshLayout.setOnRefreshListener {
            refreshMembers()
        }
        binding.searchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(
                charSequence: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            // Each edit sends the whole current text, and a null editable is sent as an empty
            // query.
            override fun afterTextChanged(editable: Editable?) {
                viewModel.onSearchQueryChanged(editable?.toString() ?: "")
            }
        })
    }

    private fun refreshMembers() {
        viewModel.pagingControllerLiveData.value?.retry()
    }

    fun initViewModel() {
        // All inputs are copied into the view model before reloadMembers, so the first load
        // already uses the group id, settings and owner flags.
        viewModel.setMembersCount(membersCount)
        viewModel.threadId = getConversationId()
        viewModel.groupId = getGroupId()
        getThreadSettings()?.let(viewModel::setThreadSettings)
        viewModel.setIsGroupCoOwner(isGroupCoOwner())
        viewModel.setGroupOwnerId(getOwnerId())
        viewModel.setCanSendDirectMessage(getFilteredBrandId() != null)
        viewModel.reloadMembers()

        // The pair is destructured: a null member list is shown as empty, and a null co-owner flag
        // counts as false.
        viewModel.memberUiDataWithLoading.observe(this) { (members, newCoOwner) ->
            groupMembersAdapter.submitMembers(members.orEmpty(), newCoOwner == true)
        }
        viewModel.membersCountLiveData.observe(this) {
            title = String.format(getString(R.string.group_members_title), it)
        }
        viewModel.statusMessageLiveData.observe(this) {
            showToast(message = it)
        }
        viewModel.errorEventLiveData.observe(this, EventObserver {
            // Only a 422 carrying exactly this message counts as the user having left the
            // conversation and gets an info message. Every other error, including null, goes to
            // showApiError.
            if (it != null && it.statusCode == 422 && it.message == "User is not in conversation") {
                showInfo(message = getString(R.string.group_members_you_are_not_part_of_the_conversation))
            } else {
                showApiError(it)
            }
        })
        viewModel.pagingControllerLiveData.observe(this) {
            groupMembersAdapter.setPagingController(it)
        }
        viewModel.isGroupOwnerLiveData.observe(this) {
            // Rebuilds the menu so onPrepareMenu recomputes whether the add-members item is
            // visible.
            invalidateOptionsMenu()
        }
    }

    private fun setResultOkAndFinish() {
        setResult(RESULT_OK)
        finish()
    }

    private fun openMemberProfile(employee: Employee) {
        startActivity(MemberInfoActivity.createIntent(this, employee.id))
    }

    private fun openConversation(employee: Employee) {
        startActivity(ConversationActivity.createIntent(
            context = this,
            recipient = Recipient.fromUser(employee.toCommsHubUser()),
            filteredBrandId = getFilteredBrandId()
        ))
    }

    private fun showMemberActions(item: Employee) {
        // An owner value that has not arrived yet is treated as not owner.
        val isOwner = viewModel.isGroupOwnerLiveData.value ?: false
        // The signed-in user's team id is passed as coOwnerId only with a filtered brand;
        // otherwise it is 0.
        val loggedInUserTeamId =
            if (getFilteredBrandId() != null) viewModel.currentUser.teamId else 0L
        val threadSettings = viewModel.threadSettingsLiveData.value
        // Actions are disabled when the thread is archived or the user is inactive on it. Missing
        // settings leave them enabled.
        val disableActions =
            threadSettings != null && (threadSettings.archived || threadSettings.inActiveOnThread)

        val actions = MemberFilterActions.newInstance(
            employee = item,
            isFromDirectConversation = false,
            isOwnerOfGroup = isOwner,
            isCoOwnerOfGroup = isGroupCoOwner(),
            coOwnerId = loggedInUserTeamId,
            isArchivedConversation = disableActions,
            canSendDirectMessage = getFilteredBrandId() != null,
        )
        // The callbacks are attached after creation and capture this employee, so each sheet acts
        // only on the member it was opened for.
        actions.callbacks = createFilterActionsCallbacks(item)
        actions.show(supportFragmentManager, MemberFilterActions.getTag())
    }

    private fun createFilterActionsCallbacks(employee: Employee) =
        object : MemberFilterActions.MemberCallbacks {

            override fun onSendDirectMessage() {
                brasaRioManager.trackEvent(event = BrasaRioXEvent.GROUP_ACTIONS_MEMBERS_SEND_DIRECT_MESSAGES)
                openConversation(employee)
            }

            override fun onRemoveFromGroup() {
                brasaRioManager.trackEvent(event = BrasaRioXEvent.GROUP_ACTIONS_MEMBERS_CLICK_REMOVE_MEMBER)
                viewModel.removeFromGroup(employee)
            }
        }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.menu_group_members, menu)

    }

    /**
     * The add item shows only when the owner flag is true and a filtered brand id exists. For
     * example, an owner without a brand does not see it.
     */
    override fun onPrepareMenu(menu: Menu) {
        val addMemberMenuItem = menu.findItem(R.id.addMembers)
        val isOwner = viewModel.isGroupOwnerLiveData.value == true
        val hasFilteredBrand = getFilteredBrandId() != null
        addMemberMenuItem?.isVisible = isOwner && hasFilteredBrand
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        when (menuItem.itemId) {
            android.R.id.home -> {
                setResultOkAndFinish()
            }

            R.id.addMembers -> {
                addMembersLauncher.launch(createAddMembersIntent())
            }
        }

        // Returns true for every item id, including ones not matched above, so the menu treats
        // them all as handled.
        return true
    }

    private fun onAddMembersResult(result: ActivityResult) {
        // Only an OK result reloads and shows the toast. A cancelled add screen leaves the list as
        // it is.
        if (result.resultCode == RESULT_OK) {
            viewModel.pagingControllerLiveData.value?.retry()
            showToast(message = getString(R.string.members_updated))
        }
    }

    private fun createAddMembersIntent(): Intent {
        // Uses the latest count from the view model, or 0 if it has not emitted yet, rather than
        // the count from the intent.
        val activeMembersCount: Int = viewModel.membersCountLiveData.value ?: 0
        return AddMembersGroupInfoActivity.createIntent(
            context = this,
            totalMembersCount = activeMembersCount,
            groupId = getGroupId(),
            filteredBrandId = getFilteredBrandId(),
        )
    }

}
