/*
 * Shows the member list of one conversation, taking the conversation id, current user id, member
 * count and an optional brand filter from the launching intent. onCreate binds the layout, builds
 * the adapter and search box in initView, then observeViewModel seeds the view model and
 * subscribes to its members, count, selected member and error streams. Tapping a member's more
 * button opens MemberFilterActions, whose send-message callback selects the member in the view
 * model; the selectedMember observer then opens a ConversationActivity. The brand filter gates
 * direct messaging, the more button and the add-person menu item.
 */
package com.sylelor.team.commshub.info.direct.members

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.core.view.MenuProvider
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.sylelor.team.R
import com.sylelor.team.commshub.CommsHubContext
import com.sylelor.team.commshub.conversation.ConversationActivity
import com.sylelor.team.commshub.create.CreateConversationActivity
import com.sylelor.team.commshub.info.group.members.info.MemberInfoActivity
import com.sylelor.team.commshub.members.MemberFilterActions
import com.sylelor.team.commshub.members.MembersAdapter
import com.sylelor.team.databinding.ActivityConversationMembersBinding
import com.sylelor.team.di.commshub.recipients.Recipient
import com.sylelor.team.di.commshub.thread.LiveThreadSettings
import com.sylelor.team.di.brasario.BrasaRioManager
import com.sylelor.team.di.brasario.BrasaRioXEvent
import com.sylelor.team.di.net.commshub.model.Employee
import com.sylelor.team.di.net.commshub.model.ThreadSettings
import com.sylelor.team.di.net.model.errors.ApiError
import com.sylelor.team.utils.EventObserver
import com.sylelor.team.utils.extensions.showApiError
import com.sylelor.team.utils.extensions.showLoading
import com.sylelor.team.views.ui.SimpleDividerItemDecoration
import dagger.hilt.android.AndroidEntryPoint

/**
 * Lists the members of a conversation, with search and per-member actions.
 */
@AndroidEntryPoint
class ConversationMembersActivity : Hilt_ConversationMembersActivity(),
    CommsHubContext,
    MenuProvider {

    companion object {

        /**
         * Each key is prefixed with this class's name so it cannot clash with extras other
         * activities put on the same intent.
         */
        private val membersCountExtra: String =
            ConversationMembersActivity::class.java.name + "_MEMBERS_COUNT_EXTRA"

        private val isFromInfoGroupExtra: String =
            ConversationMembersActivity::class.java.name + "_IS_FROM_INFO_GROUP_EXTRA"

        private val isFromDirectConversationExtra: String =
            ConversationMembersActivity::class.java.name + "_IS_FROM_DIRECT_CONVERSATION_EXTRA"

        private val conversationIdExtra: String =
            ConversationMembersActivity::class.java.name + "_CONVERSATION_ID_EXTRA"

        private val currentUserIdExtra: String =
            ConversationMembersActivity::class.java.name + "_CURRENT_USER_ID_EXTRA"

        /**
         * Unlike the other keys this one is public, so other classes can read or write the brand
         * filter under the same name.
         */
        val filteredBrandIdExtra: String =
            ConversationMembersActivity::class.java.name + "_EXTRA_FILTERED_BRAND_ID"

        /**
         * Count and flags default to 0 and false, while the three ids have to be passed, even when
         * they are null.
         */
        fun createIntent(
            context: Context,
            membersCount: Int = 0,
            isFromInfoGroup: Boolean = false,
            isFromInfoConversation: Boolean = false,
            conversationId: Long?,
            currentUserId: Long?,
            filteredBrandId: Long?
        ): Intent {
            return Intent(context, ConversationMembersActivity::class.java)
                .putExtra(membersCountExtra, membersCount)
                .putExtra(isFromInfoGroupExtra, isFromInfoGroup)
                .putExtra(isFromDirectConversationExtra, isFromInfoConversation)
                .putExtra(conversationIdExtra, conversationId)
                .putExtra(currentUserIdExtra, currentUserId)
                .putExtra(filteredBrandIdExtra, filteredBrandId)
        }
    }

    private val viewModel: ConversationMembersViewModel by viewModels()

    private val brasaRioManager by lazy { BrasaRioManager.manager }

    lateinit var binding: ActivityConversationMembersBinding

    private lateinit var membersAdapter: MembersAdapter

    private val initialThreadSettings: ThreadSettings?
        get() = null

    /**
     * Reads the brand filter with -1 as its default and keeps only positive values, so a missing
     * extra, 0 or -5 all give null, while 12 gives 12.
     */
    val filteredBrandId: Long?
        get() = intent?.getLongExtra(filteredBrandIdExtra, -1L)?.takeIf { it > 0 }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding has to exist before initView and observeViewModel run, as both use it;
        // initView also has to precede observeViewModel, whose members observer uses the lateinit
        // adapter.
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_conversation_members
        )
        initView()
        observeViewModel()
        addMenuProvider(this)
    }

    private fun createFilterActionsCallbacks(employee: Employee) =
        object : MemberFilterActions.MemberCallbacks {

            // Selecting the member does not navigate directly; the selectedMember observer in
            // observeViewModel reacts and calls startConversation.
            override fun onSendDirectMessage() {
                brasaRioManager.trackEvent(BrasaRioXEvent.GROUP_ACTIONS_MEMBERS_SEND_DIRECT_MESSAGES)
                viewModel.selectMember(employee)
            }

            override fun onRemoveFromGroup() {
                // do nothing
            }
        }

    /**
     * A missing extra reads as 0, which fails the positive check and throws, so the activity
     * cannot start without a valid id.
     */
    private fun requireConversationId(): Long {
        return intent.getLongExtra(conversationIdExtra, 0L)
            .takeIf { it > 0 } ?: throw IllegalArgumentException(
            "$conversationIdExtra must be provided"
        )
    }

    private fun requireCurrentUserId(): Long {
        return intent.getLongExtra(currentUserIdExtra, 0L)
            .takeIf { it > 0 } ?: throw IllegalArgumentException(
            "$currentUserIdExtra must be provided"
        )
    }

    /**
     * A count of 0 also throws, so a conversation reported as having no members cannot open this
     * screen.
     */
    private fun requireMembersCount(): Int {
        return intent.getIntExtra(membersCountExtra, 0)
            .takeIf { it > 0 } ?: throw IllegalArgumentException(
            "$membersCountExtra must be provided"
        )
    }

    private fun finishWithResult() {
        setResult(RESULT_OK)
        finish()
    }

    private fun initView() {
        // The loading state is shown before any data is requested; loadMembers runs later from
        // observeViewModel.
        showLoading()
        // Sets the title from the intent count first; the count observer rewrites it with the same
        // format whenever the view model's count changes.
        title = String.format(getString(R.string.member_text), requireMembersCount())

        membersAdapter = MembersAdapter(
            displayMode = viewModel.employeeSideNameDisplayMode,
            isGroupOwner = false,
            canSendDirectMessage = filteredBrandId != null,
            selfId = requireCurrentUserId(),
            onMoreClicked = {
                if (filteredBrandId != null) {
                    showMemberActions(it)
                }
            },
            onMemberClicked = this::openMemberProfile
        )

        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        binding.membersList.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = membersAdapter
            addItemDecoration(SimpleDividerItemDecoration(context))
        }
        binding.searchInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Runs on every edit with the whole current text, and a null Editable becomes an
                // empty query.
                viewModel.applySearch(s?.toString() ?: "")
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // do nothing
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // do nothing
            }
        })
    }

    private fun observeThreadSettings(thread: LiveThreadSettings?) {
        // A null thread skips observation entirely; otherwise each emission updates the view model
        // and triggers onPrepareMenu to recompute the add-person item.
        thread?.observe(this) { threadSettings ->
            viewModel.threadSettings = threadSettings
            invalidateOptionsMenu()
        }
    }

    private fun startConversation(employee: Employee) {
        startActivity(
            ConversationActivity.createIntent(
                context = this,
                recipient = Recipient.fromUser(employee.toCommsHubUser()),
                filteredBrandId = filteredBrandId
            )
        )
    }

    private fun openMemberProfile(employee: Employee) {
        startActivity(
            MemberInfoActivity.createIntent(this, employee.id)
        )
    }

    private fun showMemberActions(item: Employee) {
        val threadSettings = viewModel.threadSettings
        // Elvis binds tighter than ||, so each flag falls back to false on its own; with archived
        // null and inActiveOnThread true the result is true and the actions sheet is shown as
        // archived.
        val isDisableActions =
            threadSettings?.archived ?: false || threadSettings?.inActiveOnThread ?: false
        MemberFilterActions.newInstance(
            employee = item,
            isFromDirectConversation = true,
            isOwnerOfGroup = false,
            isCoOwnerOfGroup = false,
            coOwnerId = 0,
            isArchivedConversation = isDisableActions,
            canSendDirectMessage = filteredBrandId != null
        ).apply {
            // Callbacks are attached after creation and bound to this employee, so the sheet's
            // send action selects the right member.
            callbacks = createFilterActionsCallbacks(item)
        }.show(supportFragmentManager, MemberFilterActions.getTag())
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        // Returns true for every item, so any selection counts as handled; the home button
        // finishes with RESULT_OK instead of a plain back.
        when (menuItem.itemId) {
            android.R.id.home -> {
                finishWithResult()
            }
            R.id.action_add_person -> {
                startActivity(createConversationIntent())
            }
        }
        return true
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.group_members, menu)
    }

    /**
     * Passes the other members as the preselected employees, with the same brand filter this
     * screen received.
     */
    fun createConversationIntent(): Intent = CreateConversationActivity.createIntent(
        context = this,
        isGroupCreation = false,
        selectedEmployees = viewModel.getOtherMembers(),
        filteredBrandId = filteredBrandId
    )

    fun observeViewModel() = with(viewModel) {
        // The view model is reset and given the intent values before loadMembers, so loading uses
        // this conversation's id and count.
        memberList = emptyList()
        setMembersCount(requireMembersCount())
        threadId = requireConversationId()
        threadSettings = initialThreadSettings
        // The live settings stream is subscribed only when threadSettings is non-null after the
        // assignment above.
        observeThreadSettings(threadSettings?.live())
        loadMembers(false)
        // Every new list also refreshes the menu, since the add-person visibility depends on the
        // view model's state.
        members.observe(this@ConversationMembersActivity, Observer {
            membersAdapter.submitList(it)
            invalidateOptionsMenu()
        })
        count.observe(this@ConversationMembersActivity, Observer {
            title = String.format(getString(R.string.member_text), it)
        })
        selectedMember.observe(this@ConversationMembersActivity, Observer {
            startConversation(it)
        })
        // EventObserver is used for errors so a single error event is shown once rather than on
        // every re-observation.
        error.observe(this@ConversationMembersActivity, EventObserver<ApiError> {
            showApiError(it)
        })
    }

    override fun onPrepareMenu(menu: Menu) {
        // The item is visible only when the view model reports the user active on the thread and a
        // brand filter is set; a missing item is skipped by the safe call.
        menu.findItem(R.id.action_add_person)?.setVisible(viewModel.isActiveOnThread() && filteredBrandId != null)
    }
}
