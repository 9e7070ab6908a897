/*
 * Shows one checklist's sub-tasks in a list and lets the user answer, clear, check, comment on and
 * attach files to each one through ChecklistDetailsViewModel. onCreate binds the layout and builds
 * the adapter, whose callbacks pass each sub-task action to the view model or to a child screen.
 * It then starts the load and observes the view model's LiveData to refill the list, set the title
 * and show or hide the attachments button. Results from child screens either reload the details or
 * finish this screen with a result for the caller, and the checklist id is reread from the
 * launching Intent each time a call needs it.
 */
package com.sylelor.team.logbook.checklists.details

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.MenuProvider
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.sylelor.team.R
import com.sylelor.team.databinding.ActivityChecklistDetailsBinding
import com.sylelor.team.di.brasario.BrasaRioXEvent
import com.sylelor.team.di.net.model.errors.ApiError
import com.sylelor.team.di.net.observers.ApisObserver
import com.sylelor.team.logbook.attachment.model.LogbookAttachmentItem
import com.sylelor.team.logbook.checklists.ChecklistsFragment
import com.sylelor.team.logbook.checklists.attachments.CheckListAttachmentsLinksViewerActivity
import com.sylelor.team.logbook.checklists.details.attachments.CheckListAddAttachmentActivity
import com.sylelor.team.logbook.checklists.details.comment.ChecklistCommentsActivity
import com.sylelor.team.logbook.checklists.info.ChecklistInfoActivity
import com.sylelor.team.logbook.comment.AbstractCommentsFragment
import com.sylelor.team.logbook.mytasks.details.SubTasksAdapter
import com.sylelor.team.uiutils.AnimationsUtil
import com.sylelor.team.utils.DatesUtil
import com.sylelor.team.utils.EventObserver
import com.sylelor.team.utils.errors.ErrorsUtil
import com.sylelor.team.utils.extensions.configureActivity
import com.sylelor.team.views.ui.CompleteAnswer
import com.sylelor.team.views.ui.LogbookTaskAnswer
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChecklistDetailsActivity : Hilt_ChecklistDetailsActivity(), MenuProvider {

    /**
     * Assigned in onCreate before initViews and initViewModel touch it; being lateinit, any
     * earlier access throws.
     */
    private lateinit var binding: ActivityChecklistDetailsBinding
    /**
     * Obtained through viewModels(), so the instance is tied to this activity and outlives
     * configuration changes, while onCreate still requests a load each time it runs.
     */
    private val viewModel: ChecklistDetailsViewModel by viewModels()
    private lateinit var subTasksAdapter: SubTasksAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_checklist_details)
        configureActivity()
        // initViews has to run before initViewModel, because the sub-task observer reads
        // subTasksAdapter, which would otherwise still be uninitialized.
        initViews()
        initViewModel()
        addMenuProvider(this)
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.activity_checklist_details_menu, menu)
    }

    /**
     * Returns true for every item, matched or not, so the selection is reported as handled in all
     * cases.
     */
    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        when (menuItem.itemId) {
            android.R.id.home -> finish()
            R.id.info -> openChecklistInfo()
        }
        return true
    }

    /**
     * A missing extra falls back to 0, and any value of 0 or below throws
     * IllegalArgumentException, so starting this screen without a positive id crashes onCreate.
     */
    private fun readTaskIdExtra(): Long {
        val id = intent?.getLongExtra(EXTRA_CHECKLIST_ID, 0L) ?: 0L
        if (id > 0L) return id
        throw IllegalArgumentException("$EXTRA_CHECKLIST_ID must be provided")
    }

    private fun initViewModel() {
        with(viewModel) {
            // The load is requested before the observers are attached; LiveData hands its latest
            // value to an observer once it becomes active, so the first result still reaches them.
            loadChecklistDetails(readTaskIdExtra(), false)
            subTaskListLive.observe(this@ChecklistDetailsActivity) {
                // Read before submitList so the layout animation plays only when an empty list
                // receives its first items, not on later refreshes.
                val firstPopulate = subTasksAdapter.itemCount <= 0
                subTasksAdapter.submitList(ArrayList(it ?: emptyList()))
                if (!it.isNullOrEmpty() && firstPopulate) {
                    AnimationsUtil.applyLayoutAnimation(
                        binding.recyclerView,
                        AnimationsUtil.AnimationDuration.MEDIUM
                    )
                }
            }
            checklistDetailsLive.observe(this@ChecklistDetailsActivity) {
                // A null value leaves the title as it was, but updateCompleteButton is still
                // called and hides the button.
                it?.let { item -> supportActionBar?.title = DatesUtil.formatDate(item.date, "MMM dd, yyyy") }
                updateCompleteButton(it)
            }
            // The retry repeats the same initial load with the id read again from the Intent.
            loadError.observe(
                this@ChecklistDetailsActivity,
                EventObserver { apiError: ApiError? ->
                    showActionsError(apiError) { loadChecklistDetails(readTaskIdExtra(), false) }
                }
            )
            // A successful answer only marks the result as RESULT_OK for the caller; the screen
            // stays open.
            answerTaskResponse.observe(
                this@ChecklistDetailsActivity,
                object : ApisObserver<Void, ApiError>() {
                    override fun onSuccess(success: Void?) {
                        // brasaRioEvent is whatever the last answer click stored with
                        // setBrasaRioEvent, so it is sent only once the server has accepted the
                        // answer.
                        viewModel.sendBrasaRioEvent(brasaRioEvent)
                        setResult(Activity.RESULT_OK)
                    }

                    override fun onError(error: ApiError?) {
                        showActionsError(error)
                    }
                }
            )
            clearAnswerResponse.observe(
                this@ChecklistDetailsActivity,
                object : ApisObserver<Void, ApiError>() {
                    override fun onSuccess(success: Void?) {
                        // Pairs with the CLEAR_RESPONSE event sent at click time: the click event
                        // goes out before the request, and this confirmation only after the server
                        // succeeds.
                        viewModel.sendBrasaRioEvent(BrasaRioXEvent.CONFIRM_CLEAR_RESPONSE)
                        setResult(Activity.RESULT_OK)
                    }

                    override fun onError(error: ApiError?) {
                        showActionsError(error)
                    }
                }
            )
        }
    }

    private fun initViews() {
        subTasksAdapter = SubTasksAdapter(
            { id: Long, answer: LogbookTaskAnswer ->
                if (answer is CompleteAnswer) {
                    // The event depends on the answer type: CompleteAnswer records COMPLETE_TASK
                    // and every other answer SUBMIT_COMPLETE, and the onSuccess handler above
                    // sends it.
                    viewModel.brasaRioEvent = BrasaRioXEvent.COMPLETE_TASK
                } else {
                    viewModel.brasaRioEvent = BrasaRioXEvent.SUBMIT_COMPLETE
                }
                viewModel.answerTask(id, answer)
            },
            {
                viewModel.sendBrasaRioEvent(BrasaRioXEvent.CLEAR_RESPONSE)
                viewModel.clearAnswer(it)
            },
            { viewModel.markSubTaskChecked(it) },
            {
                commentsLauncher.launch(ChecklistCommentsActivity.newIntent(this, readTaskIdExtra(), it))
            },
            {
                // The lock flag falls back to false when the details have not loaded yet.
                addAttachmentLauncher.launch(
                    CheckListAddAttachmentActivity.createIntent(
                        this@ChecklistDetailsActivity,
                        readTaskIdExtra(),
                        it,
                        viewModel.getSubTaskAttachments(it),
                        viewModel.getChecklistDetails()?.isLocked ?: false
                    )
                )
            }
        )
        binding.run {
            lifecycleOwner = this@ChecklistDetailsActivity
            viewModel = this@ChecklistDetailsActivity.viewModel
            recyclerView.adapter = subTasksAdapter
            recyclerView.layoutManager = LinearLayoutManager(this@ChecklistDetailsActivity)
            recyclerView.setHasFixedSize(true)
            button.setOnClickListener { onAttachmentsClick(it) }
        }
    }

    /**
     * The three launchers are property initializers, so they are registered at construction,
     * before onCreate; the Activity Result API needs registration before the activity starts,
     * which is why the adapter callbacks only launch them.
     */
    private val attachmentsLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        onAttachmentsViewerResult(result)
    }

    private val commentsLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        onCommentsResult(result)
    }

    private val addAttachmentLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        onAddAttachmentResult(result)
    }

    /**
     * Results that are not RESULT_OK or carry no data are ignored. A not-found flag wins over the
     * added flag: it finishes with the checklist title, while only the added flag reloads.
     */
    private fun onAddAttachmentResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK && result.data != null) {
            // Keys are literal strings here, so they have to match the extras the attachment
            // screen writes into its result.
            val notFound = result.data?.getBooleanExtra("EXTRA_ERROR_TASK_NOT_FOUND", false) ?: false
            val isAdded = result.data?.getBooleanExtra("EXTRA_ATTACHMENTS_IS_ADDED_OR_DELETED", false) ?: false
            if (notFound) {
                val intent = Intent()
                intent.putExtra(ChecklistsFragment.getErrorExtra(),
                    viewModel.getChecklistDetails()?.title)
                setResult(Activity.RESULT_OK, intent)
                finish()
            } else if(isAdded) {
                viewModel.reloadChecklistDetails()
            }
        }
    }

    /**
     * Only the not-found case is acted on; any other result leaves the screen unchanged and
     * reloads nothing.
     */
    private fun onAttachmentsViewerResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK && result.data != null) {
            val notFound = result.data!!.getBooleanExtra("EXTRA_ERROR_TASK_NOT_FOUND", false)
            if (notFound) {
                finishWithChecklistId()
            }
        }
    }

    /**
     * The extra is checked whatever the result code, and reloadChecklistDetails runs in every
     * case, also after finish has been requested, because finish does not return from this method.
     */
    private fun onCommentsResult(result: ActivityResult?) {
        if (result?.data?.getBooleanExtra(AbstractCommentsFragment.EXTRA_COMMENT_IS_ADDED_OR_DELETED, false) == true) {
            val intent = Intent()
            intent.putExtra(AbstractCommentsFragment.EXTRA_COMMENT_IS_ADDED_OR_DELETED, true)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
        viewModel.reloadChecklistDetails()
    }

    /**
     * When details have not loaded, the attachments, links and id are all passed to the viewer as
     * null.
     */
    private fun onAttachmentsClick(view: View) {
        val checklistDetails = viewModel.getChecklistDetails()
        val mySubTasksAttachments = checklistDetails?.attachments?.map {
            LogbookAttachmentItem.mediaItemFromAttachment(it)
        }
        val mySubTasksLinks = checklistDetails?.links?.map {
            LogbookAttachmentItem.webLinkItemFromLink(it)
        }
        attachmentsLauncher.launch(
            CheckListAttachmentsLinksViewerActivity.createIntent(
                context = this,
                attachments = mySubTasksAttachments,
                webLinks = mySubTasksLinks,
                checkListId = checklistDetails?.id
            )
        )
    }

    private fun showActionsError(error: ApiError?, retry: (() -> Unit)? = null) {
        // A 400 status or a closed-task code reloads the details before the error is shown, so the
        // list follows the server's current state.
        if (error?.statusCode == 400 || error?.code == ApiError.Code.CLOSED_TASK) {
            viewModel.reloadChecklistDetails()
        }
        ErrorsUtil.configure(this) {
            // A 404 closes this screen and reports the checklist title to the caller.
            addCallback({ finishWithChecklistId() }, 404)
            if (retry != null) {
                setRetry { retry() }
            }
            showError(error)
        }
    }

    /**
     * The caller receives RESULT_OK with the checklist title under ChecklistsFragment's error
     * extra; the title is null if the details never loaded.
     */
    private fun finishWithChecklistId() {
        val intent = Intent()
        intent.putExtra(
            ChecklistsFragment.getErrorExtra(),
            viewModel.getChecklistDetails()?.title
        )
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * Does nothing when the details are not loaded or have no reporter.
     */
    private fun openChecklistInfo() = viewModel.getChecklistDetails()?.let {
        if (it.reporter != null) startActivity(
            ChecklistInfoActivity.createIntent(
                this,
                it.createdAt,
                it.reporter
            )
        )
    }

    private fun updateCompleteButton(details: ChecklistDetailsItem?) {
        // For example, 2 attachments and 1 link show the button with the string formatted from 2
        // and 1; a null list counts as 0. The text is set only while the button is visible.
        val hasMedia = details?.hasAttachmentsOrLinks() == true
        binding.button.isVisible = hasMedia
        if (hasMedia) {
            binding.button.text = getString(
                R.string.attachments_links_count,
                details?.attachments?.size ?: 0,
                details?.links?.size ?: 0
            )
        }
    }

    companion object {

        /**
         * Built from the class name, giving
         * "com.sylelor.team.logbook.checklists.details.ChecklistDetailsActivity_CHECKLIST_ID_EXTRA".
         */
        val EXTRA_CHECKLIST_ID = "${ChecklistDetailsActivity::class.java.name}_CHECKLIST_ID_EXTRA"

        /**
         * taskId must be positive, or readTaskIdExtra throws once the activity is created.
         */
        fun createIntent(context: Context, taskId: Long) = Intent(context, ChecklistDetailsActivity::class.java)
            .putExtra(EXTRA_CHECKLIST_ID, taskId)
    }
}
