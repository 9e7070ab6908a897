/*
 * Shows a paged, searchable list of files from conversations and routes taps to image or video
 * previews, a document viewer, or the conversation or thread the file came from. The view model
 * publishes paging data and a total count, which flow into the paging adapter and the header text.
 * The adapter's load states then set the binding's empty, error and loading flags. Search text
 * goes back to the view model, while swipe-to-refresh and an OK result from the filter screen
 * refresh the adapter. The action sheet calls back into onFileAction, and an OK result from the
 * screen it opens asks the view model for a new view.
 */
package com.sylelor.team.commshub.files

import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.widget.ImageView
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.widget.SearchView
import androidx.core.view.MenuProvider
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.paging.LoadState
import com.sylelor.team.R
import com.sylelor.team.commshub.CommsHubContext
import com.sylelor.team.commshub.conversation.ConversationActivity
import com.sylelor.team.commshub.conversation.thread.MessageThreadActivity
import com.sylelor.team.commshub.files.model.MessageFileItem
import com.sylelor.team.commshub.files.sortandfilter.CommsHubFilesFilterAndSortActivity
import com.sylelor.team.commshub.models.ConversationMessage
import com.sylelor.team.commshub.preview.CommsHubMediaPreviewController
import com.sylelor.team.databinding.ActivityCommshubFilesBinding
import com.sylelor.team.di.commshub.recipients.Recipient
import com.sylelor.team.di.commshub.recipients.RecipientId
import com.sylelor.team.di.net.commshub.model.ConversationType
import com.sylelor.team.di.net.commshub.model.ThreadSettings
import com.sylelor.team.di.net.commshub.models.CommsHubFile
import com.sylelor.team.utils.MediaUtils
import com.sylelor.team.utils.extensions.addFragmentAttachListener
import com.sylelor.team.utils.extensions.setupToolbar
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CommsHubFilesActivity : Hilt_CommsHubFilesActivity(), MenuProvider, CommsHubContext, CommsHubFilesActionsBottomSheet.CommsHubMessageFileActionsSheetListener {
    /**
     * Assigned in onCreate before initViews and before the menu provider is added, so the menu
     * callbacks and load-state listener can read its flags.
     */
    private lateinit var binding: ActivityCommshubFilesBinding
    private val viewModelDelegate by viewModels<CommsHubFilesViewModel>()

    /**
     * Created in initViews, which runs before observeViewModel, so submitData always finds an
     * adapter.
     */
    private lateinit var filesAdapter: CommsHubFilesPagingAdapter

    /**
     * Built in onCreate with a callback that requests a permission; onPermissionResult then calls
     * runPendingAction on it once the permission is granted.
     */
    private lateinit var mediaPreviewController: CommsHubMediaPreviewController

    /**
     * Registered as a field initializer so registration happens before the activity is started, as
     * the Activity Result API requires; a denied permission does nothing.
     */
    private val requestPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) {
        onPermissionResult(it)
    }

    /**
     * Used only by onFileAction, so any OK result here comes from a conversation or thread screen
     * opened for a file.
     */
    private val startActivityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        onFileActivityResult(it)
    }

    private fun onPermissionResult(isGranted: Boolean) {
        if (isGranted) {
            mediaPreviewController.runPendingAction()
        }
    }

    private fun onFileActivityResult(result: ActivityResult) {
        if (result.resultCode == RESULT_OK) {
            viewModelDelegate.requestView()
        }
    }

    /**
     * Returns a group recipient only when a group can be found; a missing conversation, a direct
     * conversation, a thread without a group, or any other type gives Recipient.empty().
     */
    private fun resolveRecipient(commsHubFile: CommsHubFile): Recipient {
        val conversation = commsHubFile.message.conversation
        conversation ?: return Recipient.empty()
        return when (conversation.type) {
            ConversationType.DIRECT -> {
                Recipient.empty()
            }

            ConversationType.GROUP -> {
                val group = conversation.group
                group ?: return Recipient.empty()
                Recipient(
                    RecipientId.ofGroup(group.id),
                    group.name,
                    group.id
                )
            }

            // For a thread, the group comes from the conversation of the message that started the
            // thread, not from the thread's own conversation.
            ConversationType.THREAD -> {
                val threadedMessage = conversation.threadedMessage
                threadedMessage ?: return Recipient.empty()
                val group = threadedMessage.conversation?.group
                if (group != null) {
                    Recipient(
                        RecipientId.ofGroup(group.id),
                        group.name,
                        group.id
                    )
                } else {
                    Recipient.empty()
                }
            }

            else -> {
                Recipient.empty()
            }
        }
    }

    /**
     * Both observers follow this activity's lifecycle, and submitData is tied to the same
     * lifecycle, so paging collection stops with the activity.
     */
    private fun observeViewModel() {
        viewModelDelegate.filesLiveData.observe(this) {
            filesAdapter.submitData(lifecycle, it)
        }
        viewModelDelegate.totalCountLiveData.observe(this) {
            binding.headerText.text = it.toString()
        }
    }

    private fun initViews() {
        setupToolbar()
        binding.swipeRefresh.setOnRefreshListener { onRefresh() }
        // The display mode is read once when the adapter is built, so later changes reach the list
        // only when the activity is recreated.
        val sideNameDisplayMode = viewModelDelegate.getSideNameDisplayMode()
        filesAdapter = CommsHubFilesPagingAdapter(
            sideNameDisplayMode,
            ::openImagePreview,
            ::openDocument,
            ::onVideoClicked,
            {
                // The sheet gets its listener in attachFragment rather than here, so a sheet
                // restored after recreation is wired up the same way.
                CommsHubFilesActionsBottomSheet.newInstance(it).show(supportFragmentManager, CommsHubFilesPagingAdapter::class.java.name)
            }
        )
        binding.filesList.run {
            prepareAdapterStateListeners()
            // The footer adapter shows the append load state below the rows.
            adapter = filesAdapter.withLoadStateFooter(LoadingStateAdapter(filesAdapter))
        }
    }

    private fun onRefresh() {
        // The spinner is cleared at once because the load-state listener's showLoading flag shows
        // progress instead.
        filesAdapter.refresh()
        binding.swipeRefresh.isRefreshing = false
    }

    /**
     * Hooked up before super.onCreate, so fragments restored during that call are also caught.
     */
    private fun attachFragment(fragment: Fragment) {
        if (fragment is CommsHubFilesActionsBottomSheet) {
            fragment.setListener(this)
        }
    }

    private fun onVideoClicked(file: MessageFileItem) {
        val videoUrl = file.fileRecord.mp4Href
        // Videos without an mp4 link are ignored.
        if (videoUrl != null) {
            mediaPreviewController.openVideo(videoUrl)
        }
    }

    private fun openDocument(file: MessageFileItem) {
        MediaUtils.openFile(this, file.fileRecord.href)
    }

    private fun openImagePreview(imageView: ImageView, commsHubFile: MessageFileItem) {
        // The preview gets a single-item list starting at index 0, with the tapped view as its
        // origin.
        mediaPreviewController.show(listOf(commsHubFile.fileRecord.href), 0, imageView)
    }

    private fun prepareAdapterStateListeners() {
        filesAdapter.addLoadStateListener { state ->
            when (state.refresh) {
                is LoadState.NotLoading -> {
                    // The empty view shows only when the refresh is done, no more pages follow and
                    // no rows exist; for example, 0 items with append at its end gives showEmpty
                    // true, while 0 items with more pages pending gives false.
                    binding.showEmpty = if (state.append.endOfPaginationReached) {
                        filesAdapter.itemCount < 1
                    } else {
                        false
                    }
                    binding.showError = false
                    binding.showLoading = false
                }

                is LoadState.Loading -> {
                    // A refresh in progress hides both the error and empty views.
                    binding.showLoading = true
                    if (state.append.endOfPaginationReached) {
                        filesAdapter.itemCount
                    }
                    binding.showError = false
                    binding.showEmpty = false
                }

                is LoadState.Error -> {
                    // A refresh error replaces the list with the error view only when nothing is
                    // loaded. If rows are already shown, they stay visible and only the loading
                    // flag is cleared.
                    binding.showLoading = false
                    if (filesAdapter.itemCount < 1) {
                        binding.showError = true
                        binding.showEmpty = false
                        binding.showLoading = false
                    }
                }
            }
        }
    }

    /**
     * Called from onPrepareMenu, so the listeners are set again each time the menu is prepared.
     */
    private fun setupSearch(searchItem: MenuItem?) {
        searchItem ?: return

        val searchView = searchItem.actionView as SearchView
        searchView.queryHint = getString(R.string.search)
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                // A null query becomes an empty string; returning false lets the SearchView carry
                // out its default handling.
                viewModelDelegate.setSearchQuery(query ?: "")
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                viewModelDelegate.setSearchQuery(newText ?: "")
                return false
            }
        })

        // Returning true overrides the SearchView's default clearing and dismissal, so
        // onSearchClosed is the only thing that resets the query.
        searchView.setOnCloseListener {
            onSearchClosed()
            return@setOnCloseListener true
        }
    }

    private fun onSearchClosed(): Boolean {
        viewModelDelegate.setSearchQuery("")
        return true
    }

    companion object {
        /**
         * The intent carries no extras; the screen starts from the view model's own state.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, CommsHubFilesActivity::class.java)
        }
    }

    override fun onFileAction(file: MessageFileItem) {
        // Files without a conversation open nothing.
        val conversation = file.fileRecord.message.conversation ?: return
        val recipient = resolveRecipient(file.fileRecord)
        val isThread = conversation.type == ConversationType.THREAD
        // When the recipient is a group, the thread screen receives only its id; otherwise it
        // receives the recipient object and a null id.
        val canResolveRecipient = !recipient.isGroup()
        val nextIntent = if (isThread) {
            // A thread whose starting message is missing opens nothing.
            val threadedMessage = conversation.threadedMessage ?: return
            MessageThreadActivity.createIntent(
                context = this,
                parentThreadId = threadedMessage.conversation!!.id,
                threadId = conversation.id,
                threadedMessage = ConversationMessage.fromCommsHubMessage(
                    threadedMessage.conversation.id,
                    threadedMessage
                ),
                threadSettings = ThreadSettings(
                    threadId = threadedMessage.conversation.id
                ),
                parentConversationRecipient = if (canResolveRecipient) recipient else null,
                parentConversationRecipientId = if (canResolveRecipient) null else recipient.id,
                message = file.message
            )
        } else {
            // Non-thread files open the conversation screen, with an empty recipient for direct
            // conversations.
            ConversationActivity.createIntent(
                context = this,
                threadId = conversation.id,
                recipient = recipient,
                message = file.message,
            )
        }

        startActivityLauncher.launch(nextIntent)
    }

    /**
     * Returns true for every item, including ones it does not handle.
     */
    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        when (menuItem.itemId) {
            android.R.id.home -> {
                finish()
            }
            R.id.filter -> {
                // Request code 101 is matched in onActivityResult to refresh the list after
                // filtering.
                startActivityForResult(CommsHubFilesFilterAndSortActivity.createIntent(this), 101)
            }
        }
        return true
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.menu_comms_hub_files, menu)
    }

    override fun onPrepareMenu(menu: Menu) {
        val showError = binding.showError
        val showLoading = binding.showLoading
        menu.findItem(R.id.filter)?.run {
            // The filter item is disabled while the error or loading flag is set, using the values
            // held when the menu is prepared.
            isEnabled = !showError && !showLoading
        }
        setupSearch(menu.findItem(R.id.search))
    }

    override val isCommsHubEnabled : Boolean
        get() = super.isCommsHubEnabled

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results change nothing.
        if (resultCode != RESULT_OK) {
            return
        }
        when(requestCode) {
            101 -> {
                // The refresh reloads the list from the first page.
                filesAdapter.refresh()
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        addFragmentAttachListener { attachFragment(it) }

        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_commshub_files)

        mediaPreviewController = CommsHubMediaPreviewController(this) {
            requestPermissionLauncher.launch(it)
        }

        // The preview controller exists before initViews, so the adapter's callbacks can use it as
        // soon as rows appear.
        initViews()
        observeViewModel()

        // Added last so that onPrepareMenu reads a binding that is already set.
        addMenuProvider(this)
    }
}
