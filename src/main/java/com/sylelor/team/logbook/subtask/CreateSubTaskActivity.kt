/*
 * Edits subtask lists: the list passed in by the caller is handed to CreateSubTaskViewModel, and
 * the view model's lists LiveData is shown in a RecyclerView through NewSubTasksAdapter. Each
 * field edit in the adapter is forwarded to a view model setter keyed by the subtask's parent list
 * id and its own id. List-level actions go through two bottom sheets, which call back through the
 * listener interfaces this activity implements. Title editing and reordering run in other
 * activities, and their results are fed back into the view model. When the view model's saveEvent
 * fires, the current subTasks go back to the caller with RESULT_OK.
 */
package com.sylelor.team.logbook.subtask

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.MenuProvider
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.sylelor.team.R
import com.sylelor.team.databinding.ActivityCreateSubTaskBinding
import com.sylelor.team.di.net.logbook.model.AnswerType
import com.sylelor.team.di.net.logbook.model.attachments.AttachmentMode
import com.sylelor.team.logbook.mytasks.add.details.NewSubTask
import com.sylelor.team.logbook.mytasks.add.details.SubTaskList
import com.sylelor.team.logbook.mytasks.add.details.SubTaskWrapper
import com.sylelor.team.logbook.subtask.adapters.NewSubTasksAdapter
import com.sylelor.team.logbook.subtask.adapters.SubTaskListener
import com.sylelor.team.logbook.subtask.order.EditOrderActivity
import com.sylelor.team.logbook.subtask.sheets.DeleteSubTaskListBottomSheet
import com.sylelor.team.logbook.subtask.sheets.SubTaskListMoreBottomSheet
import com.sylelor.team.utils.AutoDismissedDialog
import com.sylelor.team.utils.EventObserver
import com.sylelor.team.utils.extensions.hideSoftKeyboard
import com.sylelor.team.utils.extensions.setupWindow
import dagger.hilt.android.AndroidEntryPoint

/**
 * Key for the incoming extra written by createIntent and read by readSubTasksExtra, and also for
 * the result put by finishWithResult, so the caller reads back the same key it wrote.
 */
private const val EXTRA_SUBTASKS = "EXTRA_SUBTASKS"

/**
 * Key of the reordered lists that EditOrderActivity returns; here it is only read, in
 * editOrderLauncher.
 */
private const val EXTRA_SUBTASKS_LISTS = "EXTRA_SUBTASKS_LISTS"

@AndroidEntryPoint
class CreateSubTaskActivity :
    Hilt_CreateSubTaskActivity(),
    MenuProvider,
    SubTaskListMoreBottomSheet.SubTaskListMoreBottomSheetListener,
    DeleteSubTaskListBottomSheet.DeleteSubTaskListBottomSheetListener {
    private lateinit var binding: ActivityCreateSubTaskBinding

    private val viewModel: CreateSubTaskViewModel by viewModels()

    /**
     * Result launchers must be registered before the activity reaches STARTED, so both are created
     * as property initializers rather than on demand.
     */
    private val addTitleLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result->
            onAddTitleResult(result)
        }

    /**
     * A cancelled result, or one without data, leaves the view model as it was; otherwise every
     * list is replaced by the reordered ones.
     */
    private val editOrderLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK && result.data != null) {
                val subTaskLists =
                    result.data?.let { data ->
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            data.getParcelableArrayListExtra(EXTRA_SUBTASKS_LISTS, SubTaskList::class.java)
                        } else {
                            @Suppress("DEPRECATION")
                            data.getParcelableArrayListExtra<SubTaskList>(EXTRA_SUBTASKS_LISTS)
                        }
                    }
                if (subTaskLists != null) {
                    viewModel.replaceSubTasks(subTaskLists)
                    // After a reorder the view returns to the top; the scroll itself runs 400 ms
                    // later on the main thread.
                    scrollToPositionDelayed(0)
                }
            }
        }

    private lateinit var tasksAdapter: NewSubTasksAdapter

    private fun finishWithResult() {
        val result =
            Intent().also {
                // A new ArrayList is built from viewModel.subTasks so that the extra gets an
                // ArrayList whatever list type the view model holds.
                it.putExtra(EXTRA_SUBTASKS, ArrayList(viewModel.subTasks))
            }
        setResult(Activity.RESULT_OK, result)
        // The keyboard is hidden before finish so it does not stay over the calling screen.
        hideSoftKeyboard(binding.root)
        finish()
    }

    /**
     * Returns null when there is no intent or no EXTRA_SUBTASKS extra; the null is passed straight
     * to updateSubTasks.
     */
    @Suppress("DEPRECATION")
    private fun readSubTasksExtra(): List<SubTaskWrapper>? =
        intent?.let { intent ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableArrayListExtra(EXTRA_SUBTASKS, SubTaskWrapper::class.java)
            } else {
                intent.getParcelableArrayListExtra(EXTRA_SUBTASKS)
            }
        }

    private fun confirmExit() {
        // With no unsaved changes the screen closes at once; otherwise the user must choose, and
        // setCancelable(false) stops a back press or outside tap from dismissing the prompt.
        if (viewModel.isChanged) {
            val builder = AlertDialog.Builder(this, R.style.CustomDialogTheme)
            builder.setMessage(R.string.discard_changes)
            builder.setCancelable(false)
            // AlertDialog buttons dismiss the dialog on their own, so "keep editing" needs no code
            // and leaves the screen open.
            builder.setNegativeButton(R.string.keep_editing) { dialog, _ ->
                // Cancel dialog
            }
            builder.setPositiveButton(R.string.discard) { dialog, _ ->
                dialog.dismiss()
                finish() // Finish activity
            }
            val dialog = builder.show()
            AutoDismissedDialog(lifecycleOwner = this, dialog = dialog).dialog
        } else {
            // Manually stop in other cases
            finish()
        }
    }

    private fun hideKeyboard() {
        binding.root.let {
            hideSoftKeyboard(view = it)
            // Clearing focus takes the cursor out of whichever text field held it, not just the
            // keyboard.
            it.clearFocus()
        }
    }

    /**
     * Every per-subtask callback passes subTask.parentId and subTask.id so the view model can find
     * the subtask inside its list; the adapter itself keeps no edits.
     */
    private fun initAdapter() {
        tasksAdapter =
            NewSubTasksAdapter(object : SubTaskListener {
                override fun onSuffixTextChanged(
                    subTask: NewSubTask,
                    suffixText: String,
                ) {
                    viewModel.setSubTaskSuffix(subTask.parentId, subTask.id, suffixText)
                }

                override fun onPrefixEnabledChanged(
                    subTask: NewSubTask,
                    capturePrefix: Boolean,
                ) {
                    viewModel.setSubTaskPrefixRequired(subTask.parentId, subTask.id, capturePrefix)
                }

                override fun onTitleChanged(
                    subTask: NewSubTask,
                    title: String,
                ) = viewModel.setSubTaskTitle(subTask.parentId, subTask.id, title)

                override fun onAttachmentsToggled(
                    subTask: NewSubTask,
                    allowAttachments: Boolean,
                ) = viewModel.setSubTaskAttachmentsAllowed(subTask.parentId, subTask.id, allowAttachments)

                override fun onAttachmentModeChanged(
                    subTask: NewSubTask,
                    attachmentMode: AttachmentMode,
                ) = viewModel.setSubTaskAttachmentMode(subTask.parentId, subTask.id, attachmentMode)

                override fun onSubTaskListChanged(subTaskList: SubTaskList) {
                    hideKeyboard()
                    // The delete option is offered only when more than one list exists, so the
                    // last list cannot be removed from this sheet.
                    SubTaskListMoreBottomSheet
                        .newInstance(
                            listId = subTaskList.id,
                            hasDeleteOption = viewModel.hasMultipleLists(),
                            listTitle = subTaskList.title,
                        ).show(supportFragmentManager, SubTaskListMoreBottomSheet::class.java.name)
                }

                override fun onResponseCaptureChanged(
                    subTask: NewSubTask,
                    captureResponse: Boolean,
                ) {
                    viewModel.setSubTaskCaptureResponse(subTask.parentId, subTask.id, captureResponse)
                }

                override fun onSubTaskListSelected(listId: Long) {
                    hideKeyboard()
                    viewModel.toggleList(listId)
                }

                override fun onPrefixTextChanged(
                    subTask: NewSubTask,
                    prefixText: String,
                ) {
                    viewModel.setSubTaskPrefix(subTask.parentId, subTask.id, prefixText)
                }

                override fun onSuffixEnabledChanged(
                    subTask: NewSubTask,
                    captureSuffix: Boolean,
                ) {
                    viewModel.setSubTaskSuffixRequired(subTask.parentId, subTask.id, captureSuffix)
                }

                override fun onAnswerTypeChanged(
                    subTask: NewSubTask,
                    answerType: AnswerType,
                ) {
                    viewModel.setSubTaskAnswerType(subTask.parentId, subTask.id, answerType)
                }

                override fun onSubTaskMoved(
                    position: Int,
                    listId: Long,
                ) {
                    hideKeyboard()
                    // The view model receives the position and list id as they are; the activity
                    // does not change the list itself.
                    viewModel.addSubTask(position, listId)
                }

                // Nothing is removed here: a confirmation sheet is shown, and removal happens only
                // in onDeleteConfirmed.
                override fun onSubTaskRemoved(subTask: NewSubTask) {
                    hideKeyboard()
                    val dialogTitle = this@CreateSubTaskActivity.getString(R.string.delete_task_title)
                    val dialogBody = this@CreateSubTaskActivity.getString(R.string.delete_sub_tasks_body)
                    showDeleteDialog(dialogTitle, dialogBody, subTask.parentId, subTask.id)
                }
            })
    }

    /**
     * Sheets that the FragmentManager restores after recreation are attached during
     * super.onCreate, so this listener is registered before that call to give restored sheets
     * their listener too.
     */
    private fun registerFragmentListener() =
        supportFragmentManager.addFragmentOnAttachListener { manager, fragment ->
            onAttachFragment(manager, fragment)
        }

    private fun onAttachFragment(
        manager: FragmentManager,
        childFragment: Fragment,
    ) {
        if (childFragment is SubTaskListMoreBottomSheet) {
            childFragment.setListener(this)
        } else if (childFragment is DeleteSubTaskListBottomSheet) {
            childFragment.setListener(this)
        }
    }

    /**
     * The view model gets the adapter's row count plus two; with 5 rows it receives 7.
     */
    private fun onAddClicked(view: View) = viewModel.addList(tasksAdapter.itemCount + 2)

    private fun onEditOrderClicked(view: View) {
        // Reordering is blocked while any title is empty; the view model shows the errors instead
        // of opening EditOrderActivity.
        if (viewModel.hasEmptyTitles()) {
            viewModel.showValidationErrors()
        } else {
            // Only SubTaskList rows are passed on, so other row types in lists are left out;
            // before lists has a value an empty list is sent.
            val subTaskLists = viewModel.lists.value?.filterIsInstance<SubTaskList>() ?: listOf()
            editOrderLauncher.launch(
                EditOrderActivity.createIntent(context = this, subTaskLists = subTaskLists),
            )
        }
    }

    private fun onAddTitleResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK && result.data != null) {
            val data = result.data
            val title = data?.getStringExtra(SubTaskListAddTitleActivity.getExtraTitleKey())
            // A missing list id becomes -1L and a missing title stays null; both go to
            // setListTitle unchanged.
            val listId = data?.getLongExtra(SubTaskListAddTitleActivity.getExtraListIdKey(), -1L) ?: -1L
            viewModel.setListTitle(listId, title)
        }
    }

    @SuppressLint("RestrictedApi")
    private fun showDeleteDialog(
        dialogTitle: String,
        dialogBody: String,
        listId: Long,
        subTaskId: Long = -1L,
    ) {
        DeleteSubTaskListBottomSheet
            .newInstance(title = dialogTitle, body = dialogBody, listId = listId, subTaskId = subTaskId)
            .show(supportFragmentManager, DeleteSubTaskListBottomSheet::class.java.name)
    }

    private fun scrollToPositionDelayed(position: Int) {
        // The handler uses the main looper, so the scroll runs on the UI thread 400 ms after the
        // call.
        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed(
            {
                scrollToPositionNow(position)
            },
            400,
        )
    }

    private fun scrollToPositionNow(position: Int) = binding.subTaskList.scrollToPosition(position)

    /**
     * Returns true for every item, including ids not matched below. Done only asks the view model
     * to save; the screen closes when saveEvent is observed in initViewModel.
     */
    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        when (menuItem.itemId) {
            android.R.id.home -> {
                confirmExit()
            }

            R.id.done -> {
                viewModel.save()
            }
        }

        return true
    }

    /**
     * For example, a subTaskId of -1 (sent from onDelete) removes list listId, while a real id
     * (sent from onSubTaskRemoved) removes only that subtask.
     */
    override fun onDeleteConfirmed(
        listId: Long,
        subTaskId: Long,
    ) = if (subTaskId == -1L) viewModel.removeList(listId) else viewModel.removeSubTask(listId, subTaskId)

    /**
     * The last argument is true when there is only one list. The edited title comes back through
     * onAddTitleResult.
     */
    override fun onEdit(
        listId: Long,
        listTitle: String?,
    ) = addTitleLauncher.launch(
        SubTaskListAddTitleActivity.createIntent(
            this,
            listTitle,
            listId,
            !viewModel.hasMultipleLists(),
        ),
    )

    override fun onCreateMenu(
        menu: Menu,
        menuInflater: MenuInflater,
    ) = menuInflater.inflate(R.menu.done_menu, menu)

    fun initViewModel() {
        // Called once from onCreate, after initViews, because the observer below uses
        // tasksAdapter.
        viewModel.updateSubTasks(readSubTasksExtra())
        viewModel.lists.observe(this) { lists ->
            tasksAdapter.submitList(lists.toMutableList())
            viewModel.focusEvent?.let {
                // getContentIfNotHandled gives each focus request only once, so later list updates
                // do not scroll again.
                it.getContentIfNotHandled()?.let { focus ->
                    val (position, id) = focus
                    if (position == null) {
                        // With no position, the row is found by id; if no row has that id,
                        // indexOfFirst gives -1, which is passed on as it is.
                        scrollToPositionDelayed(tasksAdapter.currentList.indexOfFirst { it.id == id })
                    } else {
                        scrollToPositionDelayed(position)
                    }
                    hideSoftKeyboard(binding.root)
                }
            }

            // Both buttons are re-evaluated on every list change, so their state follows adds and
            // removals.
            binding.addButton.isEnabled = viewModel.canAddSubTask()
            binding.cancelButton.isEnabled = viewModel.shouldShowListHeaders()
        }

        // Finishing waits for the view model's save event instead of running right after save() is
        // called.
        viewModel.saveEvent.observe(this, EventObserver {
            finishWithResult()
        })
    }

    fun initViews() {
        // The adapter has to exist before it is set on the RecyclerView and before the click
        // handlers use its item count.
        initAdapter()
        binding.subTaskList.layoutManager = LinearLayoutManager(this)
        binding.subTaskList.adapter = tasksAdapter
        binding.addButton.setOnClickListener { view -> onAddClicked(view) }
        binding.cancelButton.setOnClickListener { view -> onEditOrderClicked(view) }
    }

    /**
     * Back presses go through the same discard check as the toolbar home button.
     */
    override fun onBackPressed() = confirmExit()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must stay before super.onCreate; see registerFragmentListener.
        registerFragmentListener()
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_create_sub_task)
        setupWindow()

        initViews()
        initViewModel()
        addMenuProvider(this)
    }

    override fun onDelete(
        listId: Long,
        listTitle: String?,
    ) {
        // With a list title the message names that list; with a null title a general "delete all"
        // title is used.
        val dialogTitle =
            listTitle?.let {
                this.getString(R.string.delete_lists_title, it)
            } ?: this.getString(R.string.delete_all_subtask_list_title)
        val dialogBody = this.getString(R.string.delete_subtask_list_body)
        // No subTaskId is passed, so the default -1L makes the confirmed delete remove the whole
        // list.
        showDeleteDialog(dialogTitle, dialogBody, listId)
    }

    companion object {
        fun createIntent(
            context: Context,
            subTaskLists: List<SubTaskWrapper>?,
        ) = Intent(context, CreateSubTaskActivity::class.java).apply {
            // A null subTaskLists stores a null extra, which readSubTasksExtra then returns as
            // null.
            putParcelableArrayListExtra(
                EXTRA_SUBTASKS,
                subTaskLists?.let(::ArrayList),
            )
        }
    }
}
