/*
 * Hosts the screen that creates a new task, duplicates an existing one, or edits one, with the
 * mode read from intent extras that the companion factories write. onCreate builds the layout, a
 * two-page pager with dates and tags tabs, and the view model link. The observed view model events
 * then decide when the activity finishes, switches tab, or shows an error with a retry. Saving
 * starts from the menu: new and duplicated tasks are added at once, while edits are updated only
 * after a confirmation dialog. Each result-setting exit uses RESULT_OK, so callers tell outcomes
 * apart by the extras behind the companion's public keys.
 */
package com.sylelor.team.logbook.mytasks.add

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.view.MenuProvider
import androidx.databinding.DataBindingUtil
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.sylelor.team.R
import com.sylelor.team.databinding.ActivityAddTaskBinding
import com.sylelor.team.di.brasario.BrasaRioXEvent
import com.sylelor.team.di.net.model.errors.ApiError
import com.sylelor.team.uiutils.attachments.AttachmentsActivity
import com.sylelor.team.utils.AutoDismissedDialog
import com.sylelor.team.utils.EventObserver
import com.sylelor.team.utils.FilesUtils
import com.sylelor.team.utils.errors.ErrorsUtil
import com.sylelor.team.utils.extensions.onBackPressed
import com.sylelor.team.utils.extensions.setStyledMessage
import com.sylelor.team.utils.extensions.setupToolbar
import com.sylelor.team.utils.extensions.showMessage
import com.sylelor.team.utils.gallery.GalleryUtils
import com.luck.picture.lib.config.PictureMimeType
import dagger.hilt.android.AndroidEntryPoint
import java.io.File

@AndroidEntryPoint
class AddTaskActivity : Hilt_AddTaskActivity(), MenuProvider {
    private val viewModel: AddTaskViewModel by viewModels()

    private lateinit var binding: ActivityAddTaskBinding
    private lateinit var pagerAdapter: AddTaskPagerAdapter

    /**
     * A missing extra reads as the default 0, and takeIf turns 0 or any negative id into null, so
     * only a positive id counts as an existing task.
     */
    private val taskIdFromIntent: Long?
        get() = intent?.getLongExtra(TASK_ID_EXTRA, 0)?.takeIf { it > 0 }

    private val isNewTask: Boolean
        get() = taskIdFromIntent == null

    /**
     * An id together with a false edit flag means duplicate mode. newIntentForTask produces this
     * case, newEditIntentForTask produces edit mode, and newIntent produces a new task with no id.
     */
    private val isDuplicateMode: Boolean
        get() = !isNewTask && !isEditMode

    private val isEditMode: Boolean
        get() = intent?.getBooleanExtra(IS_EDIT_MODE_EXTRA, false) ?: false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_task)

        // initViews runs first, so the binding already holds the view model and lifecycle owner
        // before initViewModel attaches the observers.
        initViews()
        initViewModel()
        addMenuProvider(this)

        // Back presses take the same route as the toolbar home button, so unsaved changes prompt
        // either way.
        onBackPressed { confirmExit() }
    }

    /**
     * Pages map by position: 0 is the dates page and any other position is the tags page.
     * validationErrorEvents relies on the same order.
     */
    private fun setTabTitle(tab: TabLayout.Tab, position: Int) {
        if (position == 0) {
            tab.setText(getString(R.string.add_task_dates_tab))
        } else {
            tab.setText(getString(R.string.add_task_tags_tab))
        }
    }

    /**
     * isUserEdited decides whether leaving needs confirmation, and the attachment callbacks below
     * set it through markEdited. Leaving through finish here sets no result, so the caller gets no
     * extras.
     */
    private fun confirmExit() {
        if (viewModel.isUserEdited) {
            val dialog =
                AlertDialog
                    .Builder(this, R.style.AlertDialogTheme)
                    .setMessage(R.string.confirm_exit_message)
                    .setCancelable(false)
                    .setNegativeButton(R.string.general_cancel) { _, i -> }
                    .setPositiveButton(R.string.dialog_ok) { dialogInterface, _ ->
                        dialogInterface.dismiss()
                        finish()
                    }.show()

            AutoDismissedDialog(this, dialog).dialog
        } else {
            finish()
        }
    }

    private fun initViewModel() {
        viewModel.apply {
            setEditMode(isEditMode)
            // Only an existing id triggers a load. When the id came without the edit flag,
            // duplicate is true and the loaded task serves as a template for a new one.
            taskIdFromIntent?.let { showTaskDetails(taskId = it, duplicate = isDuplicateMode, isLoading = false) }
            // invalidateOptionsMenu makes onCreateMenu run again, which re-reads isLoading and
            // enables or disables the save item to match.
            loadingFlagData.observe(this@AddTaskActivity) { invalidateOptionsMenu() }
            addTaskResultData.observe(
                this@AddTaskActivity,
                EventObserver { response ->
                    if (response?.isSuccess == true) {
                        response.data
                        // The analytics event is tracked only after a successful add, not after an
                        // update. The result extras are set before finish so the caller receives
                        // them.
                        viewModel.trackBrasaRioEvent(BrasaRioXEvent.SAVE_CREATE_TASK)
                        returnTaskResult()
                        finish()
                    } else {
                        // Retry sends addTask again. A 404 is handled inside showTaskDetailsError
                        // instead and ends the activity with the not-found extra.
                        showTaskDetailsError(response?.error) {
                            viewModel.addTask()
                        }
                    }
                },
            )
            updateTaskResultData.observe(
                this@AddTaskActivity,
                EventObserver { response ->
                    if (response?.isSuccess == true) {
                        response.data
                        returnTaskResult()
                        finish()
                    } else {
                        // A not-manageable error ends the screen at once with its own flag, rather
                        // than showing an error dialog.
                        if (response?.error?.code == ApiError.Code.TASK_IS_NOT_MANAGEABLE) {
                            finishWithNotManageableResult()
                        } else {
                            showTaskDetailsError(response?.error) {
                                viewModel.updateTask()
                            }
                        }
                    }
                },
            )
            validationErrorEvents.observe(
                this@AddTaskActivity,
                EventObserver {
                    // The pair holds errors for each page: first for dates, second for tags. If
                    // both are non-empty, the dates page wins and the pager moves to page 0. If
                    // both are empty, nothing happens.
                    it?.apply {
                        if (first.isNotEmpty()) {
                            binding.viewPager.setCurrentItem(0, true)
                            this@AddTaskActivity.showMessage(
                                getString(R.string.opening_tab_failure_message),
                            )
                        } else if (second.isNotEmpty()) {
                            binding.viewPager.setCurrentItem(1, true)
                            this@AddTaskActivity.showMessage(
                                getString(R.string.opening_tab_failure_message),
                            )
                        }
                    }
                },
            )
            // A failed load of the task offers a retry that reloads with the same intent id and
            // duplicate flag.
            navigationEventData.observe(
                this@AddTaskActivity,
                EventObserver { response ->
                    if (response?.isSuccess == true) {
                        response.data
                    } else {
                        showTaskDetailsError(response?.error) {
                            viewModel.showTaskDetails(taskId = taskIdFromIntent!!, duplicate = isDuplicateMode, isLoading = false)
                        }
                    }
                },
            )

            // Each of the three picker events leads to a permission check. Start date leads to the
            // file-picker check, time to the camera check, and end date to the gallery check.
            startDatePickerEvents.observe(
                this@AddTaskActivity,
                EventObserver {
                    checkFilePickerPermissions()
                },
            )

            timePickerEvents.observe(
                this@AddTaskActivity,
                EventObserver {
                    checkCameraPermissions()
                },
            )

            endDatePickerEvents.observe(
                this@AddTaskActivity,
                EventObserver {
                    checkGalleryPermissions()
                },
            )
        }
    }

    private fun initViews() {
        setupToolbar()
        // The title shows the edit-mode string only in edit mode. New and duplicated tasks share
        // the create title.
        setTitle(
            getString(
                if (isEditMode) R.string.add_task_edit_mode_title else R.string.action_create_task,
            ),
        )
        pagerAdapter = AddTaskPagerAdapter(this)
        binding.apply {
            setLifecycleOwner(this@AddTaskActivity)
            viewModel = this@AddTaskActivity.viewModel
            viewPager.setAdapter(pagerAdapter)
            // With two pages, a limit of 2 keeps both pages alive while the other one is shown.
            binding.viewPager.setOffscreenPageLimit(2)
            TabLayoutMediator(
                binding.tabLayout,
                binding.viewPager,
            ) { tab, position -> setTabTitle(tab, position) }.attach()
        }
    }

    /**
     * The duplicate flag is always written. A recurring task adds its recurrence start under
     * recurrenceDateKey, while a one-off task adds its due date under startDateKey, so exactly one
     * date key is set.
     */
    private fun returnTaskResult() {
        val intent = Intent()

        intent.putExtra(TASK_DUPLICATE_EXTRA, isDuplicateMode)
        if (!viewModel.isOneOff()) {
            intent.putExtra(RECURRENCE_DATE_EXTRA, viewModel.getRecurrenceStartDate())
        } else {
            intent.putExtra(START_DATE_EXTRA, viewModel.getDueDate())
        }
        setResult(Activity.RESULT_OK, intent)
    }

    /**
     * Not-found and not-manageable both report RESULT_OK, so a caller must check these boolean
     * extras rather than the result code.
     */
    private fun finishWithNotFoundResult() {
        setResult(Activity.RESULT_OK, Intent().putExtra(ERROR_TASK_NOT_FOUND_EXTRA, true))
        finish()
    }

    private fun finishWithNotManageableResult() {
        setResult(Activity.RESULT_OK, Intent().putExtra(ERROR_TASK_NOT_MANAGEABLE_EXTRA, true))
        finish()
    }

    /**
     * Every item returns true, so unmatched items are also reported as handled.
     */
    override fun onMenuItemSelected(menuItem: MenuItem): Boolean =
        when (menuItem.itemId) {
            android.R.id.home -> {
                confirmExit()
                true
            }
            R.id.menu_item_save_activity -> {
                onSaveClicked()
                true
            }
            else -> true
        }

    override fun onCreateMenu(
        menu: Menu,
        menuInflater: MenuInflater,
    ) {
        // The save item starts disabled while the view model is loading. The loading observer
        // re-runs this through invalidateOptionsMenu whenever the flag changes.
        menuInflater.inflate(R.menu.menu_save_activity, menu)
        menu.findItem(R.id.menu_item_save_activity)?.let {
            it.isEnabled = !viewModel.isLoading()
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        val item = menu.findItem(R.id.menu_item_save_activity)
        // Outside edit mode, meaning new or duplicate, the save item is retitled with the add
        // string. In edit mode it keeps the title from the menu resource.
        if (!isEditMode) item.setTitle(getString(R.string.add))
        return super.onPrepareOptionsMenu(menu)
    }

    /**
     * Edit mode never saves directly. A recurring original task gets the recurring confirmation,
     * and any other task gets the edited-question dialog; both confirm through updateTask. If
     * getOriginalTask returns null, the click does nothing.
     */
    private fun onSaveClicked() {
        if (isEditMode) {
            viewModel.getOriginalTask()?.let { originalTask ->
                if (originalTask.hasRecurrence()) {
                    showConfirmDialog()
                } else {
                    showDiscardDialog()
                }
            }
        } else {
            viewModel.addTask()
        }
    }

    private fun showTaskDetailsError(
        error: ApiError?,
        retryCallback: (() -> Unit)?,
    ) {
        // A 404 error code maps to finishWithNotFoundResult. Other errors are shown with a retry,
        // and a null retryCallback makes the retry do nothing.
        ErrorsUtil.configure(this) {
            addCallback(
                {
                    finishWithNotFoundResult()
                },
                404,
            )
            setRetry { retryCallback?.invoke() }
            showError(error)
        }
    }

    private fun showDiscardDialog(): AlertDialog {
        val dialog =
            AlertDialog
                .Builder(this, R.style.ThemeOverlay_Sylelor_MaterialAlertDialog_Task)
                .setStyledMessage(R.string.alert_title_edited_question, R.string.alert_message_edited_question)
                .setPositiveButton(R.string.general_confirm_button) { dialog, _ ->
                    dialog.dismiss()
                    viewModel.updateTask()
                }.setNegativeButton(R.string.alert_close_button) { dialogInterface, _ -> dialogInterface.dismiss() }
                .show()
        return AutoDismissedDialog(this, dialog).dialog
    }

    private fun showConfirmDialog(): AlertDialog {
        val dialog =
            AlertDialog
                .Builder(this, R.style.ThemeOverlay_Sylelor_MaterialAlertDialog_Task)
                .setStyledMessage(R.string.alert_recurring_title, R.string.alert_recurring_message)
                .setPositiveButton(R.string.general_confirm_button) { dialog, _ ->
                    dialog.dismiss()
                    viewModel.updateTask()
                }.setNegativeButton(R.string.alert_close_button) { dialogInterface, _ -> dialogInterface.dismiss() }
                .show()
        return AutoDismissedDialog(this, dialog).dialog
    }

    /**
     * Each attachment path marks the task edited, so leaving afterwards asks for confirmation.
     */
    override fun onFileAttached(file: AttachmentsActivity.AttachmentFile) {
        viewModel.addAttachments(file)
        viewModel.markEdited()
    }

    override fun onCameraImageAttached(file: AttachmentsActivity.AttachmentFile) {
        viewModel.addAttachments(file)
        viewModel.markEdited()
    }

    /**
     * Spreads the list into the view model's vararg call and marks the task edited once for the
     * whole batch.
     */
    fun addAttachments(files: List<AttachmentsActivity.AttachmentFile>) {
        viewModel.addAttachments(*files.toTypedArray())
        viewModel.markEdited()
    }

    override fun openFilePicker() {
        val intent = Intent()
        intent.action = Intent.ACTION_GET_CONTENT
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.type = "*/*"
        intent.putExtra(Intent.EXTRA_MIME_TYPES, resources.getStringArray(R.array.allowed_mime_types))
        val chooserIntent: Intent = Intent.createChooser(intent, getString(R.string.choose_files_title))
        filePickerLauncher.launch(chooserIntent)
    }

    /**
     * Created as a property, so the launcher exists before openGallery can use it. An empty
     * selection adds nothing, and each file's mime type comes from FilesUtils.
     */
    private val photoPickerLauncher =
        GalleryUtils.registerForFiles(this) { selectedMedia ->
            if (selectedMedia.isNotEmpty()) {
                // Only the first selected file is attached.
                val mediaFiles =
                    selectedMedia.take(1).map { file: File ->
                        AttachmentsActivity.AttachmentFile(file.name, file.absolutePath, FilesUtils.getMimeType(file))
                    }
                addAttachments(mediaFiles)
            }
        }

    override fun openGallery() {
        // Image and video types are listed here. JPEG, PNG, MP4 and AVI come from the picture
        // library, and the rest come from string resources.
        val mimeTypes: Array<String> =
            arrayOf(
                PictureMimeType.ofJPEG(),
                PictureMimeType.ofPNG(),
                PictureMimeType.ofMP4(),
                PictureMimeType.ofAVI(),
                getString(R.string.mime_type_quicktime),
                getString(R.string.mime_type_heic),
                getString(R.string.mime_type_heif),
                getString(R.string.mime_type_webp),
            )
        GalleryUtils.launchPicker(photoPickerLauncher, mimeTypes, false)
    }

    companion object {
        /**
         * Each key is prefixed with the class name, so it cannot clash with other extras in the
         * same intent.
         */
        private val ERROR_TASK_NOT_MANAGEABLE_EXTRA = AddTaskActivity::class.java.name + "_ERROR_TASK_IS_NOT_MANAGEABLE"
        private val ERROR_TASK_NOT_FOUND_EXTRA = AddTaskActivity::class.java.name + "_ERROR_TASK_NOT_FOUND_EXTRA"
        private val TASK_ID_EXTRA = AddTaskActivity::class.java.name + "_TASK_ID_EXTRA"
        private val IS_EDIT_MODE_EXTRA = AddTaskActivity::class.java.name + "_IS_EDIT_MODE_EXTRA"
        private val TASK_DUPLICATE_EXTRA = AddTaskActivity::class.java.name + "_TASK_DUPLICATE_EXTRA"
        private val RECURRENCE_DATE_EXTRA = AddTaskActivity::class.java.name + "_RECURRENCE_DATE_EXTRA"
        private val START_DATE_EXTRA = AddTaskActivity::class.java.name + "_START_DATE_EXTRA"
        /**
         * Read-only views of the result keys, for callers reading the returned intent. The task id
         * and edit-mode keys stay private because only the factories write them.
         */
        val errorNotManageableKey: String get() = ERROR_TASK_NOT_MANAGEABLE_EXTRA
        val errorNotFoundKey: String get() = ERROR_TASK_NOT_FOUND_EXTRA
        val recurrenceDateKey: String get() = RECURRENCE_DATE_EXTRA
        val startDateKey: String get() = START_DATE_EXTRA
        val taskDuplicateKey: String get() = TASK_DUPLICATE_EXTRA

        /**
         * The mode comes from the pair of values: (null, null) means a new task, (id, false) means
         * duplicate, and (id, true) means edit.
         */
        private fun createIntent(
            context: Context,
            taskId: Long?,
            isEditMode: Boolean?,
        ): Intent =
            Intent(
                context,
                AddTaskActivity::class.java,
            ).putExtra(TASK_ID_EXTRA, taskId)
                .putExtra(IS_EDIT_MODE_EXTRA, isEditMode)

        fun newIntent(context: Context): Intent = createIntent(context, null, null)

        fun newIntentForTask(
            context: Context,
            taskId: Long,
        ): Intent = createIntent(context, taskId, false)

        fun newEditIntentForTask(
            context: Context,
            taskId: Long,
        ): Intent = createIntent(context, taskId, true)
    }
}
