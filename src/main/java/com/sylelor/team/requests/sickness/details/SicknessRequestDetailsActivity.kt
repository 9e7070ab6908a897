/*
 * Shows one sickness request so it can be created, edited or deleted. onCreate reads an optional
 * request id, asks SicknessRequestDetailsViewModel to load it, binds the views and then subscribes
 * to the view model's LiveData. Each edit goes into the view model and re-runs refreshMenuState:
 * dates from the pickers, a reason from the selector activity, free text, and attachments from the
 * gallery, camera or file picker. refreshMenuState sets the saving flag that onPrepareMenu reads
 * to enable and tint the single menu action. Saving goes through resetRequest, which uploads
 * attachments first. The upload result then triggers submitNewRequest or updateRequest, and their
 * success sets RESULT_OK and finishes, while their errors re-enable saving and map some API error
 * names to messages.
 */
package com.sylelor.team.requests.sickness.details

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.MenuProvider
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.sylelor.team.R
import com.sylelor.team.databinding.ActivitySicknessRequestDetailsBinding
import com.sylelor.team.di.brasario.BrasaRioManager
import com.sylelor.team.di.brasario.BrasaRioXEvent
import com.sylelor.team.di.net.attendance.model.ApiSicknessRequest
import com.sylelor.team.di.net.attendance.model.Reasons
import com.sylelor.team.di.net.attendance.model.SicknessStatus
import com.sylelor.team.di.net.attendance.model.ValidationErrorType
import com.sylelor.team.di.net.model.errors.ApiError
import com.sylelor.team.di.net.observers.ApisObserver
import com.sylelor.team.requests.sickness.RequestReasonSelectorActivity
import com.sylelor.team.requests.sickness.attachments.AttachmentActionsBottomSheet
import com.sylelor.team.requests.sickness.attachments.AttachmentItemClickListener
import com.sylelor.team.requests.sickness.attachments.SicknessAttachmentsItemsAdapter
import com.sylelor.team.requests.sickness.model.Attachment
import com.sylelor.team.requests.sickness.model.SicknessRequest
import com.sylelor.team.uiutils.attachments.AttachmentsActivity
import com.sylelor.team.utils.DatesUtil
import com.sylelor.team.utils.EventObserver
import com.sylelor.team.utils.FilesUtils
import com.sylelor.team.utils.extensions.setupActionBar
import com.sylelor.team.utils.extensions.showApiError
import com.sylelor.team.utils.extensions.showErrorMessage
import com.sylelor.team.utils.extensions.showValidationErrorMessage
import com.sylelor.team.utils.extensions.showWarningMessage
import com.sylelor.team.utils.gallery.GalleryUtils
import com.luck.picture.lib.config.PictureMimeType
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import java.util.Date

@AndroidEntryPoint
class SicknessRequestDetailsActivity : Hilt_SicknessRequestDetailsActivity(), AttachmentItemClickListener, MenuProvider {
    companion object {
        /**
         * Class.toString() prefixes "class ", giving "class
         * com.sylelor.team.requests.sickness.details.SicknessRequestDetailsActivity_ID_EXTRA".
         */
        public val requestIdExtraKey = SicknessRequestDetailsActivity::class.java.toString() + "_ID_EXTRA"
        /**
         * Stores requestId under requestIdExtraKey. onCreate treats a missing extra and the value
         * -1 alike and opens the screen as a new request.
         */
        public fun createIntent(
            context: Context,
            requestId: Long,
        ): Intent {
            val intent = Intent(context, SicknessRequestDetailsActivity::class.java)
            val data = Bundle()
            data.putLong(requestIdExtraKey, requestId)
            intent.putExtras(data)
            return intent
        }
    }

    /**
     * Lazy, so the manager is first read at the trackEvent call in observeViewModel.
     */
    private val brasaRioManager: BrasaRioManager by lazy { BrasaRioManager.manager }

    /**
     * Registered as a property initializer so registration happens before the activity starts, as
     * the Activity Result API requires. The result code isn't checked, so a result without data
     * passes null to setReason.
     */
    private val reasonLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        val reason = it?.data?.getParcelableExtra<Reasons>("SELECTED_ITEM_EXTRA")
        viewModel.setReason(reason)
    }

    /**
     * An empty selection is ignored. Otherwise only the first picked file is kept (take(1)),
     * converted to an AttachmentFile whose mime type comes from FilesUtils.
     */
    private val photoPickerLauncher = GalleryUtils.registerForFiles(this) { selectedMedia ->
        selectedMedia.takeIf { it.isNotEmpty() }?.let {
            addAttachments(
                it.take(1)
                    .map {
                        AttachmentsActivity.AttachmentFile(
                            filename = it.name,
                            filepath = it.absolutePath,
                            mimeType = FilesUtils.getMimeType(it)
                        )
                    }
            )
        }
    }

    /**
     * Assigned in onCreate before setupViews and observeViewModel run, because both read it.
     */
    private lateinit var binding: ActivitySicknessRequestDetailsBinding
    /**
     * Created in setupAttachmentsList; the attachments observer calls submitList on it, so
     * setupViews must run before observeViewModel.
     */
    private lateinit var attachmentsRecyclerViewAdapter: SicknessAttachmentsItemsAdapter
    private val viewModel: SicknessRequestDetailsViewModel by viewModels()

    /**
     * Builds a picker that opens on selectedDate and reports the picked day through onDateSet. The
     * day is built on Calendar.getInstance(), so the time of day stays the current clock time.
     * Months are 0-based on both sides, so month index 0 in and 0 out. The upper bound is the
     * current location period's parsed end date, and it is null when there is no period or no
     * parsed date.
     */
    private fun createDatePicker(
        selectedDate: Date,
        onDateSet: (date: Date) -> Unit
    ): DatePickerDialog {
        val calendar = Calendar.getInstance().apply {
            time = selectedDate
        }
        val dialog = DatePickerDialog.newInstance({ _, year, monthOfYear, dayOfMonth ->
            val calendarDate = Calendar.getInstance().apply {
                set(year, monthOfYear, dayOfMonth)
            }
            onDateSet(calendarDate.time)
        }, calendar[Calendar.YEAR], calendar[Calendar.MONTH], calendar[Calendar.DATE])

        val calendarEnd =
            viewModel.getCurrentLocationPeriod()?.parsedEndDate?.let { date -> Calendar.getInstance().apply { time = date } }

        dialog.setMaxDate(calendarEnd)
        dialog.dismissOnPause(true)
        dialog.vibrate(false)
        dialog.setAccentColor(ContextCompat.getColor(this, R.color.colorAccent))
        return dialog
    }

    /**
     * The adapter gets this activity as its AttachmentItemClickListener, so item taps come back to
     * onDownloadClicked and onDeleteClicked.
     */
    private fun setupAttachmentsList() {
        binding.attachmentView.attachmentsList.run {
            layoutManager = LinearLayoutManager(context)
            attachmentsRecyclerViewAdapter = SicknessAttachmentsItemsAdapter(this@SicknessRequestDetailsActivity)
            isNestedScrollingEnabled = false
            adapter = attachmentsRecyclerViewAdapter
        }
    }

    /**
     * When the request equals its copy and the status isn't NEW, only the attachments decide:
     * saving is off only when the current list holds every original and has the same size.
     * Examples: originals [a,b], current [a,b] gives off; [a,b,c] gives on (sizes 3 and 2); [a]
     * gives on (b missing). Otherwise validateReason runs on the reason text or "", and its
     * outcome arrives through requestValidationLive. getAttachments() must be non-null in the
     * first branch or the !! throws. The menu is then invalidated so onPrepareMenu reads the new
     * flag.
     */
    private fun refreshMenuState() {
        if (
            viewModel.getRequestCopy() == viewModel.getRequest()
            && viewModel.statusLive.value != SicknessStatus.NEW
        ) {
            if (viewModel.getAttachments()?.containsAll(viewModel.getOriginalAttachments())!!) {
                if (viewModel.getAttachments()?.size == viewModel.getOriginalAttachments().size) {
                    viewModel.setSavingEnabled(false)
                } else {
                    viewModel.setSavingEnabled(true)
                }
            } else {
                viewModel.setSavingEnabled(true)
            }
        } else {
            viewModel.validateReason(viewModel.getReasonText() ?: "")
        }
        invalidateOptionsMenu()
    }

    private fun observeViewModel() {
        val activity = this
        // Passed on each onCreate, whether or not a request id was given.
        brasaRioManager.trackEvent(BrasaRioXEvent.SICKNESS_NEW_REQUEST)
        // Result of creating a new request. Success finishes with RESULT_OK. On error, loading is
        // hidden, attachments become deletable again and saving is re-enabled before the error is
        // shown.
        viewModel.sendResult.observe(this, object : ApisObserver<ApiSicknessRequest, ApiError>() {
            override fun onSuccess(resourceModel: ApiSicknessRequest?) {
                viewModel.hideLoading()
                setResult(RESULT_OK)
                finish()
            }

            override fun onError(error: ApiError?) {
                viewModel.hideLoading()
                viewModel.updateAttachmentsDeletable()
                viewModel.setSavingEnabled(true)
                invalidateOptionsMenu()
                // Errors are told apart by comparing error.message with enum names, except the
                // intersection case, which compares error.code. The restricted-employment case
                // refreshes data and shows no message.
                if (error?.message == ApiError.Code.RESTRICTED_ACTION_ON_USER_EMPLOYMENT.name) {
                    viewModel.refreshAll()
                } else if (error?.code == ApiError.Code.ABSENCE_INTERSECTION_ERROR) {
                    val message = activity.getString(R.string.absence_intersection_error)
                    activity.showErrorMessage(message)
                } else if (error?.message == ApiError.Code.CANNOT_CREATE_IN_CLOSED_PDS.name) {
                    val message = activity.getString(R.string.requests_you_cannot_submit_the_request_for_the_selected_dates)
                    activity.showErrorMessage(message)
                } else {
                    activity.showApiError(error)
                }
            }
        })

        // Loaded details of an existing request. resourceModel must be non-null (the !! throws
        // otherwise). setRequest must come before bindRequest, which reads getRequest.
        viewModel.detailsResult.observe(this, object : ApisObserver<SicknessRequest, ApiError>() {
            override fun onSuccess(resourceModel: SicknessRequest?) {
                viewModel.hideLoading()
                viewModel.setRequest(resourceModel!!)
                viewModel.getRequestAwareness()
                bindRequest()
            }

            override fun onError(error: ApiError?) {
                viewModel.hideLoading()
                viewModel.updateAttachmentsDeletable()
                activity.showApiError(error)
            }
        })

        // Success doesn't hide loading because the activity finishes at once. A closed-period
        // error calls getRequestAwareness instead of showing the API error.
        viewModel.updateResult.observe(this, object : ApisObserver<String, ApiError>() {
            override fun onSuccess(resourceModel: String?) {
                brasaRioManager.trackEvent(BrasaRioXEvent.SAVE_SICKNESS_DETAILS)
                setResult(RESULT_OK)
                finish()
            }

            override fun onError(error: ApiError?) {
                viewModel.hideLoading()
                viewModel.updateAttachmentsDeletable()
                viewModel.setSavingEnabled(true)
                invalidateOptionsMenu()
                if (ApiError.Code.CANNOT_UPDATE_IN_CLOSED_PDS.name == error?.message) {
                    viewModel.getRequestAwareness()
                } else {
                    activity.showApiError(error)
                }
            }
        })

        // Result of the delete started from the confirmation dialog; only the closed-period name
        // gets its own message.
        viewModel.deleteResult.observe(this, object : ApisObserver<String, ApiError>() {
            override fun onSuccess(resourceModel: String?) {
                viewModel.hideLoading()
                setResult(RESULT_OK)
                finish()
            }

            override fun onError(error: ApiError?) {
                viewModel.hideLoading()
                viewModel.updateAttachmentsDeletable()
                viewModel.setSavingEnabled(true)
                invalidateOptionsMenu()
                if (ApiError.Code.CANNOT_EDIT_IN_CLOSED_PDS.name == error?.message) {
                    val message = activity.getString(R.string.you_cannot_delete_the_request_for_the_selected_dates)
                    activity.showErrorMessage(message)
                } else {
                    activity.showApiError(error)
                }
            }
        })

        viewModel.savingLive.observe(this) {
            invalidateOptionsMenu()
        }

        // Any status other than INVALID enables saving.
        viewModel.requestValidationLive.observe(this) {
            val isValid = it != SicknessRequestDetailsViewModel.RequestValidationStatus.INVALID
            viewModel.setSavingEnabled(isValid)
            invalidateOptionsMenu()
        }

        // The formatted start date is shown in typeText and the formatted end date in statusText.
        viewModel.formattedStartDateLive.observe(this) {
            binding.typeText.text = it
        }
        viewModel.formattedEndDateLive.observe(this) {
            binding.statusText.text = it
        }
        // Each of these edit streams re-runs refreshMenuState so the menu follows every change.
        viewModel.startDateLive.observe(this) {
            refreshMenuState()
        }
        viewModel.endDateLive.observe(this) {
            refreshMenuState()
        }
        viewModel.reasonTextLive.observe(this) {
            refreshMenuState()
        }
        viewModel.getAttachmentsLive().observe(this) {
            refreshMenuState()
        }
        viewModel.reasonNameLive.observe(this) {
            refreshMenuState()
        }
        // Only OPEN and RETURNED_TO_WORK touch dateText. A resource id of 0 clears the text
        // without changing visibility; a non-zero id also makes the view visible.
        viewModel.statusLive.observe(this) {
            if (it == SicknessStatus.OPEN || it == SicknessStatus.RETURNED_TO_WORK) {
                binding.dateText.apply {
                    val requestReasonId = viewModel.getRequestStatus()?.abrivNameResId ?: 0
                    text = if (requestReasonId != 0) {
                        visibility = View.VISIBLE
                        activity.getString(requestReasonId)
                    } else {
                        ""
                    }
                }
            }
        }
        // Confirming starts the save chain in resetRequest.
        viewModel.confirmEvent.observe(this) {
            resetRequest()
        }
        // Does nothing until the request is acknowledged. An empty or null list, or a list without
        // a PDS_CLOSED entry, proceeds to resetRequest. A PDS_CLOSED entry shows its message and
        // doesn't save.
        viewModel.detailsLive.observe(this) {
            if (viewModel.isAcknowledged()) {
                if(it.isNullOrEmpty()) {
                    resetRequest()
                } else {
                    val pdsClosedError = it.firstOrNull { it.errorType == ValidationErrorType.PDS_CLOSED }
                    if (pdsClosedError != null) {
                        activity.showValidationErrorMessage(pdsClosedError.validationErrorMessage)
                    } else {
                        resetRequest()
                    }
                }
            }
        }
        // The pair is the closed period's start and end, and both bounds are inclusive. Example:
        // for a range running from day 1 to day 10, a start date on day 10 disables the start-date
        // row and greys its text. The end date is checked the same way against the end-date row.
        viewModel.getPdsErrorLive().observe(this) {
            val pdsStartDate = it.first
            val pdsEndDate = it.second
            viewModel.getStartDate()?.let { startDate ->
                if (startDate >= pdsStartDate && startDate <= pdsEndDate) {
                    binding.footerLayout.isEnabled = false
                    binding.typeText.setTextColor(activity.getColor(R.color.colorAF))
                }
            }
            viewModel.getEndDate()?.let { endDate ->
                if (endDate >= pdsStartDate && endDate <= pdsEndDate) {
                    binding.contentLayout.isEnabled = false
                    binding.statusText.setTextColor(activity.getColor(R.color.colorAF))
                }
            }
        }
        // Maps the submit event to the camera check, the cancel event to the file-picker check and
        // the withdraw event to the gallery check.
        viewModel.submitEventLive.observe(this, EventObserver{ checkCameraPermissions() })
        viewModel.cancelEventLive.observe(this, EventObserver{ checkFilePickerPermissions() })
        viewModel.withdrawEventLive.observe(this, EventObserver{ checkGalleryPermissions() })

        // Only ATTACHMENT_MAX_SIZE_EXCEEDED is shown, once for each occurrence in the list; other
        // types are ignored here.
        viewModel.attachmentErrorEventLive.observe(this, EventObserver {
            if (!it.isNullOrEmpty()) {
                it.forEach { errorType ->
                    if (errorType == SicknessRequestDetailsViewModel.ValidationError.ATTACHMENT_MAX_SIZE_EXCEEDED) {
                        val errorMessage = activity.getString(errorType.errorMessage)
                        activity.showWarningMessage(errorMessage)
                    }
                }
            }
        })
        // A second observer on the same LiveData keeps the request's attachment list in step with
        // the view model and pushes it to the adapter.
        viewModel.getAttachmentsLive().observe(this) {
            viewModel.getRequest()?.attachments = it as MutableList<Attachment>
            attachmentsRecyclerViewAdapter.submitList(it)
        }
        // Second step of saving: after the upload, a null request id creates a new request and any
        // other id updates the existing one. Loading stays visible until one of those results
        // arrives.
        viewModel.uploadResultLive.observe(this, object : ApisObserver<List<Attachment>, ApiError>() {
            override fun onSuccess(resourceModel: List<Attachment>?) {
                if (viewModel.requestIdLive.value == null) {
                    viewModel.submitNewRequest()
                } else {
                    viewModel.updateRequest()
                }
            }

            override fun onError(error: ApiError?) {
                viewModel.hideLoading()
                viewModel.updateAttachmentsDeletable()
                activity.showApiError(error)
                viewModel.setSavingEnabled(true)
                invalidateOptionsMenu()
            }
        })
    }

    private fun setupViews() {
        setupActionBar(false)
        setupAttachmentsList()
        binding.viewModel = viewModel
        // Lets data-bound LiveData in the layout update with this activity's lifecycle.
        binding.lifecycleOwner = this
        // The event passed to trackEvent depends on whether the request is new. The bottom sheet
        // then offers the attachment sources.
        binding.attachmentView.addAttachmentButton.setOnClickListener {
            if (viewModel.requestIdLive.value == null) {
                brasaRioManager.trackEvent(BrasaRioXEvent.SICKNESS_NEW_ATTACH)
            } else {
                brasaRioManager.trackEvent(BrasaRioXEvent.ATTACH_SICKNESS_DETAILS)
            }
            AttachmentActionsBottomSheet().show(supportFragmentManager, AttachmentActionsBottomSheet::class.java.name)
        }
        // footerLayout edits the start date and contentLayout edits the end date; getPdsErrorLive
        // can disable either one.
        binding.footerLayout.setOnClickListener {
            showStartTimeDialog()
        }
        binding.contentLayout.setOnClickListener {
            showEndTimeDialog()
        }
        binding.inputText.setOnClickListener {
            // Passes the current reason id, which may be null, so the selector can preselect it.
            val caseStartIntent = RequestReasonSelectorActivity.createIntent(
                this,
                viewModel.getReason()?.id,
            )
            reasonLauncher.launch(caseStartIntent)
        }
        // This button asks for delete confirmation; the menu action goes through onConfirmClicked.
        binding.submitButton.setOnClickListener {
            showDeleteConfirmation()
        }

        binding.reasonInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                //no-op
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                //no-op
            }

            // Each edit pushes both the full text and its length; a null Editable counts as ""
            // with length 0.
            override fun afterTextChanged(s: Editable?) {
                val charText = s?.toString() ?: ""
                viewModel.setReasonText(charText)
                viewModel.setReasonLength(charText.length)
            }
        })
    }

    private fun showEndTimeDialog() {
        // The picker opens on the end date, else the start date, else the period start.
        val initDate = viewModel.getEndDate() ?: viewModel.getStartDate() ?: (viewModel.getPeriodStartCalendar().time)
        val datePicker = createDatePicker(initDate) {
            viewModel.setEndDate(it)
        }
        // The minimum is the start date, so the end can't precede it; without a start date the
        // period start is used.
        datePicker.setMinDate(
            viewModel.getStartDate()?.let {
                Calendar.getInstance().apply {
                    time = it
                }
            } ?: viewModel.getPeriodStartCalendar()
        )
        datePicker.show(supportFragmentManager, DatePickerDialog::class.java.toString())
    }

    private fun showStartTimeDialog() {
        // Both the opening date and the minimum fall back to the period start.
        val initDate = viewModel.getStartDate() ?: viewModel.getPeriodStartCalendar().time
        val datePicker = createDatePicker(initDate) {
            viewModel.setStartDate(it)
        }
        datePicker.setMinDate(viewModel.getPeriodStartCalendar())
        datePicker.show(supportFragmentManager, DatePickerDialog::class.java.toString())
    }

    private fun openUrl(url: String?) {
        val mIntent = Intent()
        // FLAG_ACTIVITY_NEW_TASK with ACTION_VIEW hands the URL to whatever app handles it.
        mIntent.run {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            action = Intent.ACTION_VIEW
            data = Uri.parse(url)
        }
        startActivity(mIntent)
    }

    private fun showDeleteConfirmation() {
        val alertDialogBuilder = AlertDialog.Builder(this)
        alertDialogBuilder.setTitle(getString(R.string.delete_request))
        // Fills the message with the current formatted start and end dates, which may be null
        // before they are loaded.
        alertDialogBuilder.setMessage(
            getString(
                R.string.delete_request_description,
                viewModel.formattedStartDateLive.value,
                viewModel.formattedEndDateLive.value
            )
        )
        alertDialogBuilder.setNegativeButton(getString(R.string.cancel)) { dialog, _ ->
            dialog.dismiss()
        }
        // The outcome of the delete arrives through the deleteResult observer.
        alertDialogBuilder.setPositiveButton(getString(R.string.delete)) { dialog, _ ->
            viewModel.deleteSicknessRequest()
        }
        val alertDialog = alertDialogBuilder.create()
        alertDialog.show()
    }

    /**
     * getRequest() may be null here, so every access is null-safe. submittedOn is parsed with a
     * literal 'Z' pattern and shown like "Mon, Jan 5, 2026".
     */
    private fun bindRequest() {
        viewModel.getRequest().let {
            val submitDate = DatesUtil.parseDate(it?.submittedOn, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
            val dateText = DatesUtil.formatDate(submitDate, "EEE, MMM d, yyyy")
            binding.noteText.run {
                visibility = View.VISIBLE
                text = getString(
                    R.string.submitted_by,
                    it?.createdBy?.getFullName(viewModel.getEmployeeSideNameDisplayMode()),
                    dateText
                )
            }
            binding.titleText.run {
                // A null status leaves titleText untouched. NEW, OPEN and RETURNED_TO_WORK hide
                // it, and every other status shows it with a blue capsule. DELETED shows the
                // status name with the employer's name. CLOSED shows the same text if an employer
                // is set, else the pending text, on a grey capsule.
                if (it != null && it.status != null) {
                    val status = it.status
                    visibility = if (status == SicknessStatus.NEW || status == SicknessStatus.OPEN || status == SicknessStatus.RETURNED_TO_WORK) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
                    setBackgroundResource(R.drawable.bg_capsule_border_blue)
                    when (status) {
                        SicknessStatus.DELETED -> {
                            val reasonText = getString(status.fullNameResId)
                            val userText = it.employer?.getFullName(viewModel.getEmployeeSideNameDisplayMode())
                            text = getString(R.string.state_submitted_by_text, reasonText, userText)
                        }
                        SicknessStatus.WITHDRAWN -> text = getString(R.string.withdrawn)
                        SicknessStatus.CLOSED -> {
                            text = it.employer?.let { emp ->
                                val reasonText = getString(status.fullNameResId)
                                val userText = emp.getFullName(viewModel.getEmployeeSideNameDisplayMode())
                                getString(R.string.state_submitted_by_text, reasonText, userText)
                            } ?: getString(R.string.pending)
                            setBackgroundResource(R.drawable.bg_capsule_border_grey)
                        }
                        else -> {}
                    }
                }
            }
            binding.inputText.setText(it?.reasonOption?.name ?: "")
            // Shows the "add" text as a hint when the request has no reason.
            binding.reasonInput.hint = getString(R.string.add)
            // setText fires the TextWatcher, so the view model's reason text and length follow the
            // loaded value.
            binding.reasonInput.setText(viewModel.getRequest()?.reason ?: "")
            // Runs last so the menu reflects the freshly bound fields.
            refreshMenuState()
        }
    }

    /**
     * Starts the upload that begins saving. Saving is disabled so the action can't be repeated
     * until a result observer re-enables it.
     */
    private fun resetRequest() {
        viewModel.uploadAttachments(
            getString(R.string.uploading_attachments)
        )
        viewModel.showLoading()
        viewModel.setSavingEnabled(false)
        invalidateOptionsMenu()
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        when (menuItem.itemId) {
            // Finishes without setting a result.
            android.R.id.home -> {
                brasaRioManager.trackEvent(BrasaRioXEvent.SICKNESS_CANCEL_REQUEST)
                finish()
            }
            // Adds a new request or saves the changes; the request is deleted from its button.
            R.id.delete -> {
                viewModel.onConfirmClicked()
            }
        }
        // Returns true for every id, including ids not handled above.
        return true
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.send_menu, menu)
    }

    /**
     * Camera and gallery handlers also end in addGalleryFiles; only the camera passes a fileName.
     */
    override fun onFileAttached(file: AttachmentsActivity.AttachmentFile) {
        viewModel.addGalleryFiles(arrayOf(file))
    }

    override fun onCameraImageAttached(file: AttachmentsActivity.AttachmentFile) {
        // Keeps the name up to the first "jpeg" and appends "jpeg". Examples: "photo.jpeg" splits
        // to ["photo.", ""], the empty tail is dropped, and the result is "photo.jpeg".
        // "a.jpeg.tmp" becomes "a.jpeg", and "a.png" becomes "a.pngjpeg". An empty name leaves no
        // parts, so indexing [0] throws.
        val name = file.filename.split("jpeg".toRegex()).dropLastWhile { it.isEmpty() }
            .toTypedArray()[0] + "jpeg"
        viewModel.addGalleryFiles(arrayOf(file), fileName = name)
    }

    /**
     * Removes the attachment at position from the view model and tells the adapter which row left.
     */
    override fun onDownloadClicked(position: Int) {
        viewModel.removeAttachment(position)
        attachmentsRecyclerViewAdapter.notifyItemRemoved(position)
    }

    override fun openFilePicker() {
        val intent = Intent()
        intent.action = Intent.ACTION_GET_CONTENT
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        val mimeTypes = resources.getStringArray(R.array.mime_types)
        intent.type = "*/*"
        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
        val finalIntent = Intent.createChooser(intent, getString(R.string.file_picker))
        filePickerLauncher.launch(finalIntent)
    }

    override fun openGallery() {
        // The gallery picker is limited to JPEG and PNG.
        val mimeTypes = arrayOf(PictureMimeType.ofJPEG(), PictureMimeType.ofPNG())
        GalleryUtils.launchPicker(photoPickerLauncher, mimeTypes, false)
    }

    /**
     * Opens the attachment's URL when position is in range and the URL is non-empty; other
     * positions do nothing. getAttachments() must be non-null or the !! throws.
     */
    override fun onDeleteClicked(position: Int) {
        if (position in viewModel.getAttachments()?.indices!!) {
            val attachment = viewModel.getAttachments()?.get(position)!!
            val downloadLink = attachment.attachmentUrl
            if (downloadLink.isNotEmpty()) {
                openUrl(downloadLink)
            }
        }
    }

    /**
     * Handler for files selected from the gallery
     *
     * @param files attachment files ready for upload
     */
    fun addAttachments(files: List<AttachmentsActivity.AttachmentFile>) {
        viewModel.addGalleryFiles(files.toTypedArray())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sickness_request_details)
        // -1 means no id was passed, and the screen then starts as a new request.
        val requestId = intent.getLongExtra(requestIdExtraKey, -1L)
        if (requestId != -1L) {
            viewModel.loadSicknessDetails(requestId)
        }
        // setupViews must run before observeViewModel, since observers use the binding and the
        // adapter it creates.
        setupViews()
        observeViewModel()

        // Add MenuProvider to the activity
        this.addMenuProvider(this)
    }

    /**
     * The title is add_request for a new request and menu_delete otherwise. Its tint comes from
     * the saving flag: colorC3 when saving is allowed, colorAF when it isn't. The same flag
     * enables the item, and canEditRequest decides whether it is shown.
     */
    override fun onPrepareMenu(menu: Menu) {
        val textRes = if(viewModel.requestIdLive.value == null) R.string.add_request else R.string.menu_delete
        val title = getString(textRes)
        val saveSpannable = SpannableString(title)
        val saveColor =
            if (viewModel.saving) R.color.colorC3 else R.color.colorAF
        menu.findItem(R.id.delete).title = saveSpannable
        saveSpannable.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(applicationContext, saveColor)),
            0, title.length,
            0
        )
        menu.findItem(R.id.delete).isEnabled = viewModel.saving
        menu.findItem(R.id.delete).isVisible = viewModel.canEditRequest()
    }
}
