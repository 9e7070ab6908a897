/*
 * Lists the user's archived conversations and lets them reopen or unarchive one. The fragment
 * keeps two list adapters, one for the normal archived list and one for search results, and shows
 * one or the other depending on the search query held by the activity-scoped view model. A single
 * combined observer turns the loading, error and empty flags into visibility for the progress bar,
 * list and empty views. Views and adapters must be set up before any observer is attached, which
 * onViewCreated does in that order.
 */
package com.sylelor.team.commshub.archived

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.sylelor.team.R
import com.sylelor.team.commshub.conversation.ConversationActivity
import com.sylelor.team.commshub.conversations.ConversationListAdapter
import com.sylelor.team.commshub.conversations.ThreadConversationWrapper
import com.sylelor.team.commshub.main.CommsHubViewModel
import com.sylelor.team.databinding.FragmentArchivedConversationBinding
import com.sylelor.team.di.brasario.BrasaRioManager
import com.sylelor.team.di.brasario.BrasaRioXEvent
import com.sylelor.team.di.net.model.errors.ApiError
import com.sylelor.team.utils.AutoDismissedDialog
import com.sylelor.team.utils.EventObserver
import com.sylelor.team.utils.extensions.showApiError
import com.sylelor.team.views.ui.SimpleDividerItemDecoration
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ArchivedConversationFragment : Hilt_ArchivedConversationFragment() {

    /**
     * Scoped to this fragment, so its list and search state start fresh with each new fragment
     * instance.
     */
    private val viewModel: ArchivedConversationViewModel by viewModels()
    /**
     * Scoped to the hosting activity, so the search query set outside this fragment reaches it
     * through this shared instance.
     */
    private val commsHubViewModel: CommsHubViewModel by activityViewModels()
    private lateinit var binding: FragmentArchivedConversationBinding
    private val brasaRioManager: BrasaRioManager by lazy { BrasaRioManager.manager }

    /**
     * Holds the same instance as messagesAdapter once initListAdapters runs; the visibility logic
     * compares currentAdapter against this to tell which mode is showing.
     */
    private lateinit var defaultAdapter: RecyclerView.Adapter<*>
    private lateinit var messagesAdapter: ConversationListAdapter

    /**
     * Holds the same instance as searchAdapter; it marks search mode in the same comparisons.
     */
    private lateinit var defaultSearchAdapter: RecyclerView.Adapter<*>
    private lateinit var searchAdapter: ConversationListAdapter

    /**
     * Stays null until initListAdapters attaches the first adapter, so observers must not run
     * before that.
     */
    private var currentAdapter: RecyclerView.Adapter<*>? = null

    /**
     * Registered as a property initializer so the launcher exists before the fragment is created,
     * as the Activity Result API requires; launchConversationScreen uses it.
     */
    private val conversationLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onActivityResult(it)
        }

    private fun onActivityResult(activityResult: ActivityResult) {
    }
    private fun observeSearchQuery() {
        // Any non-null query switches the list to search results, and null switches back to the
        // archived list. The checks avoid calling setCurrentAdapter again when the right adapter
        // is already attached.
        commsHubViewModel.searchQueryLiveData.observe(viewLifecycleOwner) { query ->
            viewModel.updateSearchQuery(query)

            if (query != null) {
                if (currentAdapter != defaultSearchAdapter) {
                    setCurrentAdapter(defaultSearchAdapter)
                }
            } else if (currentAdapter != defaultAdapter) {
                setCurrentAdapter(defaultAdapter)
            }
        }
    }

    /**
     * Both adapters get the same display mode and click handlers, so a row behaves the same in
     * either mode.
     */
    private fun initListAdapters() {
        searchAdapter = ConversationListAdapter(
            employeeSideNameDisplayMode = viewModel.nameDisplayMode,
            onConversationClicked = ::openConversation,
            onUnArchiveClicked = ::onUnArchiveClicked
        )

        messagesAdapter = ConversationListAdapter(
            employeeSideNameDisplayMode = viewModel.nameDisplayMode,
            onConversationClicked = ::openConversation,
            onUnArchiveClicked = ::onUnArchiveClicked
        )

        defaultAdapter = messagesAdapter
        defaultSearchAdapter = searchAdapter

        // Needs binding to be inflated already; the list starts in normal mode.
        setCurrentAdapter(defaultAdapter)
        binding.recyclerView.addItemDecoration(SimpleDividerItemDecoration(context = requireContext()))
    }

    private fun observeViewModel() {
        commsHubViewModel.searchQueryLiveData.observe(viewLifecycleOwner) { query ->
            viewModel.updateSearchQuery(query)
        }

        // Update loading state on any change
        observeLoadingState(
            viewModel.isRefreshing,
            viewModel.isError,
            viewModel.emptyConversations,
            viewModel.emptySearchResult
        )

        // Each update hands the adapter a fresh list copy rather than the LiveData's own instance.
        viewModel.conversations.observe(viewLifecycleOwner) { messages ->
            messagesAdapter.submitList(messages.toMutableList())
        }

        viewModel.searchResults.observe(viewLifecycleOwner) { searchResults ->
            searchAdapter.submitList(searchResults.toMutableList())
        }

        // Uses activity?, so the error is dropped when the fragment is no longer attached.
        viewModel.unarchiveError.observe(viewLifecycleOwner, EventObserver<ApiError?> { error ->
            activity?.showApiError(error)
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_archived_conversation,
            container,
            false
        )
        return binding.root
    }

    /**
     * initViews has to run first, because the observers read the lateinit adapters and would throw
     * if those were not set yet.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initViews()
        observeViewModel()
        observeSearchQuery()
    }

    private fun initViews() {
        initListAdapters()

        with(binding) {
            swipeRefresh.setOnRefreshListener { onRefresh() }
        }
    }

    private fun onRefresh() {
        viewModel.refresh()
    }

    private fun observeLoadingState(
        loading: LiveData<Boolean>,
        dataError: LiveData<Boolean>,
        empty: LiveData<Boolean>,
        emptySearchResult: LiveData<Boolean>,
    ) {
        // The observed value is ignored. Each time any of the four sources changes, all four
        // current values are read again, and a missing value counts as false. For example, with
        // loading false, error false, allItemsAreEmpty true and the archived list showing, the
        // list is hidden and the flat empty view is shown. In search mode with results present,
        // the same allItemsAreEmpty leaves the list visible.
        Observer<Boolean> {
            val combineLoading = loading.value ?: false
            val error: Boolean = dataError.value ?: false
            val allItemsAreEmpty: Boolean = empty.value ?: false
            val searchResultIsEmpty: Boolean = emptySearchResult.value ?: false

            binding.progressBar.isVisible = combineLoading

            val isRecyclerViewFullyVisible = !combineLoading && !error &&
                    (!allItemsAreEmpty || (currentAdapter != defaultAdapter)) &&
                    (!searchResultIsEmpty || (currentAdapter != defaultSearchAdapter))

            // isInvisible keeps the list's layout space while it is hidden.
            binding.recyclerView.isInvisible = !isRecyclerViewFullyVisible

            binding.errorState.showDetails = error

            binding.emptyItemsFlat.root.isVisible =
                !error && allItemsAreEmpty && currentAdapter == defaultAdapter
            binding.emptyItemsSecondary.root.isVisible =
                !error && searchResultIsEmpty && currentAdapter == defaultSearchAdapter

            // This only stops the pull-to-refresh spinner; the spinner is started by the swipe
            // gesture itself.
            if (!combineLoading) binding.swipeRefresh.isRefreshing = false
        }.also { loadingStateObserver ->
            loading.observe(viewLifecycleOwner, loadingStateObserver)
            dataError.observe(viewLifecycleOwner, loadingStateObserver)
            empty.observe(viewLifecycleOwner, loadingStateObserver)
            emptySearchResult.observe(viewLifecycleOwner, loadingStateObserver)
        }
    }

    private fun unArchiveConversation(item: ThreadConversationWrapper) {
        // Tracked on every tap, even if no dialog follows or the user then cancels; confirming is
        // tracked separately in the dialog.
        brasaRioManager.trackEvent(BrasaRioXEvent.COMMS_HUB_GROUPS_UNARCHIVE_GROUP)

        // If any link in this chain is null, no dialog is shown and nothing is unarchived. The
        // value passed on is the recipient id's groupId.
        item.thread?.recipient?.id?.groupId?.let { memberId ->
            showUnArchiveConfirmDialog {
                viewModel.unarchiveGroup(memberId)
            }
        }
    }

    private fun launchConversationScreen(item: ThreadConversationWrapper) {
        // Rows without a thread do nothing when tapped.
        val thread = item.thread ?: return

        conversationLauncher.launch(
            ConversationActivity.createIntent(
                context = requireContext(),
                threadId = thread.threadId,
                recipient = thread.recipient,
                lastSeenMessageId = thread.lastSeenMessageId,
                unreadCount = thread.unreadMessagesCount,
                filteredBrandId = thread.filteredBrandId
            )
        )
    }

    /**
     * Opens a conversation for the given thread conversation wrapper.
     * @param item the thread conversation wrapper
     */
    private fun openConversation(item: ThreadConversationWrapper) {
        launchConversationScreen(item)
    }

    /**
     * Called when the unarchive button is clicked for a conversation.
     * @param item The ThreadConversationWrapper object containing conversation details
     */
    private fun onUnArchiveClicked(item: ThreadConversationWrapper) {
        unArchiveConversation(item)
    }

    /**
     * currentAdapter is updated before the identity check, and the RecyclerView's adapter is only
     * replaced when a different instance is requested.
     */
    private fun setCurrentAdapter(adapter: RecyclerView.Adapter<*>) {
        val previousAdapter = currentAdapter
        currentAdapter = adapter

        if (previousAdapter === adapter) return

        binding.recyclerView.adapter = adapter
    }

    /**
     * Shows a confirmation dialog for un-archiving a group.
     * @param onConfirm callback to be executed when the user confirms the un-archive action.
     */
    private fun showUnArchiveConfirmDialog(onConfirm: () -> Unit) {
        // The positive button has no explicit dismiss because AlertDialog buttons dismiss the
        // dialog after their listener runs. Tapping outside or pressing back cancels, since the
        // dialog is cancelable.
        val builder = AlertDialog.Builder(requireContext(), R.style.AlertDialogStyle).apply {
            setTitle(R.string.comms_hub_un_archive_group)
            setMessage(getString(R.string.comms_hub_un_archive_group_description))
            setCancelable(true)
            setNegativeButton(getString(R.string.shared_no_button)) { dialogInterface, _ ->
                dialogInterface.dismiss()
            }
            // The confirm event is tracked before onConfirm runs the unarchive request.
            setPositiveButton(getString(R.string.comms_hub_un_archive_positive_button)) { dialogInterface, _ ->
                brasaRioManager.trackEvent(BrasaRioXEvent.COMMS_HUB_GROUPS_UNARCHIVE_GROUP_YES_BUTTON)
                onConfirm()
            }
        }
        AutoDismissedDialog(this@ArchivedConversationFragment, builder.show()).dialog
    }

}
