/*
 * Shows the conversation list screen: a search field, a filter header and an expandable, sectioned
 * list of conversations fed by ConversationListViewModel, plus a floating button and menu actions
 * that open other screens. onViewCreated sets up the views and adapters first and then subscribes
 * to the view model, whose loading, error and empty flags decide whether the list adapter stays
 * inside the ConcatAdapter. Screens started through resultLauncher refresh the list when they
 * return RESULT_OK, while the group info screen uses request code 100 and is handled in
 * onActivityResult. The sort sheet gets its callback through child fragment lifecycle callbacks,
 * so a sheet recreated by the fragment manager still reports back to this fragment.
 */
package com.sylelor.team.commshub.conversations

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.ConcatAdapter
import com.sylelor.team.R
import com.sylelor.team.commshub.archived.ArchivedConversationActivity
import com.sylelor.team.commshub.conversation.ConversationActivity
import com.sylelor.team.commshub.conversations.expandable.ChatDividerItemDecoration
import com.sylelor.team.commshub.conversations.expandable.ExpandableConversationListAdapter
import com.sylelor.team.commshub.conversations.expandable.FilterConversationsHeaderAdapter
import com.sylelor.team.commshub.conversations.sortby.SortTypeBottomSheet
import com.sylelor.team.commshub.create.CreateConversationActivity
import com.sylelor.team.commshub.create.direct.CreateDirectConversationActivity
import com.sylelor.team.commshub.files.CommsHubFilesActivity
import com.sylelor.team.commshub.info.conversation.DirectConversationInfoActivity
import com.sylelor.team.commshub.info.direct.MultiDirectConversationInfoActivity
import com.sylelor.team.commshub.info.group.GroupConversationInfoActivity
import com.sylelor.team.commshub.preferences.PreferencesActivity
import com.sylelor.team.commshub.savedMessages.SavedMessagesActivity
import com.sylelor.team.commshub.teamView.TeamViewNavActivity
import com.sylelor.team.databinding.FragmentConversationListBinding
import com.sylelor.team.di.brasario.BrasaRioManager
import com.sylelor.team.di.brasario.BrasaRioXEvent
import com.sylelor.team.di.net.commshub.model.CommsRestrictions
import com.sylelor.team.di.net.commshub.models.UserType
import com.sylelor.team.utils.AutoDismissedDialog
import com.sylelor.team.utils.EventObserver
import com.sylelor.team.utils.extensions.showApiError
import com.sylelor.team.utils.extensions.showMessage
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ConversationListFragment: Hilt_ConversationListFragment(), SortTypeBottomSheet.SortTypeBottomSheetCallbacks {

    /**
     * Assigned in onCreateView; the adapters below are only assigned in initListAdapter, so none
     * of these may be read before onViewCreated.
     */
    private lateinit var binding: FragmentConversationListBinding
    private lateinit var expandableConversationListAdapter: ExpandableConversationListAdapter
    private lateinit var filterConversationsHeaderAdapter: FilterConversationsHeaderAdapter
    /**
     * Holds the filter header first and the conversation list second; updateViewState takes the
     * list part out and puts it back.
     */
    private lateinit var mainAdapter: ConcatAdapter

    /**
     * Scoped to this fragment, so the search query, filter and sort state outlive the view and are
     * read back when it is rebuilt.
     */
    private val viewModel: ConversationListViewModel by viewModels()
    /**
     * Resolved on first use, which is the first tracked event.
     */
    private val brasaRioManager: BrasaRioManager by lazy { BrasaRioManager.manager }

    /**
     * Registered at construction, because activity result launchers must be registered before the
     * fragment is created; a cancelled or otherwise non-OK result leaves the list as it is.
     */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result?.resultCode == Activity.RESULT_OK) {
                viewModel.refreshConversations()
            }
        }

    // region lifecycle events
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager adds the returned view to the
        // container itself.
        binding = FragmentConversationListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Views and adapters must exist first, because the observers call submitList and change
        // mainAdapter.
        initViews()
        observeViewModel()
    }
    // endregion

    // region Initialization
    private fun initViews() {
        // Registered before any sheet can be shown or restored, so a recreated SortTypeBottomSheet
        // is wired up too.
        registerFragmentCallbacks()
        initListAdapter()
        // The saved query is written back before the watcher is added, so restoring the text does
        // not send the same query to setSearchQuery again.
        binding.searchEditText.setText(viewModel.searchQuerySubject.value ?: "")
        binding.imageButton.setOnClickListener { showSortSheet() }
        binding.searchEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // A null Editable is sent as an empty query.
                viewModel.setSearchQuery(s?.toString() ?: "")
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // no-op
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // no-op
            }
        })
        binding.swipeRefreshLayout.setOnRefreshListener { viewModel.refreshConversations() }
        binding.fab.setOnClickListener {
            // When restrictions mark direct message creation as BLOCKED, the button opens
            // CreateConversationActivity instead of the direct conversation screen; null
            // restrictions count as not blocked.
            val intent = if (viewModel.getRestrictions()?.directMessagesCreationMode == CommsRestrictions.DirectMessagesMode.BLOCKED) {
                CreateConversationActivity.createIntent(requireContext(), true, emptyList(), viewModel.brandId)
            } else {
                Intent(requireContext(), CreateDirectConversationActivity::class.java)
            }
            startActivity(intent)
        }
    }

    private fun initListAdapter() {

        // A tap opens the conversation, a long press opens the action sheet, and a section header
        // tap is passed to the view model's toggleSection.
        expandableConversationListAdapter = ExpandableConversationListAdapter(
            employeeSideNameDisplayMode = viewModel.getNameDisplayMode(),
            onConversationClicked = { openConversation(it) },
            onConversationLongClicked = { openConversationActionSheet(it) },
            onSectionHeaderClicked = {
                viewModel.toggleSection(it)
            }
        )

        // The header starts from the current filter type and reports user changes through
        // updateFilterType.
        filterConversationsHeaderAdapter = FilterConversationsHeaderAdapter(
            viewModel.filterType,
            viewModel::updateFilterType,
            viewModel.isSylelorEngageEnabled(),
        )

        // addAdapter appends at the end, so removing and re-adding the list adapter keeps the
        // header above it.
        mainAdapter = ConcatAdapter(filterConversationsHeaderAdapter, expandableConversationListAdapter)

        binding.recyclerView.apply {
            adapter = mainAdapter
            addItemDecoration(ChatDividerItemDecoration(requireContext()))
            setHasFixedSize(true)
        }
    }

    /**
     * A new callbacks object is built for each action sheet in openConversationActionSheet.
     */
    private fun createFilterActionsCallbacks() = object : CommsHubConversationListActionsSheet.CommsHubConversationListActionsSheetCallbacks {

        override fun unmute(item: ThreadConversationWrapper) {
            viewModel.unMute(item)
        }

        override fun mute(item: ThreadConversationWrapper) {
            // Only muting is tracked; unmute sends no event.
            brasaRioManager.trackEvent(BrasaRioXEvent.MUTE_CONVERSATION)
            viewModel.mute(item)
        }

        override fun showInfo(item: ThreadConversationWrapper) {
            // Items without a thread do nothing.
            item.thread?.let { conversation ->
                conversation.recipient.let { recipientModel ->
                    val hasNoParticipants = recipientModel.participants.isEmpty()
                    // A group goes to group info with request code 100, a multi-participant
                    // recipient goes to the multi-direct info screen, and anything else goes to
                    // direct info for the first participant.
                    if (recipientModel.isGroup()) {
                        // Exactly one of the two middle arguments is non-null: the full recipient
                        // when it has participants, or only its id when the participant list is
                        // empty.
                        startActivityForResult(
                            GroupConversationInfoActivity.createIntent(
                                requireContext(),
                                conversation.threadId,
                                recipientModel.takeIf { hasNoParticipants.not() },
                                recipientModel.takeIf { hasNoParticipants }?.id,
                                conversation.settings
                            ),
                            100
                        )
                    } else if (recipientModel.isMultiParticipant()) {
                        startActivity(
                            MultiDirectConversationInfoActivity.createIntent(
                                requireContext(),
                                conversation.recipient.participants,
                                conversation.threadId,
                                conversation.settings,
                                conversation.filteredBrandId
                            )
                        )
                    } else {
                        // With no participant or no user, the user id passed is 0.
                        startActivity(
                            DirectConversationInfoActivity
                                .createIntent(
                                    requireContext(),
                                    conversation.recipient.participants.firstOrNull()?.user?.id ?: 0,
                                    conversation.settings
                                )
                        )
                    }
                }
            }
        }

        override fun hide(item: ThreadConversationWrapper) {
            // The conversation is hidden only after the user confirms in the dialog.
            showConfirmDialog { viewModel.hideConversation(item) }
        }
    }

    private fun openArchivedConversations() {
        brasaRioManager.trackEvent(BrasaRioXEvent.COMMS_HUB_GROUPS_ARCHIVED_GROUPS_BUTTON)
        val intent = ArchivedConversationActivity.createIntent(requireContext())
        startActivity(intent)
    }

    private fun openFiles() {
        brasaRioManager.trackEvent(BrasaRioXEvent.COMMS_HUB_FILES_SELECTION)
        val intent = CommsHubFilesActivity.createIntent(requireContext())
        startActivity(intent)
    }

    private fun openSavedMessages() {
        val intent = SavedMessagesActivity.createIntent(requireContext())
        // Unlike archived, files, team view and preferences, saved messages are launched through
        // resultLauncher, so an OK result refreshes the list.
        resultLauncher.launch(intent)
    }

    private fun openTeamView() {
        val intent = TeamViewNavActivity.createIntent(requireContext())
        startActivity(intent)
    }

    private fun openPreferences() {
        val intent = PreferencesActivity.createIntent(requireContext())
        startActivity(intent)
    }

    private fun observeViewModel() {
        // One shared observer watches all four state flags.
        observeListState(
            loading = viewModel.loadingLiveData,
            dataError = viewModel.getErrorState(),
            empty = viewModel.emptyConversations,
            emptySearchResult = viewModel.emptySearchResult
        )
        // GONE rather than INVISIBLE, so the hidden button takes up no layout space.
        viewModel.fabButtonVisibilityLiveData.observe(viewLifecycleOwner) { isVisible ->
            binding.fab.visibility = if (isVisible) View.VISIBLE else View.GONE
        }
        // Errors go to the host activity's showApiError; when the fragment is detached, activity
        // is null and nothing is shown.
        viewModel.errorEventsLiveData.observe(viewLifecycleOwner, EventObserver {
            activity?.showApiError(it)
        })
        // Each emitted set of sections replaces the adapter's list.
        viewModel.getConversations().observe(viewLifecycleOwner) { sections ->
            expandableConversationListAdapter.submitList(sections)
        }
    }

    private fun observeListState(
        loading: LiveData<Boolean>,
        dataError: LiveData<Boolean>,
        empty: LiveData<Boolean>,
        emptySearchResult: LiveData<Boolean>,
    ) {
        // The value passed to the observer is not used to decide anything; every change rereads
        // all four LiveData values, so the screen always reflects their combined state.
        Observer<Boolean> {
            updateViewState(
                loading, dataError, empty, emptySearchResult, it
            )
        }.also {
            loading.observe(viewLifecycleOwner, it)
            dataError.observe(viewLifecycleOwner, it)
            empty.observe(viewLifecycleOwner, it)
            emptySearchResult.observe(viewLifecycleOwner, it)
        }
    }

    private fun updateViewState(
        loading: LiveData<Boolean>,
        dataError: LiveData<Boolean>,
        empty: LiveData<Boolean>,
        emptySearchResult: LiveData<Boolean>,
        somethingChanged: Boolean
    ) {
        // A LiveData that has not emitted yet counts as false.
        val isLoading = loading.value ?: false
        val isDataError = dataError.value ?: false
        val isSearching = viewModel.isSearchActive()
        // The empty flag only counts outside a search, and the empty-search flag only counts
        // during one; with a search active and both flags true, isEmpty is false and
        // isEmptySearchResult is true, so the list is hidden and only the secondary empty view
        // shows.
        val isEmpty = if (isSearching) false else empty.value ?: false
        val isEmptySearchResult = if (isSearching.not()) false else emptySearchResult.value ?: false
        val listHidden = isLoading || isDataError || isEmpty || isEmptySearchResult

        binding.loadingIndicator.visibility = if (isLoading) View.VISIBLE else View.GONE
        if (listHidden) {
            // Removing an adapter that is not in the ConcatAdapter just returns false, so repeated
            // hidden states are harmless.
            mainAdapter.removeAdapter(expandableConversationListAdapter)
        } else {
            // The contains check keeps the list adapter from being added a second time.
            if (mainAdapter.adapters.contains(expandableConversationListAdapter).not())
                mainAdapter.addAdapter(expandableConversationListAdapter)
        }
        binding.emptyItemsPrimary.apply {
            setPrimaryText(
                getString(when (viewModel.filterType) {
                    FilterType.ALL -> R.string.commshub_threads_empty_all
                    FilterType.UNREAD -> R.string.commshub_threads_empty_unread
                    FilterType.GROUPS -> R.string.commshub_threads_empty_groups
                    FilterType.TOUCH_POINTS -> R.string.commshub_threads_empty_touchpoints
                })
            )
            // The primary empty view shows only when loading and error are both off and the list
            // is empty outside a search.
            setVisible(!isLoading && !isDataError && isEmpty)
        }
        binding.emptyItemsSecondary.setVisible(!isLoading && !isDataError && isEmptySearchResult)
        // Searching is disabled while loading or showing an error.
        binding.searchInputLayout.isEnabled = !(isLoading || isDataError)
        // While loading, takeIf yields null and null == true is false, so error details show only
        // for an error after loading has ended.
        binding.errorStateLayout.setShowDetails(isDataError.takeIf { isLoading.not() } == true)
        // The pull-to-refresh spinner is stopped only once loading is over, not while a load is
        // running.
        if (isLoading.not()) binding.swipeRefreshLayout.isRefreshing = false
    }
    // endregion

    // region Actions
    private fun openConversation(item: ThreadConversationWrapper) {
        // Items without a thread are ignored; the launch goes through resultLauncher so an OK
        // result refreshes the list.
        item.thread?.let { conversation ->
            val intent = ConversationActivity.createIntent(
                context = requireContext(),
                threadId = conversation.threadId,
                recipient = conversation.recipient,
                lastSeenMessageId = conversation.lastSeenMessageId,
                unreadCount = conversation.unreadMessagesCount,
                filteredBrandId = conversation.filteredBrandId
            )
            resultLauncher.launch(intent)
        }
    }

    private fun openConversationActionSheet(item: ThreadConversationWrapper) {
        // Threads created by SYLELOR_ENGAGE get no action sheet. The return leaves the whole
        // function, not only the let block.
        item.thread?.let { conversation ->
            if (conversation.createdByType == UserType.SYLELOR_ENGAGE) return
        }
        // Callbacks are set right after creation, before the sheet is shown.
        CommsHubConversationListActionsSheet.newInstance(item).apply {
            callbacks = createFilterActionsCallbacks()
        }.show(childFragmentManager, CommsHubConversationListActionsSheet::class.java.name)
    }

    private fun showSortSheet() {
        // The user's choice comes back through onSortTypeSelected, because
        // registerFragmentCallbacks sets this fragment as the sheet's callback.
        SortTypeBottomSheet.newInstance(viewModel.sortType)
            .show(childFragmentManager, SortTypeBottomSheet::class.java.name)
    }

    private fun registerFragmentCallbacks() {
        childFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentAttached(fm: FragmentManager, f: Fragment, context: Context) {
                // Only the sort sheet is wired here; the action sheet gets its callbacks when it
                // is created.
                if (f is SortTypeBottomSheet) {
                    f.callbacks = this@ConversationListFragment
                }
            }
        }, true)
    }

    private fun showConfirmDialog(onButtonPositive: () -> Unit) {
        // The dialog is built, shown and passed, with this fragment, to AutoDismissedDialog;
        // Cancel only dismisses and OK runs the given action.
        AutoDismissedDialog(
            this, AlertDialog.Builder(requireContext(), R.style.CommsHubDialogTheme).apply {
                setMessage(getString(R.string.commshub_thread_hide_explanation_dialog_title))
                setCancelable(true)
                setNegativeButton(getString(R.string.general_cancel)) { dialogInterface, _ -> dialogInterface.dismiss() }
                setPositiveButton(getString(R.string.general_ok)) { _, _ -> onButtonPositive.invoke() }
            }.show()
        ).dialog
    }

    override fun onSortTypeSelected(sortType: SortType) {
        // The chosen sort type is forwarded to the view model unchanged.
        viewModel.updateSortType(sortType)
    }

    /**
     * Returns true for the five handled menu ids and false for any other, so the caller can handle
     * the rest.
     */
    fun handleMenuItem(menuItem: MenuItem): Boolean {
        when (menuItem.itemId) {
            R.id.options_item_archived -> openArchivedConversations()
            R.id.options_item_files -> openFiles()
            R.id.options_item_team_view -> openTeamView()
            R.id.options_item_saved_messages -> openSavedMessages()
            R.id.options_item_preferences -> openPreferences()
            else -> return false
        }
        return true
    }
    // endregion

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The super call comes before the early return, so the base class sees every result.
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK) return
        // 100 matches the request code used for GroupConversationInfoActivity in showInfo; the
        // leave message is shown only if the extra is present, and the list is refreshed either
        // way.
        if (requestCode == 100) {
            // user left a conversation, show message and refresh list
            data?.getStringExtra("_LEAVE_MESSAGE_EXTRA")?.also { message ->
                activity?.showMessage(message)
            }
            viewModel.refreshConversations()
        }
    }
}
