/*
 * Shows one task with its sub-tasks and lets the user answer, clear or comment on sub-tasks, open
 * attachments and links, and edit, duplicate or delete the task. onCreate binds the layout and
 * builds the adapter, whose callbacks forward to TaskDetailsViewModel, then starts loading and
 * observes the view model's LiveData and one-shot events. The task id comes from the intent made
 * by createIntent. The options menu is inflated only once task settings have arrived, and
 * observers invalidate it so enabled and visible states track busy state and settings. Child
 * screens report back through activity-result launchers, and a not-found flag from them ends this
 * screen through onTaskNotFound.
 */
package com.sylelor.team.logbook.mytasks.details

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.view.MenuProvider
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.sylelor.team.R
import com.sylelor.team.databinding.ActivityTeamTaskDetailsBinding
import com.sylelor.team.di.brasario.BrasaRioXEvent
import com.sylelor.team.di.net.model.errors.ApiError
import com.sylelor.team.logbook.TaskDetailsItem
import com.sylelor.team.logbook.attachment.model.LogbookAttachmentItem
import com.sylelor.team.logbook.comment.AbstractCommentsFragment
import com.sylelor.team.logbook.mytasks.MyTasksFragment
import com.sylelor.team.logbook.mytasks.add.AddTaskActivity
import com.sylelor.team.logbook.mytasks.attachments.TaskAttachmentsLinksViewerActivity
import com.sylelor.team.logbook.mytasks.details.attachments.TaskAddAttachmentActivity
import com.sylelor.team.logbook.mytasks.details.comments.MyTasksCommentsActivity
import com.sylelor.team.logbook.mytasks.info.TaskInfoActivity
import com.sylelor.team.uiutils.AnimationsUtil
import com.sylelor.team.utils.AutoDismissedDialog
import com.sylelor.team.utils.DatesUtil
import com.sylelor.team.utils.EventObserver
import com.sylelor.team.utils.errors.ErrorsUtil
import com.sylelor.team.utils.extensions.configureActivity
import com.sylelor.team.utils.extensions.showMessage
import com.sylelor.team.views.ui.CompleteAnswer
import com.sylelor.team.views.ui.LogbookTaskAnswer
import dagger.hilt.android.AndroidEntryPoint
import java.net.HttpURLConnection

@AndroidEntryPoint
class TaskDetailsActivity : Hilt_TaskDetailsActivity(), MenuProvider {
    /**
     * Scoped to this activity by viewModels(); it also caches the loaded task and its settings,
     * which the menu and dialogs read.
     */
    private val viewModel: TaskDetailsViewModel by viewModels()
    private lateinit var binding: ActivityTeamTaskDetailsBinding
    private lateinit var subTasksAdapter: SubTasksAdapter

    /**
     * Re-reads the intent on every access. A missing extra makes getLongExtra return 0, takeIf
     * rejects it and the getter throws; because initViewModel reads it in onCreate, a bad intent
     * fails at startup.
     */
    private val taskId: Long
        get() = intent?.getLongExtra(taskIdExtra, 0)?.takeIf { it > 0 }
            ?: throw IllegalArgumentException("$taskIdExtra must be provided")

    /**
     * Tells the caller the task is gone: RESULT_OK plus the task title under the fragment's
     * not-found key, then closes. The title is null if details never loaded.
     */
    private fun onTaskNotFound() {
        val data = Intent().putExtra(
            MyTasksFragment.errorTaskNotFoundKey,
            viewModel.taskDetails?.title
        )
        setResult(RESULT_OK, data)
        finish()
    }

    private fun openTaskInfo() {
        // Does nothing until details are loaded, and also when the task has no reporter.
        viewModel.taskDetails?.let { task ->
            task.reporter?.let { reporter ->
                startActivity(
                    TaskInfoActivity.createIntent(
                        this,
                        task.created,
                        reporter,
                        task.assignees
                    )
                )
            }
        }
    }

    /**
     * A null item hides the button. Otherwise the label gets both counts, so 2 attachments and no
     * links formats the string with 2 and 0.
     */
    private fun updateCompleteButton(taskDetailsItem: TaskDetailsItem?) {
        val visible = taskDetailsItem?.hasAttachmentsOrLinks() == true
        binding.button.isVisible = visible
        if (visible) {
            val attachmentCount = taskDetailsItem?.attachments?.size ?: 0
            val linkCount = taskDetailsItem?.links?.size ?: 0
            binding.button.text = getString(R.string.view_links_attachments, attachmentCount, linkCount)
        }
    }

    /**
     * Three choices: Yes deletes through the view model, Edit opens the edit screen instead,
     * Cancel only dismisses. The outcome of deleting arrives through the deleteTaskResult
     * observer.
     */
    private fun showDeleteTaskDialog() = AutoDismissedDialog(
        this,
        AlertDialog.Builder(this, R.style.WarningDialogTheme)
            .setTitle(R.string.delete_task)
            .setMessage(R.string.delete_recurring_task_dialog_text)
            .setPositiveButton(R.string.yes) { dialog, _ ->
                dialog.dismiss()
                viewModel.deleteTask()
            }
            .setNeutralButton(R.string.task_edit) { dialog, _ ->
                dialog.dismiss()
                openAddTask()
            }
            .setNegativeButton(R.string.cancel) { dialog, _ ->
                dialog.dismiss()
            }
            .show()
    ).dialog as AlertDialog

    /**
     * Shown for tasks without recurrence; confirming also goes through deleteTask.
     */
    private fun showCancelTaskDialog() = AutoDismissedDialog(
        this,
        AlertDialog.Builder(this, R.style.WarningDialogTheme)
            .setTitle(R.string.cancel_task_title)
            .setMessage(R.string.cancel_task_message)
            .setPositiveButton(R.string.yes) { dialog, _ ->
                dialog.dismiss()
                viewModel.deleteTask()
            }
            .setNegativeButton(R.string.cancel) { dialog, _ ->
                dialog.dismiss()
            }
            .show()
    ).dialog as AlertDialog

    /**
     * Shown for a recurring task the user cannot edit; confirming calls deleteTask as well.
     */
    private fun showCompleteTaskDialog() = AutoDismissedDialog(
        this,
        AlertDialog.Builder(this, R.style.WarningDialogTheme)
            .setTitle(R.string.delete_task)
            .setMessage(R.string.complete_task_dialog_text)
            .setPositiveButton(R.string.yes) { dialog, _ ->
                dialog.dismiss()
                viewModel.deleteTask()
            }
            .setNegativeButton(R.string.cancel) { dialog, _ ->
                dialog.dismiss()
            }
            .show()
    ).dialog as AlertDialog

    /**
     * Cancelled or data-less results are ignored. The not-found flag wins over the attachments
     * flag, and details are reloaded only when attachments were added or deleted.
     */
    private val attachmentsLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode != RESULT_OK || result.data == null) {
                return@registerForActivityResult
            }

            val errorTaskNotFound = result.data?.getBooleanExtra(
                "EXTRA_ERROR_TASK_NOT_FOUND",
                false
            ) ?: false

            val attachmentsChanged = result.data?.getBooleanExtra(
                "EXTRA_ATTACHMENTS_IS_ADDED_OR_DELETED",
                false
            ) ?: false

            if (errorTaskNotFound) {
                onTaskNotFound()
            } else if (attachmentsChanged) {
                viewModel.reloadTaskDetails()
            }
        }

    /**
     * Any return from the edit screen, cancelled or not, closes this screen with RESULT_OK and
     * forwards the returned data, unless the edit screen flagged the task as not found.
     */
    private val addTaskLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val errorNotFound = result?.data?.getBooleanExtra(AddTaskActivity.errorNotFoundKey, false) ?: false
            if (errorNotFound) {
                onTaskNotFound()
            } else {
                setResult(RESULT_OK, result.data)
                finish()
            }
        }

    /**
     * Not found closes the screen, not manageable only shows a message and keeps it open.
     * Otherwise the duplicate event is logged and the returned data is marked as a duplicate
     * before closing; with no returned data the result carries no extras.
     */
    private val duplicateTaskLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val taskNotFound = result?.data?.getBooleanExtra(AddTaskActivity.errorNotFoundKey, false) ?: false
            val taskNotManageable = result?.data?.getBooleanExtra(AddTaskActivity.errorNotManageableKey, false) ?: false
            if (taskNotFound) {
                onTaskNotFound()
            } else if (taskNotManageable) {
                showMessage(getString(R.string.task_is_not_manageable))
            } else {
                viewModel.logBrasaRioEvent(BrasaRioXEvent.DUPLICATE_TASK)
                setResult(RESULT_OK, result?.data?.apply {
                    putExtra(AddTaskActivity.taskDuplicateKey, true)
                })
                finish()
            }
        }

    /**
     * When a comment was added or deleted, the caller is told and the screen closes; the reload
     * below runs in both cases.
     */
    private val commentsLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val commentAdded = result?.data?.getBooleanExtra(AbstractCommentsFragment.EXTRA_COMMENT_IS_ADDED_OR_DELETED, false) ?: false
            if (commentAdded) {
                setResult(RESULT_OK, Intent().apply {
                    putExtra(AbstractCommentsFragment.EXTRA_COMMENT_IS_ADDED_OR_DELETED, true)
                })
                finish()
            }
            viewModel.reloadTaskDetails()
        }

    /**
     * Only the not-found flag is acted on; other results from the viewer change nothing here.
     */
    private val linksViewerLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode != RESULT_OK || result.data == null) return@registerForActivityResult
            if (result.data!!.getBooleanExtra("EXTRA_ERROR_TASK_NOT_FOUND", false)) {
                onTaskNotFound()
            }
        }

    /**
     * The retry option appears only when a callback is given.
     */
    private fun handleActionsError(error: ApiError?, retryCallback: (() -> Unit)? = null) {

        // A closed task or an HTTP 400 means local data is stale, so details are reloaded before
        // the error is shown.
        if (error?.code == ApiError.Code.CLOSED_TASK || error?.statusCode == 400) {
            // 400 or CLOSED_TASK code: reload the task details
            viewModel.reloadTaskDetails()
        }

        ErrorsUtil.configure(this) {
            // A 404 from any action is treated like a vanished task and closes the screen.
            addCallback({ onTaskNotFound() }, HttpURLConnection.HTTP_NOT_FOUND)
            retryCallback?.let { setRetry { it() } }
            showError(error)
        }
    }

    private fun initViewModel() {
        // Needs subTasksAdapter to exist already, which onCreate ensures by calling initViews
        // first.
        viewModel.loadTaskDetails(taskId, false)
        viewModel.subTaskListLiveData.observe(this) { items ->
            val firstLoad = subTasksAdapter.itemCount <= 0
            // A null list is submitted as an empty list, clearing the rows.
            subTasksAdapter.submitList(ArrayList(items ?: emptyList()))
            if (!items.isNullOrEmpty() && firstLoad) {
                AnimationsUtil.applyLayoutAnimation(binding.recyclerView, AnimationsUtil.AnimationDuration.MEDIUM)
            }
        }
        viewModel.taskDetailsLiveData.observe(this) { item ->
            supportActionBar?.title =
                DatesUtil.formatDate(item?.date, "MMM dd, yyyy")
            // Caches the item on the view model because the menu, dialogs and openTaskInfo read
            // taskDetails, not the LiveData.
            viewModel.taskDetails = item
            invalidateOptionsMenu()
            updateCompleteButton(item)
        }
        // Load failures offer a retry that repeats the same load.
        viewModel.errorEvents.observe(this, EventObserver { error ->
            handleActionsError(error) { viewModel.loadTaskDetails(taskId, false) }
        })
        viewModel.answerResult.observe(this, EventObserver { response ->
            if (response?.isSuccess == true) {
                // brasaRioEvent is set in onAnswer before answerTask is called, so the logged
                // event matches the last submitted answer. On success the screen stays open with
                // RESULT_OK set.
                viewModel.logBrasaRioEvent(viewModel.brasaRioEvent)
                // On success the screen stays open; setting RESULT_OK lets the caller know
                // something changed when the user leaves.
                setResult(RESULT_OK)
            } else {
                handleActionsError(response?.error)
            }
        })
        viewModel.clearAnswerResult.observe(this, EventObserver { response ->
            if (response?.isSuccess == true) {
                viewModel.logBrasaRioEvent(BrasaRioXEvent.CONFIRM_CLEAR_RESPONSE)
                setResult(RESULT_OK)
            } else {
                handleActionsError(response?.error)
            }
        })
        // The first settings value is what lets onCreateMenu inflate the menu.
        viewModel.taskDetailsSettingsLiveData.observe(this) { invalidateOptionsMenu() }
        // Success closes the screen. A not-manageable error only shows a message, while other
        // errors go through handleActionsError with deleteTask as retry.
        viewModel.deleteTaskResult.observe(this, EventObserver { response ->
            if (response?.isSuccess == true) {
                setResult(RESULT_OK)
                finish()
            } else {
                response?.error.let {
                    if (it?.code == ApiError.Code.TASK_IS_NOT_MANAGEABLE) {
                        showMessage(getString(R.string.cant_delete_not_manageable_task))
                    } else {
                        handleActionsError(it) { viewModel.deleteTask() }
                    }
                }
            }
        })
        // Rebuilds the menu so onPrepareMenu can disable items while busy.
        viewModel.busyLiveData.observe(this) { invalidateOptionsMenu() }
    }

    private fun initViews() {
        subTasksAdapter = SubTasksAdapter(
            onAnswerSubmitted = { taskId: Long, answer: LogbookTaskAnswer ->
                if (answer is CompleteAnswer) {
                    // The event is stored before answerTask so the answerResult observer logs the
                    // event matching this answer.
                    viewModel.brasaRioEvent = BrasaRioXEvent.COMPLETE_TASK
                } else {
                    viewModel.brasaRioEvent = BrasaRioXEvent.SUBMIT_COMPLETE
                }
                viewModel.answerTask(taskId, answer)
            },
            onAnswerCleared = { taskId ->
                viewModel.logBrasaRioEvent(BrasaRioXEvent.CLEAR_RESPONSE)
                viewModel.clearAnswer(taskId)
            },
            onAnswerEdited = { taskId -> viewModel.markSubTaskChecked(taskId) },
            onCommentsClicked = { subTaskId ->
                commentsLauncher.launch(
                    MyTasksCommentsActivity.createIntent(this, taskId, subTaskId)
                )
            },
            onAttachmentClicked = { subTaskId ->
                val attachments = viewModel.getSubTaskAttachments(subTaskId)
                val locked = viewModel.taskDetailsValue?.isLocked ?: false
                attachmentsLauncher.launch(
                    TaskAddAttachmentActivity.createIntent(this, taskId, subTaskId, attachments, locked)
                )
            }
        )

        // Lets LiveData bound in the layout update with this activity's lifecycle.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        binding.recyclerView.run {
            adapter = subTasksAdapter
            layoutManager = LinearLayoutManager(this@TaskDetailsActivity)
            setHasFixedSize(true)
        }
        binding.button.setOnClickListener { onLinksViewerClicked(it) }
    }

    /**
     * Maps the task's attachments and links into viewer items; if details are not loaded, nulls
     * are passed for both lists and the id.
     */
    private fun onLinksViewerClicked(view: View) {
        val taskDetails = viewModel.taskDetailsValue

        val attachments = taskDetails?.attachments?.map {
            LogbookAttachmentItem.mediaItemFromAttachment(it)
        }

        val links = taskDetails?.links?.map {
            LogbookAttachmentItem.webLinkItemFromLink(it)
        }

        val intent = TaskAttachmentsLinksViewerActivity.createIntent(
            this,
            attachments,
            links,
            taskDetails?.id
        )

        linksViewerLauncher.launch(intent)
    }

    /**
     * Recurring and editable gives the delete dialog, recurring and not editable the complete
     * dialog, otherwise the cancel dialog. Nothing is shown until both details and settings are
     * loaded.
     */
    private fun showTaskActionDialog() {
        val taskDetailsItem = viewModel.taskDetails ?: return
        val isRecurrent = taskDetailsItem.hasRecurrence()
        val settings = viewModel.taskDetailsSettings ?: return
        val canEdit = settings.canEditTask

        if (isRecurrent) {
            if (canEdit) showDeleteTaskDialog() else showCompleteTaskDialog()
        } else {
            showCancelTaskDialog()
        }
    }

    private fun openAddTask() {
        addTaskLauncher.launch(AddTaskActivity.newEditIntentForTask(this, taskId))
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        // Leaves the menu empty until settings arrive; the settings observer invalidates the menu,
        // so this runs again and then inflates.
        viewModel.taskDetailsSettings ?: return // menu is ready only after getting settings
        menuInflater.inflate(R.menu.menu_team_task_details, menu)

        menu.findItem(R.id.action_delete)?.let { item ->
            SpannableString(item.title).apply {
                // The span covers the title from 0 to its length, so the whole delete label turns
                // red.
                setSpan(ForegroundColorSpan(Color.RED), 0, length, 0)
            }.let { spannableString ->
                item.title = spannableString
            }
        }
    }

    /**
     * All four items are disabled while busy. Edit and delete are shown only when settings allow
     * them, and hidden while settings are null.
     */
    override fun onPrepareMenu(menu: Menu) {
        menu.findItem(R.id.action_info)?.let { item ->
            item.isEnabled = viewModel.isBusy.not()
        }

        menu.findItem(R.id.action_duplicate_task)?.let { item ->
            item.isEnabled = viewModel.isBusy.not()
        }

        menu.findItem(R.id.action_edit_task)?.let { item ->
            item.isEnabled = viewModel.isBusy.not()
            item.isVisible = viewModel.taskDetailsSettings?.canEditTask ?: false
        }

        menu.findItem(R.id.action_delete)?.let { item ->
            item.isEnabled = viewModel.isBusy.not()
            item.isVisible = viewModel.taskDetailsSettings?.canDeleteTask ?: false
        }
    }

    /**
     * Each branch reports the item as handled, unknown ids included.
     */
    override fun onMenuItemSelected(menuItem: MenuItem) = when (menuItem.itemId) {
        R.id.action_duplicate_task -> {
            // Opens the add screen seeded from this task; its result goes to
            // duplicateTaskLauncher.
            duplicateTaskLauncher.launch(AddTaskActivity.newIntentForTask(this, taskId))
            true
        }

        R.id.action_edit_task -> {
            openAddTask()
            true
        }

        R.id.action_delete -> {
            showTaskActionDialog()
            true
        }

        R.id.action_info -> {
            openTaskInfo()
            true
        }

        android.R.id.home -> {
            finish()
            true
        }

        else -> true
    }

    /**
     * Order matters: binding must exist before initViews, and initViews must create the adapter
     * before initViewModel observes sub-tasks, or the lateinit adapter throws. The menu provider
     * is added last.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_team_task_details)
        configureActivity()
        initViews()
        initViewModel()
        addMenuProvider(this)
    }

    companion object {
        /**
         * Built from the class name, so the key stays unique to this screen.
         */
        internal val taskIdExtra = "${TaskDetailsActivity::class.java.name}_TASK_ID_EXTRA"

        /**
         * The only way to supply the id that the taskId getter requires; a non-positive id makes
         * that getter throw when the activity is created.
         */
        fun createIntent(context: Context, taskId: Long): Intent {
            return Intent(context, TaskDetailsActivity::class.java).apply {
                putExtra(taskIdExtra, taskId)
            }
        }
    }
}
