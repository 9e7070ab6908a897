/*
 * Shows one absence request passed in by intent and lets the user add or remove attachments, save
 * the changes, or withdraw the request. onCreate stores the parcelled request in the view model,
 * then runs setupViews, initViewModel and addMenuProvider in that order, because the observers
 * need the binding and the adapter that setupViews creates. The view model's request is the shared
 * state that the labels, the withdraw dialog and the menu all read. Adding or removing an
 * attachment invalidates the options menu so onPrepareMenu can recompute whether saving is
 * allowed. A successful edit or withdraw sets a result extra and finishes the activity.
 */
package com.sylelor.team.requests.absence.details

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.core.view.MenuProvider
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.sylelor.team.R
import com.sylelor.team.absence.model.AbsenceTypes
import com.sylelor.team.absence.model.AbsencesStatus
import com.sylelor.team.absence.model.PaidAmountUnit
import com.sylelor.team.absence.model.Request
import com.sylelor.team.databinding.ActivityAbsenceRequestDetailsBinding
import com.sylelor.team.di.net.model.errors.ApiError
import com.sylelor.team.di.net.observers.ApisObserver
import com.sylelor.team.requests.absence.attachments.AbsenceAttachmentsItemsAdapter
import com.sylelor.team.requests.absence.attachments.AttachmentItemClickListener
import com.sylelor.team.requests.absence.newrequest.NewAbsenceRequestActivityViewModel
import com.sylelor.team.requests.sickness.model.Attachment
import com.sylelor.team.uiutils.attachments.AttachmentsActivity
import com.sylelor.team.utils.EventObserver
import com.sylelor.team.utils.FilesUtils
import com.sylelor.team.utils.extensions.handleApiError
import com.sylelor.team.utils.extensions.setupActionBar
import com.sylelor.team.utils.extensions.showErrorActionAlert
import com.sylelor.team.utils.extensions.showErrorMessage
import com.sylelor.team.utils.gallery.GalleryUtils
import com.luck.picture.lib.config.PictureMimeType
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

/**
 * Receives attachment row callbacks and supplies the options menu itself, registered through
 * addMenuProvider in onCreate.
 */
@AndroidEntryPoint
class AbsenceRequestsDetailsActivity : Hilt_AbsenceRequestsDetailsActivity(),
    AttachmentItemClickListener, MenuProvider {
    /**
     * Scoped to this activity, so it survives configuration changes; all other code reads it
     * through the viewModel getter.
     */
    private val viewModelLazy: AbsenceRequestDetailsActivityViewModel by viewModels()
    /**
     * Assigned in onCreate before setupViews, so nothing may touch it earlier.
     */
    private lateinit var binding: ActivityAbsenceRequestDetailsBinding
    /**
     * Assigned in setupAttachmentsList, which runs before initViewModel registers the attachments
     * observer that submits lists to it.
     */
    private lateinit var attachmentsRecyclerViewAdapter: AbsenceAttachmentsItemsAdapter

    companion object {
        /**
         * Class.toString() prefixes "class ", so the key reads "class
         * com.sylelor...AbsenceRequestsDetailsActivity_REQUEST_EXTRA"; the sender and onCreate
         * both use this same constant.
         */
        val REQUEST_EXTRA_KEY =
            "${AbsenceRequestsDetailsActivity::class.java}_REQUEST_EXTRA"
        /**
         * Result extra set after a successful edit, holding the requesting user's full name.
         */
        val REQUEST_UPDATED_EXTRA_KEY =
            "${AbsenceRequestsDetailsActivity::class.java}_REQUEST_UPDATED_EXTRA"
        /**
         * Result extra set to true after a successful withdraw.
         */
        val REQUEST_WITHDRAWN_EXTRA_KEY =
            "${AbsenceRequestsDetailsActivity::class.java}_REQUEST_WITHDRAWN_EXTRA"

        /**
         * Inside the Bundle apply, putExtras resolves to the outer Intent and this is the Bundle,
         * so the request ends up in the intent's extras under REQUEST_EXTRA_KEY.
         */
        fun createIntent(context: Context, absenceRequest: Request): Intent {
            return Intent(context, AbsenceRequestsDetailsActivity::class.java).apply {
                Bundle().apply {
                    putParcelable(REQUEST_EXTRA_KEY, absenceRequest)
                    putExtras(this)
                }
            }
        }
    }

    private val viewModel: AbsenceRequestDetailsActivityViewModel get() = viewModelLazy

    /**
     * Calls initialize first and then registers every observer; binding and the adapter must
     * already exist because several observers write to them.
     */
    private fun initViewModel() {
        with(viewModel) {
            initialize()
            observeWithdrawResult()

            reloadRequestAction.observe(this@AbsenceRequestsDetailsActivity, EventObserver {
                reloadRequest()
            })

            // The view model raises these three events to open the gallery, the file picker or the
            // camera permission check.
            pickEventLiveData.observe(this@AbsenceRequestsDetailsActivity, EventObserver {
                openGallery()
            })

            fileEventLiveData.observe(this@AbsenceRequestsDetailsActivity, EventObserver {
                openFilePicker()
            })

            cameraEventLiveData.observe(this@AbsenceRequestsDetailsActivity, EventObserver {
                checkCameraPermissions()
            })

            // A null or empty list is ignored; each ATTACHMENT_MAX_SIZE_EXCEEDED entry shows its
            // own message and every other error type is skipped.
            validationErrorsLiveData.observe(this@AbsenceRequestsDetailsActivity, EventObserver {
                if (it?.isNotEmpty() == true) {
                    for (validationError in it) {
                        when (validationError) {
                            NewAbsenceRequestActivityViewModel.ValidationError.ATTACHMENT_MAX_SIZE_EXCEEDED -> {
                                showErrorMessage(getString(validationError.errorMessage))
                            }

                            else -> {
                                continue
                            }

                        }
                    }
                }
            })

            // Replaces the adapter contents, then invalidates the menu so the save action's
            // enabled state is recomputed.
            attachments.observe(this@AbsenceRequestsDetailsActivity, {
                attachmentsRecyclerViewAdapter.submitList(it)
                invalidateOptionsMenu()
            })

            // An upload success chains straight into editAbsenceRequest; a failure reports the
            // error and refreshes the menu.
            uploadResultLiveData.observe(this@AbsenceRequestsDetailsActivity, object : ApisObserver<List<Attachment>, ApiError>() {
                override fun onSuccess(data: List<Attachment>?) {
                    viewModel.editAbsenceRequest()
                }

                override fun onError(error: ApiError?) {
                    handleApiError(error)
                    invalidateOptionsMenu()
                }
            })

            // On success the caller gets REQUEST_UPDATED_EXTRA_KEY and the screen closes.
            editResultLiveData.observe(this@AbsenceRequestsDetailsActivity, object : ApisObserver<Void, ApiError>() {
                override fun onSuccess(data: Void?) {
                    setResult(RESULT_OK, Intent().apply {
                        putExtra(REQUEST_UPDATED_EXTRA_KEY, viewModel.request.user.getFullName(viewModel.employeeSideNameDisplayMode))
                    })
                    finish()
                }

                override fun onError(error: ApiError?) {
                    // This compares the error message, not the code, with the enum name; on a
                    // match the alert text depends on whether the viewer is an employee or a
                    // manager.
                    if (error?.message == ApiError.Code.EMPLOYEES_REQUESTS_NOT_ALLOWED_AFTER_HIRE.name)
                        showErrorActionAlert(getString(if (viewModel.isEmployee) R.string.absence_notice_restriction_with_hire_employee
                        else R.string.absence_notice_restriction_with_hire_manager))
                    else handleApiError(error)
                }
            })

            // Chooses the singular or plural hour or day wording. An amount of 1.0 or 0.5 is not
            // greater than 1 and gets the singular form, while 1.5 gets the plural; every unit
            // other than HOUR uses the day strings.
            val date = getRequestFormattedStartDate()
            date.observe(this@AbsenceRequestsDetailsActivity) { requestStartDate ->
                binding.employerText.text =
                    when (viewModel.request.paidAmount.unit) {
                        PaidAmountUnit.HOUR -> {
                            if (viewModel.request.paidAmount.amount > 1.toDouble()) {
                                getString(R.string.hours_starting_start_date_placeholder, requestStartDate)
                            } else {
                                getString(R.string.hour_starting_start_date_placeholder, requestStartDate)
                            }
                        }

                        else -> {
                            if (viewModel.request.paidAmount.amount > 1.toDouble()) {
                                getString(R.string.days_starting_start_date_placeholder, requestStartDate)
                            } else {
                                getString(R.string.day_starting_start_date_placeholder, requestStartDate)
                            }
                        }
                    }
            }
        }
    }

    private fun setupViews() {
        setupActionBar()
        with(binding) {
            // Runs first so the adapter exists before initViewModel observes attachments.
            setupAttachmentsList()
            viewModel = this@AbsenceRequestsDetailsActivity.viewModel
            lifecycleOwner = this@AbsenceRequestsDetailsActivity
            // Only employees see the generic holiday label for HOLIDAY requests; everyone else
            // sees the absence's own title.
            title.text = if (this@AbsenceRequestsDetailsActivity.viewModel.isEmployee && this@AbsenceRequestsDetailsActivity.viewModel.request.absence.absenceType == AbsenceTypes.HOLIDAY)
                getString(R.string.holiday) else
                this@AbsenceRequestsDetailsActivity.viewModel.request.absence.title

            // Any absence whose title contains the bereavement string, in any case, is set to
            // BEREAVEMENT here. The title above was already chosen from the original type. The
            // attachment-required check, employeeText and the withdraw dialog all run later, so
            // they see BEREAVEMENT.
            if (this@AbsenceRequestsDetailsActivity.viewModel.request.absence.title.contains(getString(R.string.absence_request_title_bereavement_leave), ignoreCase = true)) {
                this@AbsenceRequestsDetailsActivity.viewModel.request.absence.absenceType = AbsenceTypes.BEREAVEMENT
            }

            // Approved and rejected statuses name the employer, formatted with Locale.ENGLISH and
            // ending in a space, for example "Approved by Jane Doe ". Other statuses use their own
            // string resource.
            statusView.text = when (this@AbsenceRequestsDetailsActivity.viewModel.request.status) {
                AbsencesStatus.APPROVED -> {
                    String.format(Locale.ENGLISH, "%s by %s ", getString(R.string.absences_status_approved),
                        this@AbsenceRequestsDetailsActivity.viewModel.request.employer.getFullName(this@AbsenceRequestsDetailsActivity.viewModel.employeeSideNameDisplayMode))
                }

                AbsencesStatus.REJECTED -> {
                    String.format(Locale.ENGLISH, "%s by %s ", getString(R.string.absences_status_rejected),
                        this@AbsenceRequestsDetailsActivity.viewModel.request.employer.getFullName(this@AbsenceRequestsDetailsActivity.viewModel.employeeSideNameDisplayMode))
                }

                else -> {
                    getString(this@AbsenceRequestsDetailsActivity.viewModel.request.status.statusStringResource)
                }
            }

            // Despite its name, editView opens the withdraw confirmation rather than an editor.
            editView.setOnClickListener {
                showWithdrawDialog()
            }

            statusView.setBackgroundResource(this@AbsenceRequestsDetailsActivity.viewModel.request.status.statusDrawableResource)
            attachmentBinding.addAttachmentButton.setOnClickListener {
                AttachmentActionsBottomSheet().show(supportFragmentManager, AttachmentActionsBottomSheet::class.java.name)
            }

            // Eight types mark an attachment as required. Because of the bereavement override
            // above, a matching title counts here too. Nothing in this file sets the flag back to
            // false.
            with(this@AbsenceRequestsDetailsActivity.viewModel.request.absence.absenceType) {
                if (this == AbsenceTypes.ADOPTION ||
                    this == AbsenceTypes.BEREAVEMENT ||
                    this == AbsenceTypes.MATERNITY ||
                    this == AbsenceTypes.SHARED_PARENTAL ||
                    this == AbsenceTypes.PATERNITY ||
                    this == AbsenceTypes.SHARED_PARENTAL_ADOPTION ||
                    this == AbsenceTypes.PATERNITY_ADOPTION ||
                    this == AbsenceTypes.NEONATAL
                ) {
                    this@AbsenceRequestsDetailsActivity.viewModel.setAttachmentRequired(true)
                }
            }

            // Unlike the title, this ignores isEmployee. HOLIDAY shows hours or days according to
            // the paid unit, and every other type shows calendar days.
            employeeText.text = if (this@AbsenceRequestsDetailsActivity.viewModel.request.absence.absenceType == AbsenceTypes.HOLIDAY) {
                if (this@AbsenceRequestsDetailsActivity.viewModel.request.paidAmount.unit == PaidAmountUnit.HOUR) {
                    getString(R.string.backend_unit_placeholder_hours)
                } else {
                    getString(R.string.backend_unit_placeholder_days)
                }
            } else {
                getString(R.string.backend_unit_placeholder_calendar_days)
            }
        }
    }

    /**
     * Builds and shows the confirmation dialog. Only the positive button calls
     * deleteAbsenceRequest, and observeWithdrawResult handles the outcome.
     */
    private fun showWithdrawDialog() {
        val builder = AlertDialog.Builder(this)

        val isHoliday = viewModel.isEmployee && viewModel.request.absence.absenceType == AbsenceTypes.HOLIDAY

        val title = if (isHoliday) getString(R.string.holiday) else viewModel.request.absence.title
        val absenceTitle = if (isHoliday) getString(R.string.holiday) else viewModel.request.absence.title
        // Kotlin's lowercase() uses the root locale, so the result does not depend on the device
        // language.
        val lowerCaseTitle = absenceTitle.lowercase()

        builder.setTitle(getString(R.string.withdraw_placeholder, title))
        builder.setMessage(getString(R.string.withdraw_request_dialog_message_text, lowerCaseTitle,
            viewModel.formatDate(viewModel.request.startDate),
            viewModel.formatDate(viewModel.request.endDate)))

        builder.setNegativeButton(getString(R.string.cancel)) { dialog, _ ->
            dialog.dismiss()
        }

        builder.setPositiveButton(getString(R.string.withdraw)) { _, _ ->
            viewModel.deleteAbsenceRequest()
        }

        val alertDialog = builder.create()
        alertDialog.show()
    }

    private fun openUrl(url: String) {
        // FLAG_ACTIVITY_NEW_TASK opens the viewer in its own task.
        with(Intent(Intent.ACTION_VIEW, Uri.parse(url))) {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(this)
        }
    }

    /**
     * REQUEST_DELETED_BY_EMPLOYER gets its own message, any other non-null error shows the
     * send-failed text, and a null error falls back to the unknown-error string.
     */
    private fun showError(apiError: ApiError?) {
        val error = if (apiError != null) {
            if (apiError.code == ApiError.Code.REQUEST_DELETED_BY_EMPLOYER) {
                getString(R.string.absence_request_deleted_by_employer)
            } else {
                getString(R.string.absence_send_failed)
            }
        } else {
            null
        }
        showErrorActionAlert(error
            ?: getString(R.string.unknown_error))
    }

    /**
     * Written as an extension so it can be called inside with(viewModel) in initViewModel; a
     * success refreshes the details, returns REQUEST_WITHDRAWN_EXTRA_KEY and closes the screen.
     */
    private fun AbsenceRequestDetailsActivityViewModel.observeWithdrawResult() = this.deleteResultLiveData.observe(this@AbsenceRequestsDetailsActivity,
        object : ApisObserver<String, ApiError>() {
            override fun onSuccess(data: String?) {
                viewModel.refreshDetails()
                setResult(RESULT_OK, Intent().apply {
                    putExtra(REQUEST_WITHDRAWN_EXTRA_KEY, true)
                })
                finish()
            }

            override fun onError(error: ApiError?) {
                showError(error)
            }
        })

    private fun setupAttachmentsList() {
        with(binding.attachmentBinding.attachmentsList) {
            layoutManager = LinearLayoutManager(context)
            attachmentsRecyclerViewAdapter = AbsenceAttachmentsItemsAdapter(this@AbsenceRequestsDetailsActivity)
            // Nested scrolling is turned off so the list scrolls with its parent layout.
            isNestedScrollingEnabled = false
            adapter = attachmentsRecyclerViewAdapter
        }

        with(viewModel) {
            // Prepares the upload state before the request's existing attachments are shown; a
            // null attachment list is shown as empty.
            initNewFilesToUpload()
            val attachments = request.attachments ?: emptyList()
            attachmentsRecyclerViewAdapter.submitList(attachments)
        }
    }

    fun onFilesPicked(files: List<AttachmentsActivity.AttachmentFile>) {
        // Converts to an array because addGalleryFiles takes an array, as onFileAttached shows.
        viewModel.addGalleryFiles(files.toTypedArray())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_absence_request_details)
        // A missing or unreadable extra throws here, before any view is set up.
        viewModel.request = intent.extras?.getParcelable(REQUEST_EXTRA_KEY)
            ?: throw RuntimeException("can't get request")
        setupViews()
        initViewModel()
        addMenuProvider(this)
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.menu_tasks_details, menu)
    }

    /**
     * Enables saving when the list holds any item with an empty attachmentUrl, or when its size
     * differs from the request's attachment count. For example, 2 attachments on the request and 1
     * after a removal gives 2 != 1, so the action is enabled. It is visible only while the request
     * is AWAITING_APPROVAL.
     */
    override fun onPrepareMenu(menu: Menu) {
        val sentResponseAction = menu.findItem(R.id.action_save_changes)
        sentResponseAction.isEnabled =
            (viewModel.attachmentList?.isNotEmpty() == true && viewModel.attachmentList?.any { it.attachmentUrl.isEmpty() } == true) ||
                viewModel.request.attachments.size != (viewModel.attachmentList ?: emptyList()).size
        sentResponseAction.isVisible = viewModel.request.status == AbsencesStatus.AWAITING_APPROVAL
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        when (menuItem.itemId) {
            android.R.id.home -> finish()
            R.id.action_save_changes -> viewModel.editAbsenceRequest()
        }
        // Returns true for every item, including ids not handled above.
        return true
    }

    override fun onFileAttached(file: AttachmentsActivity.AttachmentFile) {
        viewModel.addGalleryFiles(arrayOf(file))
    }

    /**
     * Example: "/x/a.jpeg" splits into ["/x/a.", ""], the trailing empty part is dropped, and the
     * file name becomes "/x/a.jpeg". A path without "jpeg" keeps the whole path and gets "jpeg"
     * added.
     */
    override fun onCameraImageAttached(file: AttachmentsActivity.AttachmentFile) {
        // Cut the path after its first "jpeg" and append the extension again
        val filePath = file.filepath.split("jpeg".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        viewModel.addGalleryFiles(arrayOf(file), fileName = filePath[0] + "jpeg")
    }

    override fun onAttachmentClick(position: Int) {
        // The view model removes the item first and the adapter is then told which row went, so
        // the positions match; the menu is refreshed afterwards.
        viewModel.removeAttachment(position)
        attachmentsRecyclerViewAdapter.notifyItemRemoved(position)
        invalidateOptionsMenu()
    }

    /**
     * The chooser wraps the GET_CONTENT intent, and filePickerLauncher receives the chosen file.
     */
    override fun openFilePicker() {
        var chooseFile = Intent(Intent.ACTION_GET_CONTENT)
        chooseFile.addCategory(Intent.CATEGORY_OPENABLE)
        // Any type here; the real list of MIME types is passed in EXTRA_MIME_TYPES below.
        chooseFile.type = "*/*"
        chooseFile.putExtra(Intent.EXTRA_MIME_TYPES, resources.getStringArray(R.array.attachment_file_types))
        chooseFile = Intent.createChooser(chooseFile, getString(R.string.choose_a_file))
        filePickerLauncher.launch(chooseFile)
    }

    override fun openGallery() {
        // The picker offers only JPEG and PNG.
        GalleryUtils.launchPicker(
            photoPickerLauncher,
            arrayOf(PictureMimeType.ofJPEG(), PictureMimeType.ofPNG()),
            false
        )
    }

    /**
     * Declared as a property so the launcher exists before the activity starts; an empty selection
     * is ignored, and only the first picked item is kept.
     */
    private val photoPickerLauncher = GalleryUtils.registerForFiles(this) { selectedMedia ->
        if (selectedMedia.isNotEmpty()) {
            onFilesPicked(selectedMedia.take(1).map {
                AttachmentsActivity.AttachmentFile(
                    filepath = it.absolutePath,
                    filename = it.name,
                    mimeType = FilesUtils.getMimeType(it),
                )
            })
        }
    }

    /**
     * Despite its name, this opens an attachment's URL in a viewer. Positions outside the list do
     * nothing, and so do items without a URL.
     */
    override fun onAttachmentRemove(position: Int) {
        if (position in viewModel.attachmentList?.indices!!) {
            val attachmentUrlToRemove = viewModel.attachmentList?.get(position)!!.attachmentUrl
            if (attachmentUrlToRemove.isNotEmpty()) {
                openUrl(attachmentUrlToRemove)
            }
        }
    }
}
