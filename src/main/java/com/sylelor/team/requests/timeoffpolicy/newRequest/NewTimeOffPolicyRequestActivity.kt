/*
 * Binds the layout to NewTimeOffPolicyRequestViewModel and turns taps into pickers whose results
 * go back to the view model, refreshing the done item after each change. The view model answers
 * through events and LiveData observed in observeViewModel: picker and permission requests, the
 * attachment list and its validation, loading and errors. Submitting runs in steps. First
 * attachments are populated and uploaded; then requestAwareness reports the balance check, on
 * success submitNewRequest sends the request, and submitResponse finishes with RESULT_OK.
 */
package com.sylelor.team.requests.timeoffpolicy.newRequest

import android.app.Activity
import android.app.TimePickerDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.view.MenuProvider
import androidx.core.widget.doAfterTextChanged
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.sylelor.team.R
import com.sylelor.team.databinding.ActivityNewTimeOffPolicyRequestBinding
import com.sylelor.team.requests.timeoffpolicy.newRequest.attachment.AttachmentActionsBottomSheet
import com.sylelor.team.requests.timeoffpolicy.newRequest.attachment.AttachmentValidationStatus
import com.sylelor.team.requests.timeoffpolicy.newRequest.attachment.TimeOffPolicyAttachmentsAdapter
import com.sylelor.team.requests.timeoffpolicy.policies.TimeOffPolicySelectorActivity
import com.sylelor.team.timeoff.model.AbsenceType
import com.sylelor.team.uiutils.attachments.AttachmentsActivity
import com.sylelor.team.utils.EventObserver
import com.sylelor.team.utils.businessday.DayTime
import com.sylelor.team.utils.extensions.setupToolbar
import com.sylelor.team.utils.extensions.showApiError
import com.sylelor.team.utils.extensions.showMessage
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import java.util.Date

/**
 * New time off policy request: policy, dates, start time, daily duration, note and attachments.
 * Submitting uploads pending attachments, checks the balance, then sends the request.
 */
@AndroidEntryPoint
class NewTimeOffPolicyRequestActivity : Hilt_NewTimeOffPolicyRequestActivity(), MenuProvider {

    private lateinit var binding: ActivityNewTimeOffPolicyRequestBinding
    private val viewModel: NewTimeOffPolicyRequestViewModel by viewModels()

    /**
     * Registered as a field so it exists before the activity starts; a cancelled picker leaves the
     * policy unchanged.
     */
    private val policyLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // The policy comes back under SELECTED_ITEM_EXTRA; a missing extra passes null to
            // setAbsenceType.
            @Suppress("DEPRECATION")
            viewModel.setAbsenceType(result.data?.getParcelableExtra<AbsenceType>("SELECTED_ITEM_EXTRA"))
            invalidateOptionsMenu()
        }
    }

    /**
     * The first callback does nothing; the second removes the attachment at the given position and
     * refreshes the menu.
     */
    private val attachmentsAdapter = TimeOffPolicyAttachmentsAdapter(
        { },
        { position ->
            viewModel.removeAttachment(position)
            invalidateOptionsMenu()
        }
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_time_off_policy_request)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        setupToolbar()
        setupViews()
        observeViewModel()
        addMenuProvider(this)
    }

    private fun setupViews() {
        binding.reasonInput.setOnClickListener {
            // Passes the current policy id as a one-element list, or an empty list when none is
            // chosen; an id of 7 gives [7].
            policyLauncher.launch(
                TimeOffPolicySelectorActivity.createIntent(this, listOfNotNull(viewModel.selectedAbsenceType?.id?.toInt()))
            )
        }
        binding.dateInput.setOnClickListener {
            // The start date has no lower bound.
            showDatePicker(viewModel.startDateValueProperty, null) { viewModel.setStartDate(it) }
        }
        binding.endTimeInput.setOnClickListener {
            // With no start date the user gets a message and no picker. Otherwise the picker opens
            // on the end date, or on the start date if there is no end date, and cannot go before
            // the start.
            val start = viewModel.startDateValueProperty ?: return@setOnClickListener showMessage(getString(R.string.no_start_date))
            showDatePicker(viewModel.endDateValueProperty ?: start, start) { viewModel.setEndDate(it) }
        }
        binding.startTimeInput.setOnClickListener { viewModel.emitStartPickerEvent() }
        binding.amountInput.setOnClickListener {
            // The duration picker always opens at 8:00 in 24-hour mode, not at the current
            // duration.
            TimePickerDialog(this, { _, hours, minutes ->
                viewModel.setDuration(hours, minutes)
                invalidateOptionsMenu()
            }, 8, 0, true).show()
        }
        binding.noteEdit.doAfterTextChanged {
            viewModel.setReason(it?.toString().orEmpty())
            invalidateOptionsMenu()
        }
        binding.attachmentBinding.attachmentsList.apply {
            layoutManager = LinearLayoutManager(this@NewTimeOffPolicyRequestActivity)
            // Nested scrolling is off so the list scrolls with its parent.
            isNestedScrollingEnabled = false
            adapter = attachmentsAdapter
        }
        // The tap only emits an event; the bottom sheet opens from the observer below.
        binding.attachmentBinding.root.setOnClickListener { viewModel.emitAttachmentPickerEvent() }
    }

    private fun observeViewModel() {
        viewModel.startPickerEvent.observe(this, EventObserver { showStartTimePicker() })
        viewModel.attachmentPickerEvent.observe(this, EventObserver {
            AttachmentActionsBottomSheet().show(supportFragmentManager, AttachmentActionsBottomSheet::class.java.name)
        })
        // A copy is submitted, so a list the view model changed in place still reaches the adapter
        // as a new list.
        viewModel.attachmentsLiveData.observe(this) { attachmentsAdapter.submitList(it?.toList()) }
        viewModel.attachmentCount.observe(this) { binding.attachmentBinding.setCount(it ?: 0) }
        viewModel.attachmentStatus.observe(this) { status ->
            if (status != null && status != AttachmentValidationStatus.VALID) showMessage(getString(status.validationMessage))
        }
        viewModel.submitEnabled.observe(this) { invalidateOptionsMenu() }
        viewModel.loading.observe(this) { invalidateOptionsMenu() }
        viewModel.errorEvent.observe(this, EventObserver { showMessage(getString(R.string.error_message_unexpected_error)) })
        // File, camera and gallery requests each go through their permission check first.
        viewModel.filePickerEvent.observe(this, EventObserver { checkFilePickerPermissions() })
        viewModel.cameraEvent.observe(this, EventObserver { checkCameraPermissions() })
        viewModel.galleryEvent.observe(this, EventObserver { checkGalleryPermissions() })
        viewModel.submitError.observe(this, EventObserver { error ->
            viewModel.hideLoading()
            showApiError(error?.first) { error?.second?.invoke() }
        })
        // The balance check comes back after the uploads; only then is the request itself sent.
        viewModel.requestAwareness.observe(this) { response ->
            if (response?.isSuccess == true) {
                viewModel.submitNewRequest()
            } else {
                viewModel.hideLoading()
                // A failed balance check shows the error without a retry action.
                showApiError(response?.error)
            }
        }
        viewModel.submitResponse.observe(this) { response ->
            viewModel.hideLoading()
            if (response?.isSuccess == true) {
                setResult(Activity.RESULT_OK)
                finish()
            } else {
                // Retry runs submit from the start, so attachments are populated and uploaded
                // again.
                showApiError(response?.error) { submit() }
            }
        }
    }

    private fun showStartTimePicker() {
        // With nothing chosen yet the picker opens at 09:00.
        val selected = viewModel.selectedDayTime
        TimePickerDialog(this, { _, hour, minute ->
            viewModel.setDayTime(DayTime(hour, minute))
            invalidateOptionsMenu()
        }, selected?.hour ?: 9, selected?.minute ?: 0, true).show()
    }

    private fun showDatePicker(selected: Date?, min: Date?, onDateSet: (Date) -> Unit) {
        // Opens on the given date, or on today when it is null.
        val calendar = Calendar.getInstance().apply { selected?.let { time = it } }
        // Calendar months are zero-based on both sides, so the month passes through unchanged. The
        // chosen date gets its hour, minute and second set to zero.
        DatePickerDialog.newInstance(
            { _, year, month, dayOfMonth ->
                onDateSet(Calendar.getInstance().apply { set(year, month, dayOfMonth, 0, 0, 0) }.time)
                invalidateOptionsMenu()
            },
            calendar[Calendar.YEAR],
            calendar[Calendar.MONTH],
            calendar[Calendar.DAY_OF_MONTH]
        ).apply {
            // Without min the picker has no lower bound.
            min?.let { setMinDate(Calendar.getInstance().apply { time = it }) }
            show(supportFragmentManager, DatePickerDialog::class.java.name)
        }
    }

    private fun submit() {
        // Does nothing unless submitting is enabled and loading is not true, so a second tap
        // starts no other upload while one runs.
        if (viewModel.submitEnabled.value != true || viewModel.loading.value == true) return
        // Order matters: the request's attachments are filled in before the pending ones upload.
        viewModel.populateRequestAttachments()
        viewModel.uploadAbsenceAttachments()
    }

    /**
     * Camera images and picked files are added the same way.
     */
    override fun onCameraImageAttached(file: AttachmentsActivity.AttachmentFile) = viewModel.addFileAttachment(file)

    override fun onFileAttached(file: AttachmentsActivity.AttachmentFile) = viewModel.addFileAttachment(file)

    override fun openFilePicker() {
        // Accepts any openable file type through a system chooser. The gallery below uses the same
        // launcher, so both results arrive in one place.
        filePickerLauncher.launch(
            Intent.createChooser(
                Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType("*/*"),
                null
            )
        )
    }

    override fun openGallery() {
        filePickerLauncher.launch(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"))
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.menu_done_only, menu)
    }

    override fun onPrepareMenu(menu: Menu) {
        // Enabled only when submitEnabled is true and loading is not true; a null loading value
        // counts as not loading.
        menu.findItem(R.id.done)?.isEnabled = viewModel.submitEnabled.value == true && viewModel.loading.value != true
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        when (menuItem.itemId) {
            // Finishing without setResult gives the caller RESULT_CANCELED.
            android.R.id.home -> finish()
            R.id.done -> submit()
            else -> return false
        }
        // Home and done are both reported as handled, even when submit returns early.
        return true
    }

    companion object {
        fun createIntent(context: Context): Intent = Intent(context, NewTimeOffPolicyRequestActivity::class.java)
    }
}
