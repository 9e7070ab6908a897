/*
 * Shows a searchable list of a group thread's members, with a bottom sheet of actions for each
 * member and a menu entry that opens a member picker. Subclasses supply the identifiers, the
 * preloaded members, the permission checks, the view model and the picker intent. onCreate binds
 * the layout, then builds the adapter and search listener in initView, then seeds and observes the
 * view model in initViewModel. Member lists, counts, status messages, removals, direct-message
 * requests and errors flow from the view model into the adapter, the title, snackbars, a
 * conversation screen or an error dialog.
 */
package com.sylelor.team.commshub.members

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.MenuProvider
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.sylelor.team.R
import com.sylelor.team.commshub.conversation.ConversationActivity
import com.sylelor.team.commshub.info.group.members.info.MemberInfoActivity
import com.sylelor.team.databinding.ActivityAbstractMembersBinding
import com.sylelor.team.di.commshub.recipients.Recipient
import com.sylelor.team.di.commshub.thread.LiveThreadSettings
import com.sylelor.team.di.brasario.BrasaRioManager
import com.sylelor.team.di.brasario.BrasaRioXEvent
import com.sylelor.team.di.net.commshub.model.Employee
import com.sylelor.team.di.net.commshub.model.ThreadSettings
import com.sylelor.team.utils.EventObserver
import com.sylelor.team.utils.extensions.initTaskDescriptionColor
import com.sylelor.team.utils.extensions.onHomeAsUp
import com.sylelor.team.utils.extensions.showApiErrorDialog
import com.sylelor.team.utils.extensions.showSnackBar
import com.sylelor.team.views.ui.SimpleDividerItemDecoration

/**
 * Base screen for a member list: initView must run before initViewModel, because the members
 * observer submits to the adapter that initView creates.
 */
abstract class AbstractMembersActivity<VM : AbstractMembersViewModel> : AppCompatActivity(), MenuProvider {
    protected lateinit var binding: ActivityAbstractMembersBinding
    private lateinit var membersAdapter: MembersAdapter

    protected abstract val teamId: Long
    protected abstract val threadId: Long
    protected abstract val groupId: Long
    protected abstract val preselectedMembers: List<Employee>
    protected abstract val memberCount: Int
    protected abstract val selectedMemberId: Long?
    protected abstract val threadSettings: ThreadSettings?

    protected abstract fun canRemoveMembers(): Boolean
    protected abstract fun isAdminMode(): Boolean

    /**
     * Resolved on the first tracked event, not when the activity is constructed.
     */
    private val brasaRioManagerLazy = lazy { BrasaRioManager.manager }
    private val brasaRioManager by brasaRioManagerLazy

    /**
     * createViewModelLazy is called while the base class is being constructed, before subclass
     * properties are initialised, so implementations must only build the Lazy and not read their
     * own fields.
     */
    private val viewModelLazy: Lazy<VM> = createViewModelLazy()
    protected val viewModel by viewModelLazy

    protected abstract fun createViewModelLazy(): Lazy<VM>
    protected abstract fun createMemberPickerIntent(): Intent

    /**
     * The extra defaults to -1, and takeIf keeps only positive values: an extra of 7 gives 7,
     * while a missing extra, 0 or -5 give null. Null hides the add-member item and turns off
     * direct messages in the adapter and action sheet.
     */
    protected val filteredBrandId: Long? get() = intent?.getLongExtra(EXTRA_FILTERED_BRAND_ID, -1)?.takeIf { it > 0 }

    /**
     * Each callback object holds the member it was built for, so a sheet acts only on its own
     * member; each action tracks its event before calling the view model.
     */
    private fun createFilterActionsCallbacks(item: Employee) = object : MemberFilterActions.MemberCallbacks {
        override fun onRemoveFromGroup() {
            brasaRioManager.trackEvent(BrasaRioXEvent.GROUP_ACTIONS_MEMBERS_CLICK_REMOVE_MEMBER)
            viewModel.removeMember(item)
        }

        override fun onSendDirectMessage() {
            brasaRioManager.trackEvent(BrasaRioXEvent.GROUP_ACTIONS_MEMBERS_SEND_DIRECT_MESSAGES)
            viewModel.postMemberAction(item)
        }
    }

    /**
     * Returns RESULT_OK whether or not the member list changed.
     */
    private fun finishWithResult() {
        setResult(RESULT_OK)
        finish()
    }

    private fun initView() {
        initTaskDescriptionColor()
        // Uses the subclass's memberCount until the count observer replaces the title.
        title = String.format(getString(R.string.group_members_title), memberCount)

        membersAdapter = MembersAdapter(
            displayMode = viewModel.getNameDisplayMode(),
            isGroupOwner = selectedMemberId == threadId,
            canSendDirectMessage = filteredBrandId != null,
            selfId = threadId,
            onMoreClicked = { item -> if (viewModel.isOwner() || filteredBrandId != null) showMemberActions(item) },
            onMemberClicked = ::openMemberProfile
        )

        binding.run {
            lifecycleOwner = this@AbstractMembersActivity
            this.viewModel = this@AbstractMembersActivity.viewModel

            recyclerView.run {
                layoutManager = LinearLayoutManager(context)
                adapter = membersAdapter
                addItemDecoration(SimpleDividerItemDecoration(context))
            }

            searchEditText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
                // Sends the whole current text after every edit; a null Editable becomes an empty
                // string, so clearing the field still reaches filterMembers.
                override fun afterTextChanged(inputSearchText: Editable?) {
                    val text = inputSearchText?.toString().orEmpty()
                    this@AbstractMembersActivity.viewModel.filterMembers(text)
                }
            })
        }
    }

    private fun observeThreadSettings(liveThreadSettings: LiveThreadSettings?) {
        // With null live settings nothing is observed; each emission replaces the view model's
        // settings and invalidates the menu, so onPrepareMenu runs again.
        liveThreadSettings?.observe(this) { settings ->
            viewModel.threadSettings = settings
            invalidateOptionsMenu()
        }
    }

    private fun openMemberProfile(item: Employee) {
        startActivity(
            MemberInfoActivity.createIntent(
                caller = this,
                memberId = item.id
            )
        )
    }

    /**
     * Open for overriding; an override that skips super loses the seeding and all of the observers
     * below.
     */
    protected open fun initViewModel() {

        viewModel.run {
            // toMutableList copies, so the view model edits its own list rather than the
            // subclass's preselected one.
            allMembers = preselectedMembers.toMutableList()
            pendingCount = memberCount
            isRefreshing = isAdminMode()
            pinCurrentUser = canRemoveMembers()
            lastUpdated = teamId
            threadId = groupId
            ownerId = selectedMemberId
            threadSettings = this@AbstractMembersActivity.threadSettings
            // the settings as now held by the view model
            observeThreadSettings(this.threadSettings?.live())
            loadMembers(false)

            // Each new list also refreshes the menu, because onPrepareMenu reads view model state.
            members.observe(this@AbstractMembersActivity) {
                membersAdapter.submitList(it)
                invalidateOptionsMenu()
            }

            count.observe(this@AbstractMembersActivity) {
                title = String.format(getString(R.string.group_members_title), it)
            }

            status.observe(this@AbstractMembersActivity) {
                showSnackBar(message = it)
            }

            // The emitted value is unused; any emission shows the removal success message.
            selection.observe(this@AbstractMembersActivity) {
                showSnackBar(message = getString(R.string.success_remove_member))
            }

            memberAction.observe(this@AbstractMembersActivity) { user ->
                startConversation(user)
            }

            error.observe(this@AbstractMembersActivity, EventObserver {
                showApiErrorDialog(it)
            })
        }
    }

    /**
     * Results other than RESULT_OK are dropped, and only CODE_PICK_MEMBER is handled.
     */
    override fun onActivityResult(requestCode: Int, result: Int, data: Intent?) {
        super.onActivityResult(requestCode, result, data)
        if (result != RESULT_OK) return
        when (requestCode) {
            CODE_PICK_MEMBER -> {
                // A missing intent or missing extra yields an empty list rather than null.
                val selectedMembers = data?.getParcelableArrayListExtra<Employee>("_SELECTED_MEMBERS_EXTRA") ?: emptyList()
                // When a reload is needed, loadMembers(true) runs instead of merging and the
                // picked members are not used; the success snackbar shows in both branches.
                if (viewModel.shouldReloadMembers()) {
                    viewModel.loadMembers(true)
                } else {
                    viewModel.addAndSortMembers(selectedMembers)
                }
                showSnackBar(message = getString(R.string.success_group_contacts))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_abstract_members)
        initView()
        initViewModel()
        // Registered after initViewModel so that onPrepareMenu reads a view model that has already
        // been seeded.
        addMenuProvider(this)

        onHomeAsUp {
            finishWithResult()
        }
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) =
        menuInflater.inflate(R.menu.group_info_menu, menu)

    override fun onPrepareMenu(menu: Menu) {
        // The safe call skips the step if the inflated menu has no such item; visibility needs
        // both management rights and a brand filter.
        menu.findItem(R.id.action_add_member)?.isVisible = viewModel.canManageMembers() && filteredBrandId != null
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        when (menuItem.itemId) {
            // Selecting home also finishes with RESULT_OK, the same as the handler registered in
            // onCreate.
            android.R.id.home -> finishWithResult()
            R.id.action_add_member -> {
                // The result returns through onActivityResult under this request code.
                startActivityForResult(createMemberPickerIntent(), CODE_PICK_MEMBER)
            }
        }
        // Returns true for every item, including unknown ones, so every selection counts as
        // handled.
        return true
    }

    private fun startConversation(user: Employee) {
        startActivity(
            ConversationActivity.createIntent(
                context = this,
                recipient = Recipient.fromUser(user.toCommsHubUser()),
                filteredBrandId = filteredBrandId
            )
        )
    }

    private fun showMemberActions(item: Employee) {
        // Ownership here comes from canRemoveMembers, not from viewModel.isOwner, which only gates
        // whether the sheet opens.
        val isOwner = canRemoveMembers()
        val isUserGuest = viewModel.isGuest ?: false
        val isUserAdmin = viewModel.isAdmin ?: false
        val membersCount = viewModel.totalCount
        val threadSettings = viewModel.threadSettings
        val isBrandFiltered = filteredBrandId != null
        // Null guest or admin flags count as false, and a null threadSettings counts as not
        // archived.
        val bottomSheet = MemberFilterActions.newInstance(item, isOwner, isUserGuest, isUserAdmin, membersCount, threadSettings?.archived ?: false, isBrandFiltered).apply {
            callbacks = createFilterActionsCallbacks(item)
        }
        bottomSheet.show(supportFragmentManager, MemberFilterActions.getTag())
    }

    companion object {
        /**
         * Built from the class name, so the key is unique to this screen; callers put a Long under
         * it, and values of zero or less count as absent.
         */
        val EXTRA_FILTERED_BRAND_ID = AbstractMembersActivity::class.java.name + "_EXTRA_FILTERED_BRAND_ID"
        /**
         * Matched in onActivityResult to recognise the picker's result.
         */
        const val CODE_PICK_MEMBER = 100
    }
}
